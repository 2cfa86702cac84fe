package unnamed;

/**
 * A modifier element that appends itself, or its parts, to a chain.
 */
public interface ModifierElement {
   ModifierChain appendTo(ModifierChain modifier);
}
