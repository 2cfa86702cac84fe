package unnamed;

import java.util.Collections;

/**
 * A captured type standing for a type not yet known: it has no base type.
 */
public final class StubCapturedType extends CapturedSimpleType {
   public StubCapturedType(TypeConstructor constructor, boolean nullable) {
      super(constructor, Collections.emptyList(), nullable, null, CaptureStatus.FOR_SUBTYPING);
   }
}
