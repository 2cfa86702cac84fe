package unnamed;

/**
 * Options of upper-bound erasure; the eraser reads none of them.
 */
public final class TypeParameterErasureOptions {
}
