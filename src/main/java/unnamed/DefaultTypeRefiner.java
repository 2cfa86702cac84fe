package unnamed;

/**
 * The default type refiner of a checker state: no module refines types.
 */
public final class DefaultTypeRefiner {
   public static final DefaultTypeRefiner INSTANCE = new DefaultTypeRefiner();
}
