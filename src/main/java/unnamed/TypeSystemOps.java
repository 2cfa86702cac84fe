package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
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

   // The type and its supertypes, nearest first, each constructor once; a supertype carries the
   // arguments of the type that declares it in place of that type's parameters.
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
                  queue.add(substitute(lowerOf(supertype), next));
               }
            }
         }
         type.supertypeCache = found;
      }
      return type.supertypeCache;
   }

   // The type with owner's arguments in place of owner's constructor's parameters; itself if none is named.
   private static SimpleType substitute(SimpleType type, SimpleType owner) {
      if (owner.arguments.isEmpty() || type.arguments.isEmpty()) {
         return type;
      }
      ArrayList<TypeArgumentMarker> arguments = new ArrayList<>();
      boolean changed = false;
      for (int i = 0; i < type.arguments.size(); i++) {
         CapturedType argument = (CapturedType)type.arguments.get(i);
         TypeArgumentMarker replaced = argument;
         if (!argument.star) {
            SimpleType used = lowerOf(argument.type);
            int index = owner.constructor.parameters.indexOf(used.constructor.declaration);
            if (index >= 0) {
               CapturedType given = (CapturedType)owner.arguments.get(index);
               KotlinType givenType = used.nullable && given.type != null ? (KotlinType)makeNullable(null, given.type) : given.type;
               if (given.star || given.variance != argument.variance && given.variance != Variance.INVARIANT && argument.variance != Variance.INVARIANT) {
                  replaced = new CapturedType(type.constructor.parameters.get(i));
               } else {
                  replaced = new CapturedType(givenType, argument.variance == Variance.INVARIANT ? given.variance : argument.variance);
               }
            } else {
               SimpleType inner = substitute(used, owner);
               replaced = inner == used ? argument : new CapturedType(inner, argument.variance);
            }
         }
         changed |= replaced != argument;
         arguments.add(replaced);
      }
      return changed ? new SimpleType(type.constructor, arguments, type.nullable) : type;
   }

   // sub is Nothing or reaches super's constructor with arguments that fit, and is nullable only if super is.
   static boolean isSubtype(SimpleType sub, SimpleType sup) {
      if (sub.nullable && !sup.nullable) {
         return false;
      }
      if (isNothingConstructor(sub.constructor)) {
         return true;
      }
      SimpleType reached = find(sub, sup.constructor);
      if (reached == null) {
         return false;
      }
      for (int i = 0; i < sup.arguments.size(); i++) {
         if (!fits((CapturedType)reached.arguments.get(i), (CapturedType)sup.arguments.get(i), sup.constructor.parameters.get(i).getVariance())) {
            return false;
         }
      }
      return true;
   }

   // The sub's argument fits the super's, by the parameter's variance or else the super's projection;
   // a star on the super's side takes any argument.
   private static boolean fits(CapturedType sub, CapturedType sup, Variance declared) {
      if (sup.star) {
         return true;
      }
      if (sub.type == null) {
         return false;
      }
      Variance variance = declared != Variance.INVARIANT ? declared : sup.variance;
      if (declared == Variance.INVARIANT && sub.variance != Variance.INVARIANT && sub.variance != variance) {
         return false;
      }
      if (variance != Variance.IN_VARIANCE && !isSubtype(lowerOf(sub.type), TypeBounds.upperOf(sup.type))) {
         return false;
      }
      return variance == Variance.OUT_VARIANCE || isSubtype(lowerOf(sup.type), TypeBounds.upperOf(sub.type));
   }

   // The type or the supertype of it that has this constructor; null if none.
   private static SimpleType find(SimpleType type, TypeConstructorMarker constructor) {
      for (SimpleType reached : closure(type)) {
         if (reached.constructor.equals(constructor)) {
            return reached;
         }
      }
      return null;
   }

   // The type as an invariant argument.
   public static CapturedType capturedType(KotlinTypeMarker type) {
      return new CapturedType((KotlinType)type, Variance.INVARIANT);
   }

   // The nearest supertype of first that second reaches too, nullable if either is; null if none.
   // Nothing gives way to the other type.
   public static UnwrappedType commonSupertype(Object context, RigidTypeMarker first, RigidTypeMarker second) {
      return commonSupertype((SimpleType)first, (SimpleType)second, 0);
   }

   // Where the two reach one constructor with different arguments, each such argument becomes their
   // arguments' common supertype (out-projected for an invariant parameter), or a star for an in
   // parameter, for a projection that does not fit, or past a few levels of nesting.
   private static SimpleType commonSupertype(SimpleType a, SimpleType b, int depth) {
      boolean nullable = a.nullable || b.nullable;
      if (isNothingConstructor(a.constructor) || isNothingConstructor(b.constructor)) {
         return withNullability(isNothingConstructor(a.constructor) ? b : a, nullable);
      }
      HashMap<TypeConstructor, SimpleType> reached = new HashMap<>();
      for (SimpleType type : closure(b)) {
         reached.put(type.constructor, type);
      }
      for (SimpleType type : closure(a)) {
         SimpleType other = reached.get(type.constructor);
         if (other == null) {
            continue;
         }
         ArrayList<TypeArgumentMarker> arguments = new ArrayList<>();
         boolean changed = false;
         for (int i = 0; i < type.arguments.size(); i++) {
            CapturedType mine = (CapturedType)type.arguments.get(i);
            CapturedType theirs = (CapturedType)other.arguments.get(i);
            TypeParameterMarker parameter = type.constructor.parameters.get(i);
            if (fits(mine, theirs, Variance.INVARIANT) && fits(theirs, mine, Variance.INVARIANT)) {
               arguments.add(mine);
               continue;
            }
            changed = true;
            SimpleType common = null;
            if (depth < 3 && parameter.getVariance() != Variance.IN_VARIANCE && !mine.star && !theirs.star
                  && mine.variance != Variance.IN_VARIANCE && theirs.variance != Variance.IN_VARIANCE) {
               common = commonSupertype(lowerOf(mine.type), lowerOf(theirs.type), depth + 1);
            }
            if (common == null) {
               arguments.add(new CapturedType(parameter));
            } else {
               arguments.add(new CapturedType(common, parameter.getVariance() == Variance.OUT_VARIANCE ? Variance.INVARIANT : Variance.OUT_VARIANCE));
            }
         }
         return withNullability(changed ? new SimpleType(type.constructor, arguments, type.nullable) : type, nullable);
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
         types.add(argument.getType());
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
      ClassifierDescriptor declaration = ((TypeConstructor)constructor).declaration;
      if (!(declaration instanceof TypeParameterMarker)) {
         return false;
      }
      for (KotlinType bound : ((TypeParameterMarker)declaration).getUpperBounds()) {
         if (!isNullable(TypeBounds.upperOf(bound.unwrap()))) {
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
      KotlinType type = argument.getType();
      return type != null ? type.unwrap() : null;
   }

   public static UnwrappedType kindOf(KotlinTypeMarker type) {
      return ((KotlinType)type).unwrap();
   }

   // A type parameter's type gives its first upper bound, nullable if the type is; others null.
   public static SimpleType boundedType(SimpleTypeMarker type) {
      SimpleType simple = (SimpleType)type;
      ClassifierDescriptor declaration = simple.constructor.declaration;
      if (!(declaration instanceof TypeParameterMarker) || ((TypeParameterMarker)declaration).getUpperBounds().isEmpty()) {
         return null;
      }
      SimpleType bound = TypeBounds.upperOf(((TypeParameterMarker)declaration).getUpperBounds().get(0).unwrap());
      return withNullability(bound, bound.nullable || simple.nullable);
   }

   // Some upper bound of the parameter reaches the constructor.
   public static boolean isBoundedBy(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
      for (KotlinType bound : parameter.getUpperBounds()) {
         if (find(lowerOf(bound), constructor) != null) {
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
         SimpleType upper = bounds.isEmpty() ? null : TypeBounds.upperOf(bounds.get(0).unwrap());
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
      UnwrappedType union = supertypes.isEmpty() ? null : TypeBounds.upperOf(supertypes.get(0).unwrap());
      for (int i = 1; i < supertypes.size() && union != null; i++) {
         union = commonSupertype(null, (SimpleType)union, TypeBounds.upperOf(supertypes.get(i).unwrap()));
      }
      return union;
   }

   // The projected type of a captured in-projection; null for others.
   public static CapturedLowerType lowerTypeOf(CapturedTypeMarker type) {
      TypeConstructor constructor = typeConstructorOf(type);
      if (constructor instanceof CapturedTypeConstructor) {
         CapturedType projection = ((CapturedTypeConstructor)constructor).projection;
         if (!projection.star && projection.variance == Variance.IN_VARIANCE) {
            return projection.type.unwrap();
         }
      }
      return null;
   }
}
