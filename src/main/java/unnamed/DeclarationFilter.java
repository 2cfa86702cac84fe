package unnamed;

/**
 * Decides which members of a class are kept.
 */
public interface DeclarationFilter {
   boolean isReadOnlyAnnotated(ClassDescriptor descriptor, FunctionDescriptor function);
}
