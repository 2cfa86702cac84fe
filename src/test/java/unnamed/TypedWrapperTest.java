/*
 * Robolectric unit tests for TypedWrapper, which the tests build through many constructors, each
 * putting a different object in target and answering a different group of calls: a foreground-task
 * options bundle, Bluetooth property names, a static recycling pool, an encoded-image staging map,
 * edge resolution, a GATT connect, observer and promise forwarding, a ContentInfo builder, menu
 * callbacks, animated backends, leak logging, providers and predicates. Tests that change
 * process-wide state, meaning the static pool or Build.VERSION.SDK_INT, reset or restore it so
 * that other tests see their usual values. Probe is the shared observer for asynchronous flows and
 * blocks until they finish.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Choreographer;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TypedWrapperTest {
   private final Application app = RuntimeEnvironment.getApplication();

   /** Records what a flow hands on. */
   static final class Probe implements FlowObserver {
      /**
       * Released once, by onComplete or onError; onNext alone never releases it, so await waits
       * for the flow to end.
       */
      final CountDownLatch done = new CountDownLatch(1);
      /**
       * These fields are volatile because the flow may call back on another thread, such as the
       * one named background, while the test thread reads them after await.
       */
      volatile Object value;
      volatile Throwable error;
      /**
       * Name of the thread that delivered the last onNext, used to check where the work ran.
       */
      volatile String thread;

      /**
       * The disposable is ignored; no test cancels a flow.
       */
      public void onSubscribe(DisposableRef d) {
      }

      public void onNext(Object item) {
         value = item;
         thread = Thread.currentThread().getName();
      }

      public void onComplete() {
         done.countDown();
      }

      public void onError(Throwable t) {
         error = t;
         done.countDown();
      }

      /**
       * Fails the test if neither completion nor error arrives within five seconds, and returns
       * this so calls chain as probe.await().value.
       */
      Probe await() throws InterruptedException {
         assertTrue(done.await(5, TimeUnit.SECONDS));
         return this;
      }
   }

   /**
    * Reads alternating key and value arguments. Keys must be Strings, an odd count throws at
    * pairs[i + 1], and because a HashMap is used a null value, as for taskDesc, can be stored.
    */
   private static Map<String, Object> map(Object... pairs) {
      Map<String, Object> m = new HashMap<>();
      for (int i = 0; i < pairs.length; i += 2) {
         m.put((String) pairs[i], pairs[i + 1]);
      }
      return m;
   }

   /**
    * A complete, valid option set. The icon is named by resource name, type and package, and
    * "nope" is an unknown service type that should be skipped.
    */
   private Map<String, Object> options() {
      return map("taskTitle", "T", "taskDesc", "D", "color", "#ff0000",
            "taskIcon", new ReadableMap(map("name", "ic_dialog_info", "type", "drawable", "package", "android")),
            "foregroundServiceType", Arrays.asList("location", "camera", "nope"));
   }

   /**
    * "#ff0000" is parsed to Color.RED, the icon triple resolves to
    * android.R.drawable.ic_dialog_info stored under iconInt, and the service types are or-ed to
    * location plus camera, with "nope" dropped.
    */
   @Test
   public void optionsBecomeABundleWithIconColorAndServiceTypes() {
      TypedWrapper w = new TypedWrapper(new ReactContext(app), new ReadableMap(options()));
      Bundle b = (Bundle) w.target;
      assertEquals("T", b.getString("taskTitle"));
      assertEquals("ic_dialog_info", b.getBundle("taskIcon").getString("name"));
      assertEquals(android.R.drawable.ic_dialog_info, b.getInt("iconInt"));
      assertEquals(Color.RED, b.getInt("color"));
      assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION | ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA, w.getForegroundServiceTypes());
   }

   /**
    * Returns the IllegalArgumentException message from construction, or null when construction
    * succeeds; any other exception escapes and fails the test.
    */
   private String failure(Map<String, Object> args) {
      try {
         new TypedWrapper(new ReactContext(app), args == null ? null : new ReadableMap(args));
         return null;
      } catch (IllegalArgumentException e) {
         return e.getMessage();
      }
   }

   /**
    * Each case starts from a fresh options map with one field broken. A missing icon and an icon
    * name that does not resolve share one message, while an unparsable color does not fail and
    * falls back to white.
    */
   @Test
   public void optionsFailWithTheirMessagesAndColorDefaultsToWhite() {
      assertEquals("Could not convert arguments to bundle", failure(null));
      Map<String, Object> m = options();
      m.remove("taskTitle");
      assertEquals("Task title cannot be null", failure(m));
      m = options();
      m.put("taskDesc", null);
      assertEquals("Task description cannot be null", failure(m));
      m = options();
      m.remove("taskIcon");
      assertEquals("Task icon not found", failure(m));
      m = options();
      m.put("taskIcon", new ReadableMap(map("name", "no_such_icon", "type", "drawable", "package", "android")));
      assertEquals("Task icon not found", failure(m));
      m = options();
      m.put("color", "not a color");
      assertEquals(Color.WHITE, ((Bundle) new TypedWrapper(new ReactContext(app), new ReadableMap(m)).target).getInt("color"));
   }

   /**
    * The camera type needs an SDK newer than 29 and location one newer than 28, so at 29 only
    * location remains and at 28 the result is 0. The real SDK_INT is restored in finally because
    * it is a static read by later tests.
    */
   @Test
   public void foregroundTypesNeedingANewerSdkAddNothing() {
      TypedWrapper w = new TypedWrapper(new ReactContext(app), new ReadableMap(options()));
      int sdk = Build.VERSION.SDK_INT;
      try {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
         assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION, w.getForegroundServiceTypes());
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
         assertEquals(0, w.getForegroundServiceTypes());
      } finally {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      }
   }

   /**
    * 18 sets bits 2 and 16; each set bit contributes one name, READ and NOTIFY here, and 0 leaves
    * the brackets with only a space.
    */
   @Test
   public void describePropertiesNamesTheSetBits() {
      assertEquals("[ READ NOTIFY ]", new TypedWrapper(20).describeProperties(18));
      assertEquals("[ ]", new TypedWrapper(20).describeProperties(0));
   }

   /**
    * The pool is static, so the test empties it first. A recycled wrapper comes back from the next
    * obtain with target cleared to null.
    */
   @Test
   public void poolKeepsFiveMostRecentFirst() {
      TypedWrapper.poolHead = null;
      TypedWrapper.poolSize = 0;
      TypedWrapper held = TypedWrapper.obtain();
      held.target = "state";
      held.recycle();
      assertSame(held, TypedWrapper.obtain());
      assertNull(held.target);
      List<TypedWrapper> made = new ArrayList<>();
      // Recycling seven wrappers fills the pool with the first five (indexes 0 to 4); 5 and 6 are
      // dropped because the pool is full at 5.
      for (int i = 0; i < 7; i++) {
         made.add(TypedWrapper.obtain());
      }
      for (TypedWrapper w : made) {
         w.recycle();
      }
      assertEquals(5, TypedWrapper.poolSize);
      // obtain then hands them back last in, first out, from index 4 down to 0, and once the pool
      // is empty it makes a new wrapper.
      for (int i = 4; i >= 0; i--) {
         assertSame(made.get(i), TypedWrapper.obtain());
      }
      assertFalse(made.contains(TypedWrapper.obtain()));
   }

   @Test
   public void stagingAreaLooksUpRemovesAndCloses() {
      // entries is the backing map that the area reads and changes.
      HashMap<Object, Object> entries = new HashMap<>();
      TypedWrapper area = new TypedWrapper(0, entries);
      UriKey key = new UriKey(Uri.parse("file:///a.jpg"));
      BufferRef buffer = new BufferRef(new byte[4]);
      EncodedData stored = new EncodedData(buffer.clone());
      entries.put(key, stored);
      // Looking up with an equal but new UriKey returns a fresh EncodedData that shares the stored
      // buffer, not the stored object itself.
      EncodedData found = area.lookup(new UriKey(Uri.parse("file:///a.jpg")));
      assertNotSame(stored, found);
      assertSame(buffer.get(), found.bufferRef.get());
      // removeIfSame removes only when the given data shares the stored buffer; a different buffer
      // of the same size leaves the entry in place and open.
      area.removeIfSame(key, new EncodedData(new BufferRef(new byte[4])));
      assertSame(stored, entries.get(key));
      assertTrue(stored.isOpen());
      // found shares the buffer, so the entry goes and the stored data is closed.
      area.removeIfSame(key, found);
      assertFalse(entries.containsKey(key));
      assertFalse(stored.isOpen());
      EncodedData again = new EncodedData(buffer.clone());
      entries.put(key, again);
      // remove also closes what it takes out.
      area.remove(key);
      assertTrue(entries.isEmpty());
      assertFalse(again.isOpen());
      EncodedData closed = new EncodedData(buffer.clone());
      closed.close();
      entries.put(key, closed);
      // An entry that is already closed is dropped by lookup, which then returns null.
      assertNull(area.lookup(key));
      assertTrue(entries.isEmpty());
      EncodedData last = new EncodedData(buffer.clone());
      entries.put(key, last);
      // logStats writes the entry count, here 1, under the TypedWrapper tag.
      area.logStats();
      assertTrue(ShadowLog.getLogsForTag("TypedWrapper").stream().anyMatch(l -> l.msg.equals("Count = 1")));
      // clearAll closes every entry before emptying the map.
      area.clearAll();
      assertFalse(last.isOpen());
      assertTrue(entries.isEmpty());
   }

   /**
    * target is a twelve-slot Float array. With slot 0 at 4 and slot 5 at 10, direction 0 puts 10
    * on the left and direction 1 puts it on the right, and the other edges fall back to slot 0.
    */
   @Test
   public void resolveEdgesFollowsDirectionAndFlipPreference() {
      TypedWrapper w = new TypedWrapper(15);
      Float[] slots = (Float[]) w.target;
      assertEquals(12, slots.length);
      slots[0] = 4f;
      slots[5] = 10f;
      assertEquals(new RectF(10, 4, 4, 4), w.resolveEdges(app, 0));
      assertEquals(new RectF(4, 4, 10, 4), w.resolveEdges(app, 1));
      // Once slots 1 and 2 are set, and before the flip preference is written, direction 1 takes
      // its left edge from slot 2.
      slots[1] = 1f;
      slots[2] = 2f;
      assertEquals(new RectF(2, 4, 10, 4), w.resolveEdges(app, 1));
      // Writing the React i18n preference that controls left-right flipping as false switches that
      // left edge to slot 1's value.
      app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit()
            .putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit();
      assertEquals(new RectF(1, 4, 10, 4), w.resolveEdges(app, 1));
      // Direction 2 is rejected.
      assertThrows(IllegalArgumentException.class, () -> w.resolveEdges(app, 2));
   }

   /**
    * Builds an operation with the false flag, the background scheduler pool and a fresh state
    * holder, so each call starts with independent state.
    */
   private GattConnectOperation operation(BluetoothDevice device) {
      return new GattConnectOperation(device, false, new ContextHolder(app), new GattCallbackHub(SchedulerPool.background),
            new ConnectionStateHolder());
   }

   /**
    * Connecting sets the state to CONNECTING and opens a GATT whose callback is the hub's own. A
    * reported connection hands the GATT to the observer and moves the state to CONNECTED; a
    * disconnect with status 133 instead ends the flow with an IllegalStateException and no value.
    */
   @Test
   public void connectHandsOnTheConnectedGattOrTheDisconnection() throws Exception {
      BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("00:11:22:33:44:55");
      GattConnectOperation op = operation(device);
      Probe probe = new Probe();
      new TypedWrapper(0, op).connect(new ConnectEmitter(probe));
      assertEquals(ConnectionState.CONNECTING, op.stateHolder.relay.value);
      BluetoothGatt gatt = op.gattHolder.gattRef.get();
      assertSame(op.callbacks.gattCallback, shadowOf(gatt).getGattCallback());
      shadowOf(gatt).notifyConnection(device.getAddress());
      assertSame(gatt, probe.await().value);
      assertEquals(ConnectionState.CONNECTED, op.stateHolder.relay.value);

      GattConnectOperation lost = operation(device);
      Probe failed = new Probe();
      new TypedWrapper(0, lost).connect(new ConnectEmitter(failed));
      BluetoothGatt lostGatt = lost.gattHolder.gattRef.get();
      shadowOf(lostGatt).getGattCallback().onConnectionStateChange(lostGatt, 133, BluetoothProfile.STATE_DISCONNECTED);
      assertTrue(failed.await().error instanceof IllegalStateException);
      assertNull(failed.value);
   }

   /**
    * onSubscribe and onComplete pass straight through, but onError reaches the observer as a
    * second onComplete. The counts therefore end at one subscribe and two completions, and fail()
    * is never reached.
    */
   @Test
   public void completionSignalsPassOnAsWritten() {
      int[] calls = new int[2];
      DisposableRef d = () -> { };
      TypedWrapper w = new TypedWrapper(null, new CompletionObserver() {
         public void onSubscribe(DisposableRef given) {
            assertSame(d, given);
            calls[0]++;
         }

         public void onComplete() {
            calls[1]++;
         }

         public void onError(Throwable t) {
            fail();
         }
      });
      w.onSubscribe(d);
      w.onComplete();
      w.onError(new Exception());
      assertArrayEquals(new int[] {1, 2}, calls);
   }

   @Test
   public void contentInfoBuildsFromTheSetValues() {
      // The source comes from the constructor and the link, flags and extras from the setters. The
      // extras Bundle is kept as the same object, and each build makes a new wrapper.
      TypedWrapper w = new TypedWrapper(ClipData.newPlainText("label", "text"), ContentInfo.SOURCE_CLIPBOARD);
      Uri link = Uri.parse("https://example.com/x");
      Bundle extras = new Bundle();
      w.setLinkUri(link);
      w.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
      w.setExtras(extras);
      ContentInfoWrapper built = w.build();
      ContentInfo info = built.impl.info;
      assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
      assertEquals(link, info.getLinkUri());
      assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
      assertSame(extras, info.getExtras());
      assertNotSame(built, w.build());
   }

   /**
    * onValue passes its argument unchanged to resolve.
    */
   @Test
   public void onValueResolvesThePromise() {
      Object[] resolved = new Object[1];
      new TypedWrapper(0, new Promise() {
         public void resolve(Object value) {
            resolved[0] = value;
         }

         public void reject(String code, String message) {
         }
      }).onValue(Boolean.TRUE);
      assertEquals(Boolean.TRUE, resolved[0]);
   }

   /**
    * onCloseMenu on a submenu two levels down closes the root before calling the callback, so the
    * callback sees root.closed as true along with closeAll true. onOpenSubMenu returns the
    * callback's answer.
    */
   @Test
   public void menuCallbacksReachPresenterToolbarAndPopup() {
      MenuModel root = new MenuModel();
      SubMenuModel sub = new SubMenuModel(new SubMenuModel(root, new RoboMenuItem()), new RoboMenuItem());
      List<String> told = new ArrayList<>();
      MenuPresenterBase presenter = new MenuPresenterBase(root, new MenuPresenterCallback() {
         public void onCloseMenu(MenuModel menu, boolean closeAll) {
            told.add("close " + root.closed + " " + closeAll);
         }

         public boolean onOpenSubMenu(MenuModel menu) {
            return menu == sub;
         }
      });
      TypedWrapper w = new TypedWrapper(0, presenter);
      w.onCloseMenu(sub, true);
      assertEquals(Arrays.asList("close true true"), told);
      assertTrue(w.onOpenSubMenu(sub));
      assertFalse(w.onOpenSubMenu(root));

      // With G unset, and again with only a provider that reports false, selection returns false;
      // adding a provider that reports true makes it true.
      ActionMenuView view = new ActionMenuView();
      TypedWrapper onView = new TypedWrapper(0, view);
      assertFalse(onView.onMenuItemSelected(root, null));
      ToolbarModel toolbar = new ToolbarModel();
      toolbar.menuHost.providers.add(new ProviderEntry(new MenuItemProvider(false)));
      view.G = new ToolbarMenuCallback(toolbar, null);
      assertFalse(onView.onMenuItemSelected(root, null));
      toolbar.menuHost.providers.add(new ProviderEntry(new MenuItemProvider(true)));
      assertTrue(onView.onMenuItemSelected(root, null));
      // onMenuModeChange reaches the MenuCallback held by B, passing the same menu.
      view.B = new ToolbarMenuCallback(toolbar, new MenuCallback() {
         public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
            return false;
         }

         public void onMenuModeChange(MenuModel menu) {
            told.add("mode " + (menu == root));
         }
      });
      onView.onMenuModeChange(root);
      assertEquals("mode true", told.get(1));

      // Hover enter followed by exit cancels the pending close, so second is still open after 300
      // ms. A second enter closes the next menu after 200 ms: still open at 199 ms, closed at 200.
      CascadingPopup popup = new CascadingPopup();
      MenuModel first = new MenuModel();
      MenuModel second = new MenuModel();
      popup.showingMenus.add(new CascadingMenuEntry(first));
      popup.showingMenus.add(new CascadingMenuEntry(second));
      TypedWrapper hover = new TypedWrapper(0, popup);
      hover.onItemHoverEnter(first, new MenuEntry());
      hover.onItemHoverExit(first, null);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
      assertFalse(second.closed);
      hover.onItemHoverEnter(first, new MenuEntry());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
      assertFalse(second.closed);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
      assertTrue(second.closed);
   }

   /**
    * Backends from one factory share the factory's utils object l, whether bounds are given or
    * not, and this backend has downscaleFrames set.
    */
   @Test
   public void animatedBackendsShareTheCachedUtils() {
      AnimatedFactoryV2Impl factory = new AnimatedFactoryV2Impl(true);
      TypedWrapper w = new TypedWrapper(0, factory);
      AnimatedResult result = new AnimatedResult(new AnimatedImage(new int[] {40, 40, 80}, 2));
      AnimatedBackend backend = w.createBackend(result, new Rect(0, 0, 8, 8));
      assertSame(factory.l, backend.utils);
      assertSame(backend.utils, w.createBackend(result, null).utils);
      assertTrue(backend.downscaleFrames);
      // A wrapper around the backend reports the image's frame count, 3 for the three durations,
      // and its loop count of 2.
      TypedWrapper onBackend = new TypedWrapper(0, backend);
      assertEquals(3, onBackend.getFrameCount());
      assertEquals(2, onBackend.getLoopCount());
   }

   /**
    * The log line names the class of the leaked value and includes the message of the stack
    * Throwable.
    */
   @Test
   public void leakReportLogsTheValueClassAndStack() {
      TypedWrapper w = new TypedWrapper(new LeakReporter());
      ((TypedWrapper) w.target).reportLeak(new SharedValue("bytes"), new Throwable("made here"));
      String msg = ShadowLog.getLogsForTag("Fresco").get(0).msg;
      assertTrue(msg, msg.contains("(type = java.lang.String)") && msg.contains("made here"));
   }

   /**
    * Constructor 14 with a SourceProvider returns a ProvidedComponent and asks the source exactly
    * once. A nested LazyProvider becomes a SingleFlow that emits the inner value FALSE on the
    * thread named background.
    */
   @Test
   public void providersGiveComponentOrBackgroundCheck() throws Exception {
      int[] asked = new int[1];
      Object component = new TypedWrapper(14, new SourceProvider(() -> asked[0]++)).get();
      assertTrue(component instanceof ProvidedComponent);
      assertEquals(1, asked[0]);
      SingleFlow flow = (SingleFlow) new TypedWrapper(0, new LazyProvider(() -> new LazyProvider(() -> Boolean.FALSE))).get();
      Probe probe = new Probe();
      flow.subscribe(probe);
      assertEquals(Boolean.FALSE, probe.await().value);
      assertEquals("background", probe.thread);
      // With SDK_INT forced to 22, a provider returning null still yields TRUE; SDK_INT is
      // restored in finally.
      int sdk = Build.VERSION.SDK_INT;
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
      try {
         Probe old = new Probe();
         ((SingleFlow) new TypedWrapper(0, new LazyProvider(() -> null)).get()).subscribe(old);
         assertEquals(Boolean.TRUE, old.await().value);
      } finally {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      }
   }

   /**
    * Constructor 17 compares UUIDs by value, so a copy built from the same bits matches, and
    * constructor 18 matches the same descriptor. The StopFlag predicate holds until set is called.
    */
   @Test
   public void predicatesMatchKeysOrStopFlag() {
      UUID id = UUID.randomUUID();
      assertTrue(new TypedWrapper(17, id).test(new KeyedValue(new UUID(id.getMostSignificantBits(), id.getLeastSignificantBits()), null)));
      assertFalse(new TypedWrapper(17, id).test(new KeyedValue(UUID.randomUUID(), null)));
      BluetoothGattDescriptor descriptor = new BluetoothGattDescriptor(id, 0);
      assertTrue(new TypedWrapper(18, descriptor).test(new KeyedValue(descriptor, null)));
      StopFlag flag = new StopFlag();
      TypedWrapper w = new TypedWrapper(0, flag);
      assertTrue(w.test(1L));
      flag.set();
      assertFalse(w.test(1L));
   }

   /**
    * Constructor 5 holds this thread's Choreographer, 28 a TimedStore on the default clock, and 3
    * a NodeProviderApi26 that points back at its wrapper and answers with no node info and a false
    * action result.
    */
   @Test
   public void otherConstructorsHoldTheirTargets() {
      assertSame(Choreographer.getInstance(), new TypedWrapper(5).target);
      assertEquals(TimeSources.DEFAULT, ((TimedStore) new TypedWrapper(28).target).clock);
      TypedWrapper w = new TypedWrapper(3);
      NodeProviderLegacy provider = (NodeProviderApi26) w.target;
      assertSame(w, provider.wrapper);
      assertNull(provider.createAccessibilityNodeInfo(1));
      assertFalse(provider.performAction(1, 16, null));
   }
}
