/*
 * Builds a small type model by hand, with Any, Number, Int and String in a supertype chain and a
 * List whose one parameter is declared out. Against it, the tests check JvmTypeContext's queries,
 * intersections, common supertypes and capture, and the TypeSystemOps subtype check. The fields
 * are rebuilt for every test, which matters because two tests mutate the element parameter's
 * bounds and String's supertypes. Several query names differ from what they return, so the
 * assertions, not the names, state each contract.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class JvmTypeSystemTest {
   private final JvmTypeContext context = new JvmTypeContext();
   private final SimpleType any = type(ctor("Any", 0), false);
   private final SimpleType number = type(ctor("Number", 0, any), false);
   private final SimpleType integer = type(ctor("Int", 0, number), false);
   private final SimpleType string = type(ctor("String", 0, any), false);
   /**
    * Declared out, so List is covariant in its argument, which the subtyping and common-supertype
    * tests rely on.
    */
   private final TypeParameterMarker element = new TypeParameterMarker(0, Variance.OUT_VARIANCE);
   private final TypeConstructor list = new TypeConstructor("List", null, 0, Arrays.asList(element), Arrays.asList(any));

   private static TypeConstructor ctor(String name, int flags, KotlinType... supertypes) {
      return new TypeConstructor(name, null, flags, new ArrayList<>(), new ArrayList<>(Arrays.asList(supertypes)));
   }

   private static SimpleType type(TypeConstructor constructor, boolean nullable, TypeArgumentMarker... arguments) {
      return new SimpleType(constructor, Arrays.asList(arguments), nullable);
   }

   private SimpleType listOf(KotlinType argument, Variance variance) {
      return type(list, false, new CapturedType(argument, variance));
   }

   private static ArrayList<UnwrappedType> types(UnwrappedType... types) {
      return new ArrayList<>(Arrays.asList(types));
   }

   @Test
   public void typeSystemQueriesAnswerFromTheModel() {
      // The nullable upper bound of String lifts the common supertype of Int and String to Any?.
      assertEquals("Any?", context.commonSupertype(integer, context.getUpperBoundFlexible(string)).toString());
      assertSame(number, context.commonSupertype(integer, number));
      assertTrue(context.isTypeParameter(context.makeNullable(integer)));
      // getTypeParameterBound returns the parameter's declared variance, and getCapturedTypeArgs
      // below returns a capture status, not arguments.
      assertEquals(TypeVariance.OUT, context.getTypeParameterBound(element));
      assertEquals(Arrays.asList(integer), new ArrayList<>(context.getTypeArguments(listOf(integer, Variance.INVARIANT))));

      // An out-projected argument is captured as a type bounded above by Number with an invariant
      // projection; an invariant List<Number> has nothing to capture, so the call gives null.
      CapturedTypeMarker captured = context.getSuperTypeOf(listOf(number, Variance.OUT_VARIANCE));
      assertEquals(CaptureStatus.FOR_SUBTYPING, context.getCapturedTypeArgs(captured));
      SimpleType capturedArgument = (SimpleType)context.getArgumentAt(captured, 0).getType();
      assertTrue(context.isCaptured(capturedArgument));
      assertSame(number, context.upperBoundOrSelf(capturedArgument));
      assertEquals(TypeVariance.INV, context.getTypeOfProjection(context.getArgumentAt(captured, 0)));
      assertNull(context.getSuperTypeOf(listOf(number, Variance.INVARIANT)));
      assertFalse(context.isInlineClassType(listOf(number, Variance.INVARIANT)));
   }

   @Test
   public void intersectionOfSimpleTypes() {
      // A single member comes back as is, and a member that is a supertype of another is dropped,
      // so Number & Int reduces to Int.
      assertSame(integer, context.createIntersectionType(types(integer)));
      assertSame(integer, context.createIntersectionType(types(number, integer)));
      // Unrelated members stay, in input order, under a constructor that is an intersection and
      // not denotable.
      SimpleType both = (SimpleType)context.createIntersectionType(types(integer, string));
      assertEquals("{Int & String}", both.toString());
      assertTrue(context.isIntersectionOrUnion(both.constructor));
      assertFalse(context.isDenotable(both.constructor));
      assertEquals(Arrays.asList(integer, string), context.getSupertypes(both.constructor));
   }

   @Test
   public void intersectionWithAFlexibleMemberIsFlexible() {
      // A flexible member makes the result flexible: lower bounds intersect with lower bounds and
      // upper with upper, so the Int? appears only in the upper bound.
      FlexibleType platform = new FlexibleType(integer, context.getUpperBoundFlexible(integer));
      FlexibleType result = (FlexibleType)context.createIntersectionType(types(platform, string));
      assertEquals("{Int & String}", result.lowerBound.toString());
      assertEquals("{Int? & String}", result.upperBound.toString());
   }

   @Test
   public void intersectionWithAnErrorMemberIsAnErrorNamingTheInputs() {
      SimpleType broken = type(ctor("Broken", TypeConstructor.ERROR), false);
      // Any error member turns the whole result into an error type whose name lists every input.
      SimpleType result = (SimpleType)context.createIntersectionType(types(integer, broken));
      assertTrue(TypeChecks.isError(result));
      assertEquals("Intersection of error types [Int, Broken]", result.constructor.name);
   }

   @Test(expected = IllegalStateException.class)
   public void intersectionOfNoTypesFails() {
      context.createIntersectionType(new ArrayList<>());
   }

   @Test
   public void createContextMakesAStateForThisContext() {
      TypeCheckerState state = context.createContext();
      assertSame(context, state.context);
      assertFalse(state.errorTypesEqualToAnything);
   }

   @Test
   public void nullabilityOfParametersFlexibleAndNothingTypes() {
      TypeParameterMarker nullableBound = new TypeParameterMarker(0, Variance.INVARIANT);
      nullableBound.getUpperBounds().add(context.getUpperBoundFlexible(any));
      TypeParameterMarker plainBound = new TypeParameterMarker(0, Variance.INVARIANT);
      plainBound.getUpperBounds().add(any);
      // For these type-parameter types the answer follows the upper bound, not the type's own
      // flag: T over Any? is nullable, while U, flagged nullable but bounded by Any, is not.
      assertTrue(context.isNullableType(type(new TypeConstructor("T", nullableBound, 0, new ArrayList<>(), new ArrayList<>()), false)));
      SimpleType u = type(new TypeConstructor("U", plainBound, 0, new ArrayList<>(), new ArrayList<>()), true);
      assertFalse(context.isNullableType(u));
      assertEquals("Any?", context.getBoundedType(u).toString());

      SimpleType nothing = type(ctor("Nothing", TypeConstructor.NOTHING), false);
      assertTrue(context.isNothingType(nothing));
      assertFalse(context.isNothingType(context.getUpperBoundFlexible(nothing)));

      FlexibleType platform = new FlexibleType(integer, context.getUpperBoundFlexible(integer));
      // isSameNullability holds for a flexible Int..Int? and not for plain Int; a flexible
      // Int..Any counts as different, and making a flexible type nullable keeps it flexible.
      assertTrue(context.isSameNullability(platform));
      assertFalse(context.isSameNullability(integer));
      assertTrue(context.isDifferentNullability(new FlexibleType(integer, any)));
      assertTrue(context.isFlexibleType(context.makeNullable(platform)));
   }

   @Test
   public void argumentListsByKind() {
      SimpleType ints = listOf(integer, Variance.INVARIANT);
      // getTypeParameterVariance returns a separate argument list that shares the type's argument
      // objects, so both lookups give the same instance.
      TypeArgumentListMarker detached = context.getTypeParameterVariance(ints);
      assertSame(ints.arguments.get(0), context.getArgumentAtIndex(detached, 0));
      assertSame(ints.arguments.get(0), context.getArgumentAtIndex(ints, 0));
      assertEquals(1, context.getArgumentListSize(detached));
      // An index past the end yields null instead of throwing, while a list marker of an unknown
      // kind is rejected.
      assertNull(context.getArgumentAt(ints, 1));
      try {
         context.getArgumentListSize(new TypeArgumentListMarker() {
         });
         fail();
      } catch (IllegalArgumentException expected) {
      }
   }

   @Test
   public void captureOfInAndStarProjections() {
      SimpleType comparable = type(ctor("Comparable", 0, any), false);
      // Gives the parameter an upper bound of Comparable, which both captured arguments below
      // report as their upper type.
      element.getUpperBounds().add(comparable);
      SimpleType projected = type(list, false, new CapturedType(integer, Variance.IN_VARIANCE), new CapturedType(element));
      CapturedArguments arguments = context.getCaptureVariance(projected);
      CapturedTypeMarker in = (CapturedTypeMarker)arguments.get(0).getType();
      // The in-projection captures Int as its related type; a star projection has none, and its
      // projection kind reads as OUT.
      assertSame(integer, context.getRelatedType(in));
      assertSame(comparable, context.getUnionType(in));
      CapturedTypeMarker star = (CapturedTypeMarker)arguments.get(1).getType();
      assertNull(context.getRelatedType(star));
      assertSame(comparable, context.upperBoundOrSelf(star));
      assertEquals(TypeVariance.OUT, context.getTypeOfProjection(projected.arguments.get(1)));
   }

   @Test
   public void cachesLastUntilCleared() {
      SimpleType numbers = listOf(number, Variance.OUT_VARIANCE);
      // Captures are cached per type, so a second call returns the same object until dropCapture
      // discards it.
      CapturedTypeMarker first = context.getSuperTypeOf(numbers);
      assertSame(first, context.getSuperTypeOf(numbers));
      context.dropCapture(numbers);
      assertNotSame(first, context.getSuperTypeOf(numbers));

      SimpleType comparable = type(ctor("Comparable", 0), false);
      assertNull(context.commonSupertype(string, comparable));
      // Adding a supertype after a query leaves the cached null answer in place; only
      // clearTypeCache on String makes the new supertype visible.
      string.constructor.supertypes.add(comparable);
      assertNull(context.commonSupertype(string, comparable));
      context.clearTypeCache(string);
      assertSame(comparable, context.commonSupertype(string, comparable));
   }

   /**
    * Arguments come in (type, variance) pairs, so an odd count fails when reading the missing
    * variance.
    */
   private static SimpleType generic(TypeConstructor constructor, Object... arguments) {
      ArrayList<TypeArgumentMarker> list = new ArrayList<>();
      for (int i = 0; i < arguments.length; i += 2) {
         list.add(new CapturedType((KotlinType)arguments[i], (Variance)arguments[i + 1]));
      }
      return new SimpleType(constructor, list, false);
   }

   private TypeConstructor oneParameter(String name, Variance variance, KotlinType... supertypes) {
      return new TypeConstructor(name, null, 0, Arrays.asList(new TypeParameterMarker(0, variance)), new ArrayList<>(Arrays.asList(supertypes)));
   }

   @Test
   public void commonSupertypeOfGenericTypes() {
      TypeParameterMarker e = new TypeParameterMarker(0, Variance.INVARIANT);
      SimpleType eType = type(new TypeConstructor("E", e, 0, new ArrayList<>(), new ArrayList<>()), false);
      // ArrayList<E> declares List<E> as its supertype, so joining ArrayList<Int> with List<Int>
      // substitutes Int for E and gives List<Int>.
      TypeConstructor arrayList = new TypeConstructor("ArrayList", null, 0, Arrays.asList(e), Arrays.asList(generic(list, eType, Variance.INVARIANT)));
      SimpleType ints = generic(list, integer, Variance.INVARIANT);
      assertEquals("List<Int>", context.commonSupertype(generic(arrayList, integer, Variance.INVARIANT), ints).toString());
      // Because List is covariant, List<Int> and List<String> meet at List<Any>; invariant
      // MutableList needs an out projection, and contravariant Comparable falls to a star.
      assertEquals("List<Any>", context.commonSupertype(ints, generic(list, string, Variance.INVARIANT)).toString());
      TypeConstructor mutable = oneParameter("MutableList", Variance.INVARIANT, any);
      assertEquals("MutableList<out Any>", context.commonSupertype(generic(mutable, integer, Variance.INVARIANT), generic(mutable, string, Variance.INVARIANT)).toString());
      TypeConstructor comparable = oneParameter("Comparable", Variance.IN_VARIANCE, any);
      assertEquals("Comparable<*>", context.commonSupertype(generic(comparable, integer, Variance.INVARIANT), generic(comparable, string, Variance.INVARIANT)).toString());

      TypeConstructor nothing = ctor("Nothing", TypeConstructor.NOTHING);
      assertSame(integer, context.commonSupertype(integer, type(nothing, false)));
      assertEquals("Int?", context.commonSupertype(type(nothing, true), integer).toString());
   }

   @Test
   public void subtypingByVarianceWithTheIntersectionOnIt() {
      // List<Int> is a List<Number> by covariance, but not the other way round.
      assertTrue(TypeSystemOps.isSubtype(generic(list, integer, Variance.INVARIANT), generic(list, number, Variance.INVARIANT)));
      assertFalse(TypeSystemOps.isSubtype(generic(list, number, Variance.INVARIANT), generic(list, integer, Variance.INVARIANT)));
      TypeConstructor mutable = oneParameter("MutableList", Variance.INVARIANT, any);
      SimpleType mutableInts = generic(mutable, integer, Variance.INVARIANT);
      // For invariant MutableList the arguments must match unless the target is projected: an out
      // target accepts a subtype argument, an in target a supertype and a star target anything; an
      // out-projected source does not fit an invariant target.
      assertFalse(TypeSystemOps.isSubtype(mutableInts, generic(mutable, number, Variance.INVARIANT)));
      assertTrue(TypeSystemOps.isSubtype(mutableInts, generic(mutable, integer, Variance.INVARIANT)));
      assertTrue(TypeSystemOps.isSubtype(mutableInts, generic(mutable, number, Variance.OUT_VARIANCE)));
      assertTrue(TypeSystemOps.isSubtype(generic(mutable, number, Variance.INVARIANT), generic(mutable, integer, Variance.IN_VARIANCE)));
      assertFalse(TypeSystemOps.isSubtype(generic(mutable, integer, Variance.OUT_VARIANCE), mutableInts));
      assertTrue(TypeSystemOps.isSubtype(mutableInts, type(mutable, false, new CapturedType(new TypeParameterMarker(0, Variance.INVARIANT)))));

      TypeConstructor nothing = ctor("Nothing", TypeConstructor.NOTHING);
      // Nothing is accepted even by MutableList<Int>, but Nothing? is rejected by non-null Int.
      assertTrue(TypeSystemOps.isSubtype(type(nothing, false), mutableInts));
      assertFalse(TypeSystemOps.isSubtype(type(nothing, true), integer));

      SimpleType ints = generic(list, integer, Variance.INVARIANT);
      // Neither List<Int> nor List<String> is a subtype of the other, so both stay; List<Int> is a
      // subtype of List<Number>, so that pair reduces to List<Int>.
      assertEquals("{List<Int> & List<String>}", context.createIntersectionType(types(ints, generic(list, string, Variance.INVARIANT))).toString());
      assertSame(ints, context.createIntersectionType(types(generic(list, number, Variance.INVARIANT), ints)));
   }
}
