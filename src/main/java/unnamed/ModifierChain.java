package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chain of modifier elements, in the order they were appended.
 */
public final class ModifierChain {
   public final List elements;

   public ModifierChain() {
      this(Collections.emptyList());
   }

   private ModifierChain(List elements) {
      this.elements = elements;
   }

   /** A chain with element appended to this one's. */
   public ModifierChain then(ModifierElement element) {
      ArrayList elements = new ArrayList(this.elements);
      elements.add(element);
      return new ModifierChain(Collections.unmodifiableList(elements));
   }
}
