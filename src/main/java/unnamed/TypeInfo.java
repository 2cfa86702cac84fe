package unnamed;

/**
 * What is known of one parameter's or return value's type beyond its descriptor.
 */
public class TypeInfo {
}
