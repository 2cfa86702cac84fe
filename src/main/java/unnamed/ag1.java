package unnamed;

/**
 * The default type preparator of a checker state: types are checked as they are.
 */
public final class ag1 {
   public static final ag1 a = new ag1();
}
