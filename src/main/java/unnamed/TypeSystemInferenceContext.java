/*
 * Declares, under one- and two-letter names, queries over type, constructor, argument,
 * argument-list and captured-type markers. They return types, constructors, arguments, counts,
 * booleans or capture data. The interface has no bodies and no state, so every result, index range
 * and null case depends on the class that implements it.
 */
package unnamed;

import java.util.Set;

/**
 * Type-system queries on types, constructors, arguments and captured types, under ReactHolder's
 * short names (the twins of TypeSystemContext's and InferenceContext's).
 */
public interface TypeSystemInferenceContext {
   CapturedType A(KotlinTypeMarker type);
   KotlinTypeMarker B0(KotlinTypeMarker type);
   TypeVariance C(TypeParameterMarker parameter);
   Set C0(SimpleTypeMarker simpleType);
   boolean D(SimpleTypeMarker first, SimpleTypeMarker second);
   TypeParameterMarker E(TypeConstructorMarker constructor, int i);
   TypeArgumentMarker F(CapturedTypeConstructor capturedConstructor);
   boolean G(TypeConstructorMarker constructor);
   boolean H(TypeConstructorMarker first, TypeConstructorMarker second);
   boolean I(SimpleTypeMarker simpleType);
   boolean J(SimpleTypeMarker simpleType);
   boolean K(SimpleTypeMarker simpleType);
   boolean L(UnwrappedType type);
   TypeArgumentMarker M(SimpleTypeMarker simpleType, int i);
   boolean O(KotlinTypeMarker type);
   boolean R(TypeArgumentMarker argument);
   UnwrappedType V(CapturedTypeMarker capturedType);
   TypeConstructor W(KotlinTypeMarker type);
   TypeConstructor a0(SimpleTypeMarker simpleType);
   CaptureStatus b0(CapturedTypeMarker capturedType);
   boolean d0(KotlinTypeMarker type);
   UnwrappedType e(KotlinTypeMarker type);
   boolean e0(TypeConstructorMarker constructor);
   UnwrappedType f(TypeArgumentMarker argument);
   void g(SimpleTypeMarker simpleType);
   SimpleType g0(KotlinTypeMarker type);
   CapturedTypeMarker h0(SimpleTypeMarker simpleType);
   int i(TypeConstructorMarker constructor);
   boolean i0(TypeConstructorMarker constructor);
   boolean k0(CapturedTypeMarker capturedType);
   boolean l0(TypeConstructorMarker constructor);
   int m(KotlinTypeMarker type);
   boolean m0(SimpleTypeMarker simpleType);
   boolean n(CapturedTypeMarker capturedType);
   TypeArgumentMarker n0(TypeArgumentListMarker arguments, int i);
   boolean p(SimpleTypeMarker simpleType);
   boolean p0(TypeConstructorMarker constructor);
   int q(TypeArgumentListMarker arguments);
   TypeVariance q0(TypeArgumentMarker argument);
   TypeArgumentMarker r0(KotlinTypeMarker type, int i);
   SimpleType s(SimpleTypeMarker simpleType);
   boolean s0(SimpleTypeMarker simpleType);
   SimpleType t(SimpleTypeMarker simpleType);
   boolean t0(KotlinTypeMarker type);
   void u(KotlinTypeMarker type);
   CapturedTypeMarker u0(SimpleType simpleType);
   boolean v(TypeConstructorMarker constructor);
   boolean v0(KotlinTypeMarker type);
   void w0(SimpleTypeMarker simpleType, TypeConstructorMarker constructor);
   CapturedLowerType x(CapturedTypeMarker capturedType);
   TypeArgumentListMarker y0(SimpleTypeMarker simpleType);
   CapturedArguments z0(SimpleTypeMarker simpleType);
}
