/*
 * Declares abstract methods over type markers, with no state or bodies, so each result comes
 * entirely from the implementing class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Type-system queries on supertypes, bounds and intersections, under ReactHolder's short names
 * (SupertypesContext's twins).
 */
public interface CommonSupertypesContext {
   UnwrappedType A0(RigidTypeMarker first, RigidTypeMarker second);
   Collection X(TypeConstructorMarker constructor);
   boolean j(TypeParameterMarker parameter, TypeConstructorMarker constructor);
   /**
    * The parameter is a raw ArrayList, so the compiler does not check its element types.
    */
   UnwrappedType y(ArrayList arrayList);
   boolean Y(TypeConstructorMarker constructor);
   SimpleType B(FlexibleType flexibleType);
   SimpleType P(FlexibleType flexibleType);
   SimpleType S(FlexibleType flexibleType);
   SimpleType Z(FlexibleType flexibleType);
   FlexibleType T(KotlinTypeMarker type);
   SimpleType U(KotlinTypeMarker type);
   SimpleType o(KotlinTypeMarker type);
   SimpleType j0(KotlinType type);
   SimpleType f0(SimpleTypeMarker simpleType);
   void Q(SimpleTypeMarker simpleType);
}
