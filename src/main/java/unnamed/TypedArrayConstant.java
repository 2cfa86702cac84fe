package unnamed;

import java.util.List;

/**
 * An array constant whose type is known up front.
 */
public final class TypedArrayConstant extends ArrayConstant {
   public TypedArrayConstant(List<ConstantValue> elements, ClassDescriptor type) {
      super(elements, module -> type);
   }
}
