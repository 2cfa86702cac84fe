package unnamed;

/**
 * A value a provider gives.
 */
public class ProvidedValue {
}
