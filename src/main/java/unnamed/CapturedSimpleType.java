package unnamed;

import java.util.List;

/**
 * A simple type made by capture. baseType is the type it was captured from, a supertype of it;
 * for one captured projection it is the projection's upper bound.
 */
public class CapturedSimpleType extends SimpleType implements CapturedTypeMarker {
   public final SimpleType baseType;
   public final CaptureStatus status;

   public CapturedSimpleType(TypeConstructor constructor, List<TypeArgumentMarker> arguments, boolean nullable, SimpleType baseType, CaptureStatus status) {
      super(constructor, arguments, nullable);
      this.baseType = baseType;
      this.status = status;
   }
}
