/*
 * Declares queries about types, constructors, arguments, argument lists and type parameters, for
 * an implementer to answer. The interface has no bodies and no state, so each result, index range
 * and null case depends on the implementation. Lists of arguments are passed as
 * TypeArgumentListMarker, which TypeArgumentList implements as an ArrayList of arguments.
 */
package unnamed;

import java.util.Set;

/**
 * Type-system queries on types, constructors, arguments and parameters.
 */
public interface TypeSystemContext {
   TypeVariance getTypeParameterBound(TypeParameterMarker parameter);

   /**
    * A Set holds each argument type once, so two equal arguments count as one here.
    */
   Set getTypeArguments(SimpleTypeMarker type);

   boolean isSameTypeConstructor(SimpleTypeMarker first, SimpleTypeMarker second);

   TypeParameterMarker getTypeParameter(TypeConstructorMarker constructor, int index);

   boolean isDenotable(TypeConstructorMarker constructor);

   boolean isEqualType(TypeConstructorMarker first, TypeConstructorMarker second);

   boolean isNothingType(SimpleTypeMarker type);

   boolean isPrimitiveType(SimpleTypeMarker type);

   boolean isSameNullability(UnwrappedType type);

   TypeArgumentMarker getArgumentAt(SimpleTypeMarker type, int index);

   boolean isFlexibleType(KotlinTypeMarker type);

   boolean isStarProjection(TypeArgumentMarker argument);

   /**
    * Returns the concrete TypeConstructor, so callers can test its flag bits, such as
    * TypeConstructor.ERROR (64), directly.
    */
   TypeConstructor getDefaultType(KotlinTypeMarker type);

   TypeConstructor getTypeConstructorOrNull(SimpleTypeMarker type);

   UnwrappedType getTypeKind(KotlinTypeMarker type);

   boolean isMarkedNullable(TypeConstructorMarker constructor);

   UnwrappedType getIntersectionType(TypeArgumentMarker argument);

   int getArgumentCount(TypeConstructorMarker constructor);

   boolean isDynamicType(TypeConstructorMarker constructor);

   boolean isIntegerLiteral(TypeConstructorMarker constructor);

   int getParameterCount(KotlinTypeMarker type);

   TypeArgumentMarker getArgumentAtIndex(TypeArgumentListMarker arguments, int index);

   boolean isDefinitelyNotNull(TypeConstructorMarker constructor);

   int getArgumentListSize(TypeArgumentListMarker arguments);

   /**
    * Answers in TypeVariance, not in the Variance a CapturedType stores; Variances.toTypeVariance
    * converts one to the other.
    */
   TypeVariance getTypeOfProjection(TypeArgumentMarker argument);

   TypeArgumentMarker getArgumentAtPosition(KotlinTypeMarker type, int index);

   /**
    * Takes any SimpleTypeMarker but returns the concrete SimpleType.
    */
   SimpleType getLowerBoundOrSelf(SimpleTypeMarker type);

   boolean isNullableType(SimpleTypeMarker type);

   SimpleType getUpperBoundFlexible(SimpleTypeMarker type);

   boolean isDifferentNullability(KotlinTypeMarker type);

   boolean isInlineClass(TypeConstructorMarker constructor);

   boolean isTypeParameter(KotlinTypeMarker type);

   /**
    * The returned list is read through getArgumentListSize and getArgumentAtIndex, which both take
    * a TypeArgumentListMarker.
    */
   TypeArgumentListMarker getTypeParameterVariance(SimpleTypeMarker type);
}
