package unnamed;

import java.util.Collections;

/**
 * An error type standing where no type could be computed.
 */
public class ErrorType extends SimpleType {
   public ErrorType(TypeConstructor constructor) {
      super(constructor, Collections.emptyList(), false);
   }
}
