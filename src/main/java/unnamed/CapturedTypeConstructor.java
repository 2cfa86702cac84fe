package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The constructor of a type captured from one projection; its supertypes bound that type.
 */
public final class CapturedTypeConstructor extends TypeConstructor {
   public final CapturedType projection;

   public CapturedTypeConstructor(CapturedType projection, List<KotlinType> supertypes) {
      super("Captured(" + projection + ")", null, 0, Collections.emptyList(), supertypes);
      this.projection = projection;
   }
}
