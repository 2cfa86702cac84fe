/*
 * Declares the queries that inference makes on captured, stub, inline-class and nullable types; it
 * holds no state, and every method takes a type marker, a type or a constructor from the model.
 */
package unnamed;

/**
 * Type-system queries on captured, stub and nullable types for inference.
 */
public interface InferenceContext {
   CapturedType getCapturedType(KotlinTypeMarker type);

   /**
    * Takes a captured constructor rather than a type, so it can be asked without the type built on
    * that constructor.
    */
   TypeArgumentMarker getProjection(CapturedTypeConstructor constructor);

   UnwrappedType getUnionType(CapturedTypeMarker type);

   CaptureStatus getCapturedTypeArgs(CapturedTypeMarker type);

   boolean isCapturedType(KotlinTypeMarker type);

   boolean isCaptured(SimpleTypeMarker type);

   boolean isCapturedStub(CapturedTypeMarker type);

   boolean isStubType(SimpleTypeMarker type);

   CapturedTypeMarker getSuperTypeOf(SimpleTypeMarker type);

   CapturedTypeMarker getTypeOfIntersection(SimpleType type);

   CapturedLowerType getRelatedType(CapturedTypeMarker type);

   CapturedArguments getCaptureVariance(SimpleTypeMarker type);

   boolean isFunctionType(CapturedTypeMarker type);

   void dropCapture(SimpleTypeMarker type);

   boolean isInlineClassType(SimpleTypeMarker type);

   /**
    * Takes and returns the broad marker, so the result may be any kind of type.
    */
   KotlinTypeMarker makeNullable(KotlinTypeMarker type);

   SimpleType getTypeVariable(KotlinTypeMarker type);

   void touchType(KotlinTypeMarker type);

   void setTypeArgument(SimpleTypeMarker type, TypeConstructorMarker constructor);
}
