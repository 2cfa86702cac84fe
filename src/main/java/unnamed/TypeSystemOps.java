package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The type-system operations, computed from the model. The context arguments are the callers';
 * the model needs nothing from them.
 */
public final class TypeSystemOps {
   private TypeSystemOps() {
   }

   private static boolean has(TypeConstructorMarker constructor, int flag) {
      return (((TypeConstructor)constructor).flags & flag) != 0;
   }

   // A flexible type's lower bound; a simple type is its own.
   private static SimpleType lowerOf(KotlinTypeMarker type) {
      return type instanceof FlexibleType ? ((FlexibleType)type).lowerBound : (SimpleType)type;
   }

   // The type and its supertypes, nearest first, each constructor once.
   static List<SimpleType> closure(SimpleType type) {
      if (type.supertypeCache == null) {
         ArrayList<SimpleType> found = new ArrayList<>();
         Set<TypeConstructor> seen = new HashSet<>();
         ArrayDeque<SimpleType> queue = new ArrayDeque<>();
         queue.add(type);
         while (!queue.isEmpty()) {
            SimpleType next = queue.poll();
            if (seen.add(next.constructor)) {
               found.add(next);
               for (KotlinType supertype : next.constructor.supertypes) {
                  queue.add(lowerOf(supertype));
               }
            }
         }
         type.supertypeCache = found;
      }
      return type.supertypeCache;
   }

   // sub reaches super's constructor, and is nullable only if super is.
   static boolean isSubtype(SimpleType sub, SimpleType sup) {
      if (sub.nullable && !sup.nullable) {
         return false;
      }
      return reaches(sub, sup.constructor);
   }

   // The type or one of its supertypes has this constructor.
   private static boolean reaches(SimpleType type, TypeConstructorMarker constructor) {
      for (SimpleType reached : closure(type)) {
         if (reached.constructor.equals(constructor)) {
            return true;
         }
      }
      return false;
   }

   // The type as an invariant argument.
   public static CapturedType capturedType(KotlinTypeMarker type) {
      return new CapturedType((KotlinType)type, Variance.INVARIANT);
   }

   // The nearest supertype of first that second reaches too, nullable if either is; null if none.
   public static UnwrappedType commonSupertype(Object context, RigidTypeMarker first, RigidTypeMarker second) {
      SimpleType a = (SimpleType)first;
      SimpleType b = (SimpleType)second;
      Set<TypeConstructor> reached = new HashSet<>();
      for (SimpleType type : closure(b)) {
         reached.add(type.constructor);
      }
      for (SimpleType type : closure(a)) {
         if (reached.contains(type.constructor)) {
            return withNullability(type, a.nullable || b.nullable);
         }
      }
      return null;
   }

   public static SimpleType upperBound(FlexibleType type) {
      return type.upperBound;
   }

   public static SimpleType lowerBound(FlexibleType type) {
      return type.lowerBound;
   }

   public static KotlinTypeMarker makeNullable(Object context, KotlinTypeMarker type) {
      FlexibleType flexible = flexibleTypeOf(type);
      if (flexible != null) {
         return KotlinTypes.flexibleType(withNullability(flexible.lowerBound, true), withNullability(flexible.upperBound, true));
      }
      return withNullability((SimpleType)type, true);
   }

   // The types of the arguments.
   public static Set typeArgumentSet(Object context, SimpleTypeMarker type) {
      LinkedHashSet<KotlinType> types = new LinkedHashSet<>();
      for (TypeArgumentMarker argument : ((SimpleType)type).arguments) {
         types.add(argument.b());
      }
      return types;
   }

   public static boolean isSameConstructor(SimpleTypeMarker first, SimpleTypeMarker second) {
      return typeConstructorOf(first).equals(typeConstructorOf(second));
   }

   public static boolean isEqualConstructor(TypeConstructorMarker first, TypeConstructorMarker second) {
      return KotlinTypes.areEqual(first, second);
   }

   public static TypeParameterMarker typeParameter(TypeConstructorMarker constructor, int index) {
      return ((TypeConstructor)constructor).parameters.get(index);
   }

   public static int parameterCount(TypeConstructorMarker constructor) {
      return ((TypeConstructor)constructor).parameters.size();
   }

   public static TypeArgumentMarker projection(CapturedTypeConstructor constructor) {
      return constructor.projection;
   }

   // Intersection and captured constructors cannot be written in source.
   public static boolean isDenotable(TypeConstructorMarker constructor) {
      return !(constructor instanceof CapturedTypeConstructor) && !has(constructor, TypeConstructor.INTERSECTION);
   }

   public static SimpleType simpleTypeOf(KotlinTypeMarker type) {
      return type instanceof SimpleType ? (SimpleType)type : null;
   }

   public static FlexibleType flexibleTypeOf(KotlinTypeMarker type) {
      return type instanceof FlexibleType ? (FlexibleType)type : null;
   }

   public static CapturedSimpleType capturedView(SimpleTypeMarker type) {
      return type instanceof CapturedSimpleType ? (CapturedSimpleType)type : null;
   }

   // The type with the nullability asked; a captured type stays captured.
   public static SimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
      SimpleType simple = (SimpleType)type;
      if (simple.nullable == nullable) {
         return simple;
      }
      CapturedSimpleType captured = capturedView(simple);
      if (captured != null) {
         return new CapturedSimpleType(simple.constructor, simple.arguments, nullable, captured.baseType, captured.status);
      }
      return new SimpleType(simple.constructor, simple.arguments, nullable);
   }

   public static boolean isNothingConstructor(TypeConstructorMarker constructor) {
      return has(constructor, TypeConstructor.NOTHING);
   }

   public static boolean isIntersection(TypeConstructorMarker constructor) {
      return has(constructor, TypeConstructor.INTERSECTION);
   }

   public static boolean isDynamic(TypeConstructorMarker constructor) {
      return has(constructor, TypeConstructor.DYNAMIC);
   }

   public static boolean isDefinitelyNotNull(TypeConstructorMarker constructor) {
      return has(constructor, TypeConstructor.DEFINITELY_NOT_NULL);
   }

   public static boolean isInlineClassConstructor(TypeConstructorMarker constructor) {
      return has(constructor, TypeConstructor.INLINE);
   }

   public static boolean isFunctionType(CapturedTypeMarker type) {
      return has(typeConstructorOf(type), TypeConstructor.FUNCTION);
   }

   // A type-parameter constructor whose bounds are all nullable (none means any type, null too).
   public static boolean isNullableConstructor(TypeConstructorMarker constructor) {
      at declaration = ((TypeConstructor)constructor).declaration;
      if (!(declaration instanceof TypeParameterMarker)) {
         return false;
      }
      for (KotlinType bound : ((TypeParameterMarker)declaration).getUpperBounds()) {
         if (!isNullable(TypeBounds.upperOf(bound.m0()))) {
            return false;
         }
      }
      return true;
   }

   // Marked nullable, or of a constructor whose types hold null.
   public static boolean isNullable(SimpleTypeMarker type) {
      return ((SimpleType)type).nullable || isNullableConstructor(typeConstructorOf(type));
   }

   public static boolean isMarkedNullable(KotlinTypeMarker type) {
      return lowerOf(type).nullable;
   }

   public static TypeConstructor typeConstructorOf(SimpleTypeMarker type) {
      return ((SimpleType)type).constructor;
   }

   public static Collection supertypes(TypeConstructorMarker constructor) {
      return ((TypeConstructor)constructor).supertypes;
   }

   public static int argumentCount(KotlinTypeMarker type) {
      return ((KotlinType)type).d0().size();
   }

   public static TypeArgumentMarker argumentAt(KotlinTypeMarker type, int index) {
      return ((KotlinType)type).d0().get(index);
   }

   public static TypeArgumentListMarker argumentList(SimpleTypeMarker type) {
      return new TypeArgumentList(((SimpleType)type).arguments);
   }

   public static boolean isStarProjection(TypeArgumentMarker argument) {
      return ((CapturedType)argument).star;
   }

   // A star projection reads as out.
   public static TypeVariance varianceOf(TypeArgumentMarker argument) {
      CapturedType captured = (CapturedType)argument;
      return captured.star ? TypeVariance.OUT : Variances.toTypeVariance(captured.variance);
   }

   public static UnwrappedType typeOfArgument(Object context, TypeArgumentMarker argument) {
      KotlinType type = argument.b();
      return type != null ? type.m0() : null;
   }

   public static UnwrappedType kindOf(KotlinTypeMarker type) {
      return ((KotlinType)type).m0();
   }

   // A type parameter's type gives its first upper bound, nullable if the type is; others null.
   public static SimpleType boundedType(SimpleTypeMarker type) {
      SimpleType simple = (SimpleType)type;
      at declaration = simple.constructor.declaration;
      if (!(declaration instanceof TypeParameterMarker) || ((TypeParameterMarker)declaration).getUpperBounds().isEmpty()) {
         return null;
      }
      SimpleType bound = TypeBounds.upperOf(((TypeParameterMarker)declaration).getUpperBounds().get(0).m0());
      return withNullability(bound, bound.nullable || simple.nullable);
   }

   // Some upper bound of the parameter reaches the constructor.
   public static boolean isBoundedBy(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
      for (KotlinType bound : parameter.getUpperBounds()) {
         if (reaches(lowerOf(bound), constructor)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Captures the type's projections: each star or in/out argument becomes an invariant argument
    * over a captured type whose supertypes are the projected type (star, out) or the parameter's
    * bounds (in). Null when no argument is a projection; the result is kept until dropCapture.
    */
   public static CapturedSimpleType capture(Object context, RigidTypeMarker type) {
      SimpleType simple = (SimpleType)type;
      if (simple.captureCache != null) {
         return simple.captureCache;
      }
      ArrayList<TypeArgumentMarker> arguments = new ArrayList<>();
      boolean projected = false;
      for (int i = 0; i < simple.arguments.size(); i++) {
         CapturedType argument = (CapturedType)simple.arguments.get(i);
         if (!argument.star && argument.variance == Variance.INVARIANT) {
            arguments.add(argument);
            continue;
         }
         projected = true;
         ArrayList<KotlinType> bounds = new ArrayList<>();
         if (argument.variance == Variance.IN_VARIANCE) {
            bounds.addAll(simple.constructor.parameters.get(i).getUpperBounds());
         } else if (argument.type != null) {
            bounds.add(argument.type);
         }
         SimpleType upper = bounds.isEmpty() ? null : TypeBounds.upperOf(bounds.get(0).m0());
         CapturedTypeConstructor constructor = new CapturedTypeConstructor(argument, bounds);
         CapturedSimpleType captured = new CapturedSimpleType(constructor, Collections.emptyList(), false, upper, CaptureStatus.FOR_SUBTYPING);
         arguments.add(new CapturedType(captured, Variance.INVARIANT));
      }
      if (!projected) {
         return null;
      }
      simple.captureCache = new CapturedSimpleType(simple.constructor, arguments, simple.nullable, simple, CaptureStatus.FOR_SUBTYPING);
      return simple.captureCache;
   }

   public static CapturedArguments captureArguments(Object context, SimpleTypeMarker type) {
      CapturedSimpleType captured = capture(context, type);
      return captured != null ? new CapturedArguments(captured.arguments) : null;
   }

   public static void dropCapture(SimpleTypeMarker type) {
      ((SimpleType)type).captureCache = null;
   }

   public static void clearCache(SimpleTypeMarker type) {
      ((SimpleType)type).supertypeCache = null;
   }

   public static CaptureStatus captureStatus(CapturedTypeMarker type) {
      return ((CapturedSimpleType)type).status;
   }

   public static boolean isStub(SimpleTypeMarker type) {
      return type instanceof StubCapturedType;
   }

   // The nearest common supertype of what the captured type's constructor extends; null if none.
   public static UnwrappedType unionType(CapturedTypeMarker type) {
      List<KotlinType> supertypes = typeConstructorOf(type).supertypes;
      UnwrappedType union = supertypes.isEmpty() ? null : TypeBounds.upperOf(supertypes.get(0).m0());
      for (int i = 1; i < supertypes.size() && union != null; i++) {
         union = commonSupertype(null, (SimpleType)union, TypeBounds.upperOf(supertypes.get(i).m0()));
      }
      return union;
   }

   // The projected type of a captured in-projection; null for others.
   public static CapturedLowerType lowerTypeOf(CapturedTypeMarker type) {
      TypeConstructor constructor = typeConstructorOf(type);
      if (constructor instanceof CapturedTypeConstructor) {
         CapturedType projection = ((CapturedTypeConstructor)constructor).projection;
         if (!projection.star && projection.variance == Variance.IN_VARIANCE) {
            return projection.type.m0();
         }
      }
      return null;
   }
}
