package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A chain of modifier elements, in the order they were appended.
 */
public final class jw1 {
   public final List a;

   public jw1() {
      this(Collections.emptyList());
   }

   private jw1(List elements) {
      this.a = elements;
   }

   /** A chain with element appended to this one's. */
   public jw1 e(kz1 element) {
      ArrayList elements = new ArrayList(a);
      elements.add(element);
      return new jw1(Collections.unmodifiableList(elements));
   }
}
