/*
 * Declares supertype, bound and intersection queries for an implementer to answer; the interface
 * holds no state, so every result depends on the implementation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Type-system queries on supertypes, bounds and intersections.
 */
public interface SupertypesContext {
   UnwrappedType commonSupertype(RigidTypeMarker first, RigidTypeMarker second);

   Collection getSupertypes(TypeConstructorMarker constructor);

   boolean isSubtypeOf(TypeParameterMarker parameter, TypeConstructorMarker constructor);

   /**
    * Takes a raw ArrayList, so the compiler does not check the type of its elements.
    */
   UnwrappedType createIntersectionType(ArrayList types);

   boolean isIntersectionOrUnion(TypeConstructorMarker constructor);

   SimpleType getSubtypeOf(FlexibleType type);

   SimpleType getLowerBound(FlexibleType type);

   SimpleType getUpperBound(FlexibleType type);

   FlexibleType getFlexibleBounds(KotlinTypeMarker type);

   SimpleType getUpperBoundOrSelf(KotlinTypeMarker type);

   SimpleType getLowerBoundIfFlexible(FlexibleType type);

   SimpleType getLowerOrSelf(KotlinTypeMarker type);

   SimpleType getErasedUpperBound(KotlinType type);

   SimpleType getBoundedType(SimpleTypeMarker type);

   /**
    * Returns nothing, so it can act only through side effects.
    */
   void clearTypeCache(SimpleTypeMarker type);
}
