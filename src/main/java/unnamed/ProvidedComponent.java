package unnamed;

/**
 * The component a type-14 provider hands out.
 */
public final class ProvidedComponent {
}
