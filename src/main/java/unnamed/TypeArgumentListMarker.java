package unnamed;

/**
 * Something that lists type arguments: a rigid type or a TypeArgumentList.
 */
public interface TypeArgumentListMarker {
}
