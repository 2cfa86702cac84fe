package unnamed;

/**
 * The default type refiner of a checker state: no module refines types.
 */
public final class bg1 {
   public static final bg1 a = new bg1();
}
