package unnamed;

/**
 * The default type preparator of a checker state: types are checked as they are.
 */
public final class DefaultTypePreparator {
   public static final DefaultTypePreparator INSTANCE = new DefaultTypePreparator();
}
