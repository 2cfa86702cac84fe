/*
 * Robolectric unit tests that drive ReactHolder through many unrelated constructors and check the
 * methods each resulting instance answers: type-parameter erasure, service registration, layout
 * records, view bounds, an activity overlay, type-constructor equality, a position table,
 * signature building, package collection, view-manager prop dispatch, host teardown, one-shot
 * promises and type-system queries. Each constructor leaves different state in the primary and
 * secondary fields, and several tests cast those fields to reach that state directly, so they
 * depend on the field types each constructor sets up. The static helpers at the top build the
 * types used by the erasure and equality tests.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.FrameLayout;

import com.facebook.react.bridge.*;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.*;
import com.nptcare.patient.MainActivity;

import expo.modules.kotlin.services.Service;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.*;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ReactHolderTest {
   private final Context app = RuntimeEnvironment.getApplication();

   /**
    * Builds a type with no arguments whose constructor carries the given name, declaration and
    * type parameters; the 0, the empty lists and false are passed as they stand.
    */
   private static SimpleType simple(String name, ClassifierDescriptor declaration, TypeParameterMarker... parameters) {
      return new SimpleType(new TypeConstructor(name, declaration, 0, Arrays.asList(parameters), new ArrayList<>()), new ArrayList<>(), false);
   }

   /**
    * Creates an invariant type parameter and appends each given bound to its upper-bound list;
    * called with no bounds, the parameter stays unbounded until a test adds one, as
    * erasesUpperBoundsOnce does for k.
    */
   private static TypeParameterMarker parameter(KotlinType... bounds) {
      TypeParameterMarker parameter = new TypeParameterMarker(0, Variance.INVARIANT);
      parameter.getUpperBounds().addAll(Arrays.asList(bounds));
      return parameter;
   }

   /**
    * Replaces the arguments of type with a single invariant captured argument, which is how the
    * tests form List<String> and List<K>; null and 2 go to replaceArguments unchanged.
    */
   private static SimpleType applied(SimpleType type, KotlinType argument) {
      return TypeReplacements.replaceArguments(type, Arrays.asList(new CapturedType(argument, Variance.INVARIANT)), null, 2);
   }

   /**
    * t is bounded by List<String>, and its erasure drops the argument to give List<*>. A second
    * query with a new but equal attributes object must return the identical instance, so the
    * erased result is reused rather than rebuilt.
    */
   @Test
   public void erasesUpperBoundsOnce() {
      ReactHolder eraser = new ReactHolder(new TypeParameterErasureOptions());
      SimpleType list = simple("List", new ClassDeclaration() {}, parameter()), string = simple("String", new ClassDeclaration() {});
      TypeParameterMarker t = parameter(applied(list, string)), k = parameter();
      ErasureTypeAttributes none = new ErasureTypeAttributes(null, null);
      KotlinType erased = eraser.getErasedUpperBound(t, none);
      assertEquals("List<*>", erased.toString());
      assertSame(erased, eraser.getErasedUpperBound(t, new ErasureTypeAttributes(null, null)));
      // A parameter bounded by a type whose declaration is t is erased through t's own bound,
      // again giving List<*>.
      assertEquals("List<*>", eraser.getErasedUpperBound(parameter(simple("T", t)), none).toString());
      // With t already in the visited set, erasure does not go through t again; because a default
      // type is supplied, the result is still List<*>.
      assertEquals("List<*>", eraser.getErasedUpperBound(t, new ErasureTypeAttributes(Collections.singleton(t), applied(list, string))).toString());
      // The same visited set with no default type produces an error type instead.
      assertTrue(TypeChecks.isError(eraser.getErasedUpperBound(t, new ErasureTypeAttributes(Collections.singleton(t), null))));
      // k is made self-referential, bounded by List<K>; with string as the default, the recursive
      // argument erases to String and the result prints as List<String>.
      k.getUpperBounds().add(applied(list, simple("K", k)));
      assertEquals("List<String>", eraser.getErasedUpperBound(k, new ErasureTypeAttributes(null, string)).toString());
   }

   public static class Plain implements Service {}

   /**
    * The two pw2 annotations name Runnable and Service, and registersServices finds this class's
    * instance under both of those keys.
    */
   @pw2(clazz = Runnable.class)
   @pw2(clazz = Service.class)
   public static class WithContext implements Service {
      final Context context;
      public WithContext(Context context) { this.context = context; }
   }

   /**
    * Its constructor takes the AppContext itself, the third constructor shape the registry is
    * expected to fill.
    */
   public static class WithApp implements Service {
      public WithApp(AppContext app) {}
   }

   /**
    * A String parameter fits none of the accepted constructor shapes, so registering it fails with
    * the invalid-constructor message.
    */
   public static class Bad implements Service {
      public Bad(String name) {}
   }

   /**
    * Requires action to throw IllegalStateException and compares its message exactly; any other
    * exception type fails the test instead of being caught.
    */
   private static void assertFails(String message, Runnable action) {
      assertEquals(message, assertThrows(IllegalStateException.class, action::run).getMessage());
   }

   /**
    * The registry reaches the AppContext only through a WeakReference. services is secondary read
    * as the class-keyed map that registration fills.
    */
   @Test
   public void registersServices() {
      ReactApplicationContext reactContext = new ReactApplicationContext(app);
      AppContext appContext = new AppContext(reactContext);
      ReactHolder registry = new ReactHolder(new WeakReference(appContext));
      Map services = (Map) registry.secondary;
      registry.registerService(Plain.class);
      registry.registerService(WithContext.class);
      registry.registerService(WithApp.class);
      assertTrue(services.get(Plain.class) instanceof Plain && services.get(WithApp.class) instanceof WithApp);
      // The Context-taking constructor receives the ReactApplicationContext wrapped by the
      // AppContext, not the AppContext.
      assertSame(reactContext, ((WithContext) services.get(Runnable.class)).context);
      // Both annotated keys map to one shared instance of WithContext.
      assertSame(services.get(Runnable.class), services.get(Service.class));
      // Keeps appContext strongly reachable until this point, so garbage collection cannot clear
      // the WeakReference while the test runs.
      Reference.reachabilityFence(appContext);
   }

   /**
    * Three failure paths, each an IllegalStateException with a fixed message.
    */
   @Test
   public void registryFails() {
      AppContext appContext = new AppContext(new ReactApplicationContext(app));
      AppContext bare = new AppContext(null);
      ReactHolder registry = new ReactHolder(new WeakReference(appContext));
      assertFails("Service Bad has an invalid constructor.", () -> registry.registerService(Bad.class));
      // An AppContext around a null React context fails with Kotlin's default null-check message
      // once a service is registered.
      assertFails("Required value was null.", () -> new ReactHolder(new WeakReference(bare)).registerService(Plain.class));
      Reference.reachabilityFence(appContext);
      Reference.reachabilityFence(bare);
      // A WeakReference to null stands for an app context that no longer exists.
      assertFails("Cannot register a service to an invalid app context.", () -> new ReactHolder(new WeakReference(null)).registerService(Plain.class));
   }

   /**
    * The store keeps one ih3 record per sl2 holder in primary, an xx2 map, and a LongSparseArray
    * of holders in secondary.
    */
   @Test
   public void layoutInfoStore() {
      ReactHolder store = new ReactHolder(28);
      sl2 holder = new sl2();
      ItemHolderInfo post = new ItemHolderInfo();
      store.addPostLayoutInfo(holder, post);
      ih3 record = (ih3) ((xx2) store.primary).get(holder);
      // After the 1 bit is or-ed into a, clearDisappearedFlag must leave exactly 8, removing only
      // that bit.
      record.a |= 1;
      store.clearDisappearedFlag(holder);
      assertEquals(8, record.a);
      // Popping with 8 returns the post-layout info; with no bit left, the record leaves the map,
      // and it is the same record that ih3.a() then returns.
      assertSame(post, store.popLayoutInfo(holder, 8));
      assertNull(((xx2) store.primary).get(holder));
      assertSame(record, ih3.a());
      LongSparseArray changed = (LongSparseArray) store.secondary;
      // The holder becomes the last entry of the sparse array, after another holder; removeHolder
      // must take it out of both the array and the map.
      changed.put(1, new sl2());
      changed.put(2, holder);
      store.addPostLayoutInfo(holder, post);
      record = (ih3) ((xx2) store.primary).get(holder);
      store.removeHolder(holder);
      assertNotSame(holder, changed.valueAt(changed.size() - 1));
      assertNull(((xx2) store.primary).get(holder));
      assertSame(record, ih3.a());
   }

   /**
    * With bits 8 and 4 both set, 12 in all, popping 4 returns the pre-layout info held in b. Only
    * bit 4 is cleared, and the record stays in the map with 8 left.
    */
   @Test
   public void popKeepsRecordWithOtherFlag() {
      ReactHolder store = new ReactHolder(28);
      sl2 holder = new sl2();
      ItemHolderInfo pre = new ItemHolderInfo();
      store.addPostLayoutInfo(holder, new ItemHolderInfo());
      ih3 record = (ih3) ((xx2) store.primary).get(holder);
      record.b = pre;
      record.a |= 4;
      assertSame(pre, store.popLayoutInfo(holder, 4));
      assertSame(record, ((xx2) store.primary).get(holder));
      assertEquals(8, record.a);
   }

   /**
    * The parent spans 0 to 100. inside, at 10 to 50, fits; across, at 80 to 120, runs past the
    * right edge, so only inside counts as within bounds.
    */
   @Test
   public void boundsCheck() {
      FrameLayout parent = new FrameLayout(app);
      View inside = new View(app), across = new View(app);
      parent.addView(inside);
      parent.addView(across);
      parent.layout(0, 0, 100, 100);
      inside.layout(10, 0, 50, 10);
      across.layout(80, 0, 120, 10);
      ReactHolder check = new ReactHolder(new bl2(0, parent));
      assertTrue(check.isViewWithinBounds(inside) && !check.isViewWithinBounds(across));
      int partly = 0x40 | 0x100;
      // Searching from 1 towards -1 with the third argument set returns inside. Searching from 0
      // towards 2 with it at 0 returns across, which lies only partly within the parent.
      assertSame(inside, check.findViewWithinBounds(1, -1, 24579, partly));
      assertSame(across, check.findViewWithinBounds(0, 2, 0, partly));
   }

   /**
    * Uses the app's MainActivity after setup, so its window and content view exist before the
    * overlay is attached.
    */
   @Test
   public void overlay() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ReactHolder overlay = new ReactHolder(activity);
      overlay.attachOverlay();
      ViewGroup view = overlay.getOverlay();
      // The overlay hangs off the root view that contains the content frame, not off the content
      // frame itself.
      assertSame(activity.findViewById(android.R.id.content).getRootView(), view.getParent());
      // Both sizes are MATCH_PARENT (-1): the bitwise and of two ints is -1 only when both are -1.
      assertEquals(-1, view.getLayoutParams().width & view.getLayoutParams().height);
      assertTrue(view.isShown());
      overlay.detachOverlay();
      assertNull(view.getParent());
   }

   /**
    * map pairs a with b, and the predicate accepts only (c, a) in that order. H holds for
    * identical constructors, for the mapped pair in either direction and for the predicate's pair;
    * (a, c) fails because neither the map nor the one-way predicate covers it.
    */
   @Test
   public void constructorEquality() {
      TypeConstructor a = simple("A", null).constructor, b = simple("B", null).constructor, c = simple("C", null).constructor;
      HashMap map = new HashMap();
      map.put(a, b);
      ReactHolder equality = new ReactHolder(map, (first, second) -> first == c && second == a);
      assertTrue(equality.H(a, a) && equality.H(a, b) && equality.H(b, a) && equality.H(c, a));
      assertFalse(equality.H(a, c));
      assertFails("Failed requirement.", () -> equality.H(new TypeConstructorMarker() {}, a));
   }

   /**
    * Builds an r13 with h set to position; the table tests read h back after shifting.
    */
   private static r13 item(int position) {
      r13 item = new r13();
      item.h = position;
      return item;
   }

   /**
    * ensureCapacity(3) sizes primary to 11 ints. offsetForAddition(2, 3) shifts slots and items at
    * position 2 or more up by 3: data[2]=7 moves to data[5], data[2] becomes -1, the item at 1
    * stays put and the item at 2 moves to 5.
    */
   @Test
   public void spanTable() {
      ReactHolder table = new ReactHolder(0, false);
      table.ensureCapacity(3);
      int[] data = (int[]) table.primary;
      assertEquals(11, data.length);
      data[2] = 7;
      r13 before = item(1), moved = item(2);
      table.secondary = new ArrayList(Arrays.asList(before, moved));
      table.offsetForAddition(2, 3);
      assertTrue(data[5] == 7 && data[2] == -1 && before.h == 1 && moved.h == 5);
      // Clearing resets every slot to -1 and sets the item list to null.
      table.clearSignatureTable();
      assertEquals(-1, data[5]);
      assertNull(table.secondary);
   }

   /**
    * offsetForRemoval(2, 3) removes positions 2 to 4: data[6]=9 moves down to data[3], the freed
    * tail slot data[10] becomes -1, the item at 3 lies inside the range and is dropped, and the
    * item at 6 moves to 3.
    */
   @Test
   public void offsetForRemovalDrops() {
      ReactHolder table = new ReactHolder(0, false);
      table.ensureCapacity(3);
      int[] data = (int[]) table.primary;
      data[6] = 9;
      r13 dropped = item(3), after = item(6);
      table.secondary = new ArrayList(Arrays.asList(item(1), dropped, after));
      table.offsetForRemoval(2, 3);
      assertTrue(data[3] == 9 && data[10] == -1 && after.h == 3);
      assertFalse(((List) table.secondary).contains(dropped));
   }

   /**
    * The stored key joins the internal class name, a dot, the method name, the parameter
    * descriptors in parentheses and the return type. returns is given the internal name
    * java/lang/Object, yet the key holds Ljava/lang/Object;, so the return name is turned into a
    * descriptor.
    */
   @Test
   public void signatureBuilder() {
      SignatureTable table = new SignatureTable();
      TypeInfo returned = new TypeInfo();
      new ReactHolder("java/util/Map", table, 0, false).addFunctionSignature("get", "label", (Function1) function -> {
         ((FunctionSignatureBuilder) function).parameter("Ljava/lang/Object;", null);
         ((FunctionSignatureBuilder) function).returns("java/lang/Object", returned);
         return Unit.INSTANCE;
      });
      FunctionSignatureInfo stored = (FunctionSignatureInfo) table.signatures.get("java/util/Map.get(Ljava/lang/Object;)Ljava/lang/Object;");
      assertSame(returned, stored.returnInfo);
      assertEquals("label", stored.label);
   }

   /**
    * Each instance returns its own module object, so the test can tell which package a collected
    * module came from.
    */
   public static class Pkg implements ReactPackage {
      final Object module = new Object();
      public List createNativeModules(ReactApplicationContext context) { return Collections.singletonList(module); }
      public List createViewManagers() { return Collections.emptyList(); }
   }

   public static class NestedPkg extends Pkg implements CombinedReactPackage {}

   /**
    * Modules from both packages come first, in package order. The combined package is also listed
    * inside a CombinedPackagesModule at index 2, and others stays empty.
    */
   @Test
   public void collectPackages() {
      Pkg plain = new Pkg(), nested = new NestedPkg();
      CollectedPackages result = new ReactHolder(Arrays.asList(plain, nested), null, 0, false).collectPackages(null);
      assertEquals(Arrays.asList(plain.module, nested.module), result.modules.subList(0, 2));
      assertEquals(Arrays.asList(nested), ((CombinedPackagesModule) result.modules.get(2)).packages);
      assertTrue(result.others.isEmpty());
   }

   /**
    * Records each setter call so the test can see which props reached it and how their values were
    * converted. setBroken always throws, to exercise the error wrapping.
    */
   public static class Manager extends ViewManager {
      final List<Object> calls = new ArrayList<>();
      public String getName() { return "Box"; }
      @ReactProp(name = "opacity")
      public void setOpacity(View view, float value) { calls.add(value); }
      @ReactPropGroup(names = {"left", "right"})
      public void setEdge(View view, int index, int value) { calls.add(index + ":" + value); }
      @ReactProp(name = "broken")
      public void setBroken(View view, boolean value) { throw new IllegalStateException(); }
   }

   @Test
   public void viewManagerDelegate() {
      Manager manager = new Manager();
      ReactHolder delegate = new ReactHolder(manager);
      View view = new View(app);
      // 0.5 arrives as a double and reaches setOpacity as the float 0.5f. "right" is the second
      // name of the group, so setEdge gets index 1 and 3.0 narrowed to 3, recorded as "1:3".
      delegate.setProperty(view, "opacity", 0.5);
      delegate.setProperty(view, "right", 3.0);
      // An unknown prop and a command record nothing and throw nothing.
      delegate.setProperty(view, "unknown", 1.0);
      delegate.receiveCommand(view, "any", new ReadableArray() {});
      assertEquals(Arrays.asList(0.5f, "1:3"), manager.calls);
      // The IllegalStateException from setBroken surfaces as
      // JSApplicationIllegalArgumentException, naming the prop and the manager's getName().
      assertEquals("Error while updating property 'broken' of a view managed by: Box",
            assertThrows(JSApplicationIllegalArgumentException.class, () -> delegate.setProperty(view, "broken", true)).getMessage());
   }

   @Test
   public void smallRoles() {
      // Ids are handed out from 0 in first-seen order, and a repeated key gets its earlier id
      // back.
      ReactHolder ids = new ReactHolder(25);
      assertEquals(0, ids.getOrCreateId("a"));
      assertEquals(1, ids.getOrCreateId("b"));
      assertEquals(0, ids.getOrCreateId("a"));

      ReactHolder either = new ReactHolder(7);
      // checkEither follows the BooleanFlag in secondary: false until the flag is set.
      assertFalse(either.checkEither());
      ((BooleanFlag) either.secondary).set(true);
      assertTrue(either.checkEither());

      ReactHolder row = new ReactHolder(new PriorityGoalRow());
      SolverVariable variable = new SolverVariable();
      variable.goalStrengthVector[0] = 1;
      row.primary = variable;
      // toString prints all nine entries of the primary variable's goalStrengthVector, then the
      // variable's own string.
      assertEquals("[ 1.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 0.0 ] " + variable, row.toString());

      ProvidedValue value = new ProvidedValue();
      Dependency dependency = new Dependency();
      // get wraps the supplier's value together with the dependency passed to the constructor.
      ValueWithDependency built = (ValueWithDependency) new ReactHolder((ValueSupplier) () -> value, dependency, 0, false).get();
      assertTrue(built.value == value && built.dependency == dependency);

      ModifierElement first = chain -> chain, second = chain -> chain;
      // appendTo adds both elements to the chain in constructor order.
      assertEquals(Arrays.asList(first, second), new ReactHolder(first, second, 0, false).appendTo(new ModifierChain()).elements);

      ReactHolder context = new ReactHolder(0, false);
      assertSame(context, context.createCheckerState().context);
   }

   /**
    * From RESUMED, initService pauses and then destroys the context, two steps. From BEFORE_RESUME
    * only destroy runs, bringing the count to 3, and a second call with the same context adds
    * nothing.
    */
   @Test
   public void hostTeardown() {
      StepTracker tracker = new StepTracker();
      ReactHolder host = new ReactHolder(tracker);
      ReactContext context = new ReactContext(app);
      host.secondary = LifecycleState.RESUMED;
      host.initService(context);
      assertEquals(Arrays.asList("ReactContext.onHostPause()", "ReactContext.onHostDestroy()"), tracker.steps);
      host.secondary = LifecycleState.BEFORE_RESUME;
      host.initService(context);
      host.initService(context);
      assertEquals(3, tracker.steps.size());
   }

   /**
    * Each ReactHolder passes on only the first settlement of its promise, and later resolve or
    * reject calls are dropped. A null reject code is sent as UNKNOWN_ERROR.
    */
   @Test
   public void promiseSettlesOnce() {
      List<Object> settled = new ArrayList<>();
      Promise promise = new Promise() {
         public void resolve(Object value) { settled.add(value); }
         public void reject(String code, String message) { settled.add(code + ":" + message); }
      };
      WritableMap map = new WritableMap() {};
      ReactHolder resolved = new ReactHolder(promise), rejected = new ReactHolder(promise);
      resolved.resolve(map);
      resolved.reject("E", "late");
      rejected.reject(null, "failed");
      rejected.resolve(map);
      assertEquals(Arrays.asList(map, "UNKNOWN_ERROR:failed"), settled);
   }

   /**
    * platform is a flexible type from Int to Int?. U returns its lower bound, and L and O both
    * hold for it. y of a one-element list returns that element; y of platform and String builds a
    * flexible intersection whose lower bound intersects the lower bounds and whose upper bound
    * intersects the upper bounds.
    */
   @Test
   public void typeSystemQueries() {
      ReactHolder context = new ReactHolder(0, false);
      SimpleType integer = simple("Int", null), string = simple("String", null);
      FlexibleType platform = new FlexibleType(integer, TypeSystemOps.withNullability(integer, true));
      assertSame(integer, context.U(platform));
      assertTrue(context.L(platform) && context.O(platform));
      assertSame(integer, context.y(new ArrayList(Arrays.asList(integer))));
      FlexibleType both = (FlexibleType) context.y(new ArrayList(Arrays.asList(platform, string)));
      assertEquals("({Int & String}..{Int? & String})", both.toString());
   }
}
