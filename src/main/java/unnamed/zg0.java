package unnamed;

import java.util.Collections;

/**
 * An error type standing where no type could be computed.
 */
public class zg0 extends SimpleType {
   public zg0(TypeConstructor constructor) {
      super(constructor, Collections.emptyList(), false);
   }
}
