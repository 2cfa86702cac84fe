/*
 * Gathers many unrelated small behaviours in one class: the int type fixed at construction picks
 * the behaviour, and target holds the object it works on. That object can be a pool link, a
 * Bluetooth property bit table, a HashMap of encoded image data, an array of edge values, a task
 * options Bundle, a content-info builder, or a delegate such as a menu presenter, popup, observer
 * or promise. Most methods cast target without checking, so calling a method meant for another
 * type fails with ClassCastException or NullPointerException. Idle instances are pooled through
 * target under POOL_LOCK, and the map methods synchronize on the instance.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Choreographer;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Multi-purpose object whose behaviour is selected by {@code type}; {@code target} holds the
 * state or delegate used by that behaviour.
 */
public class TypedWrapper implements MenuPresenterCallback, MenuCallback, MenuHoverListener, PageListener, LeakListener, CompletionObserver, BackendProvider, ValueProvider, ValuePredicate, ContentInfoBuilder, ResultCallback {
    /**
     * Fixed by every constructor and never changed; get() and test() switch on it, while the other
     * methods rely on target already holding the matching object.
     */
    public final int type;
    /**
     * Public and mutable; while an instance sits in the pool, this field holds the next pooled
     * instance instead of behaviour state.
     */
    public Object target;

    /**
     * The boolean is ignored and target stays null; obtain() uses this form with type 1 when the
     * pool is empty.
     */
    public TypedWrapper(int t, boolean b){
        this.type = t;
    }
    /**
     * Stores the given object as target with no check, so the caller must pass the object the
     * chosen type's methods will cast to.
     */
    public TypedWrapper(int t, Object i){
        this.type = t;
        this.target = i;
    }
    /**
     * Chooses the initial target from t; any type not listed falls to the default branch and gets
     * a node provider.
     */
    public TypedWrapper(int t) {
        type = t;
        switch (t) {
            case 20:
                // These are the bit values that describeProperties tests and names, and their
                // order here fixes the order of names in its output.
                target = new int[]{1, 2, 4, 8, 16, 32, 64};
                break;

            case 28:
                TimeUnit unit = TimeUnit.MINUTES;
                Objects.requireNonNull(unit);
                // The store is built on TimeSources.DEFAULT.
                TimedStore store = new TimedStore(TimeSources.DEFAULT);
                target = store;
                break;

            case 5:
                Choreographer instance = Choreographer.getInstance();
                Objects.requireNonNull(instance);
                target = instance;
                break;

            case 15:
                // One slot per EdgeKind constant, all null at first; resolveEdges reads indices 0
                // to 11, so the array must have at least 12 slots.
                target = new Float[EdgeKind.values().length];
                break;

            default:
                // API 26 and above gets NodeProviderApi26, older releases get NodeProviderLegacy,
                // and both receive this wrapper.
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new NodeProviderApi26(this);
                } else {
                    target = new NodeProviderLegacy(this);
                }
                break;
        }
    }

    /**
     * Builds a type 12 options Bundle from a React map, checking title, description, icon and
     * color in that order; each failed check calls Failures.fail and then throw null, which raises
     * a NullPointerException if fail returns.
     */
    public TypedWrapper(ReactContext ctx, ReadableMap args){
        this.type = 12;

        this.target = Arguments.toBundle(args);
        if (this.target == null) {
            Failures.fail("Could not convert arguments to bundle");
            throw null;
        }

        try {
            // getString may throw for a missing key or a value of another kind; the catch treats
            // that the same as a null title.
            if(args.getString("taskTitle") == null) throw new IllegalArgumentException();
        }catch(Exception e) {
            Failures.fail("Task title cannot be null");
            throw null;
        }

        try {
            if(args.getString("taskDesc") == null) throw new IllegalArgumentException();

        }catch(Exception e) {
            Failures.fail("Task description cannot be null");
            throw null;
        }


        try {
            // The icon map must give a name and a resource type; a missing or null package falls
            // back to the app's own package name.
            ReadableMap icon = args.getMap("taskIcon");
            if(icon == null) throw new IllegalArgumentException();
            else {
                String name = icon.getString("name");
                String type = icon.getString("type");
                String pkg;
                try{
                    pkg = icon.getString("package");
                    if(pkg == null) throw new IllegalArgumentException();
                }catch(Exception e) {
                    pkg = ctx.getPackageName();
                }
                // getIdentifier returns 0 when no resource matches; the id is put into the Bundle
                // before the check, so a 0 may stay stored even though construction then fails.
                int id = ctx.getResources().getIdentifier(name, type, pkg);
                ((Bundle) this.target).putInt("iconInt", id);
                if(id == 0) throw new IllegalArgumentException();
            }
        }catch(Exception e) {
            Failures.fail("Task icon not found");
            throw null;
        }

        try {
            // Any failure here, such as a missing key or an unparsable string, is caught and the
            // color falls back to white instead of failing construction.
            String color = args.getString("color");
            ((Bundle) this.target).putInt("color", Color.parseColor(color));
        }catch(Exception e) {
            // Default to white
            ((Bundle) this.target).putInt("color", Color.parseColor("#ffffff"));
        }
    }

    public TypedWrapper(LeakReporter reporter) {
        // Holds a nested type 23 wrapper around the reporter rather than the reporter itself.
        this.type = 24;
        target = new TypedWrapper(23, reporter);
    }

    public TypedWrapper(ObserverOwner owner, CompletionObserver observer) {
        // The owner is not stored; only the observer is kept, and the CompletionObserver methods
        // forward to it.
        this.type = 26;
        this.target = observer;
    }

    public TypedWrapper(ClipData clip, int flags) {
        // The builder made here is the target that setFlags, setLinkUri, setExtras and build()
        // work on.
        this.type = 29;
        this.target = ContentInfoHelper.newBuilder(clip, flags);
    }

    /**
     * Head of a singly linked free list in which each pooled instance's target points to the next
     * one; read and written only inside POOL_LOCK.
     */
    public static TypedWrapper poolHead;
    public static final Object POOL_LOCK = new Object();
    /**
     * Count of pooled instances, kept at five or fewer by recycle().
     */
    public static int poolSize;

    /**
     * Pops the list head and clears its target, so the caller gets an instance with null target; a
     * popped instance keeps whatever type it was created with.
     */
    public static TypedWrapper obtain() {
        synchronized (POOL_LOCK) {
            if (poolHead != null) {
                final TypedWrapper next = poolHead;
                poolHead = (TypedWrapper)next.target;
                next.target = null;
                --poolSize;
                return next;
            }
        }
        // Allocation happens outside the lock when the pool is empty, and the new instance has
        // type 1.
        return new TypedWrapper(1, false);
    }

    public void setBitmap(final Bitmap bitmap) {
    }

    public boolean performAction(final int n, final int n2, final Bundle bundle) {
        return false;
    }

    /**
     * For each table bit set in n, appends its name and a space, in table order; for example n =
     * 0x0A matches 2 and then 8, giving "[ READ WRITE ]", and n = 0 gives "[ ]".
     */
    public String describeProperties(final int n) {
        final StringBuilder sb = new StringBuilder("[ ");
        for (final int property : (int[]) target) {
            if ((n & property) != 0x0) {
                final String s2;
                if (property == 2) {
                    s2 = "READ";
                } else if (property == 8) {
                    s2 = "WRITE";
                } else if (property == 4) {
                    s2 = "WRITE_NO_RESPONSE";
                } else if (property == 64) {
                    s2 = "SIGNED_WRITE";
                } else if (property == 32) {
                    s2 = "INDICATE";
                } else if (property == 1) {
                    s2 = "BROADCAST";
                } else if (property == 16) {
                    s2 = "NOTIFY";
                } else if (property == 0) {
                    s2 = "";
                } else {
                    // Reached only for a table value without a name here; the value is logged and
                    // written into the output as an UNKNOWN entry.
                    BleLog.log(6, null, "Unknown property specified (%d)", property);
                    s2 = "UNKNOWN (" + property + " -> check android.bluetooth.BluetoothGattCharacteristic)";
                }
                sb.append(s2);
                sb.append(" ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * Pushes this instance onto the pool by storing the old head in target, so the caller must not
     * use it afterwards; when five are already pooled, nothing changes.
     */
    public void recycle() {
        synchronized (POOL_LOCK) {
            if (poolSize < 5) {
                ++poolSize;
                final TypedWrapper head = poolHead;
                target = head;
                poolHead = this;
            }
        }
    }

    /**
     * Removes the entry under the instance lock but closes it after the lock is released;
     * key.getClass() throws NullPointerException for a null key.
     */
    public void remove(final ImageKey key) {
        key.getClass();
        EncodedData encoded;
        synchronized (this) {
            encoded = (EncodedData) ((HashMap) target).remove(key);
        }
        if (encoded == null) {
            return;
        }
        // The result of isOpen is discarded; the finally makes sure close runs even if isOpen
        // throws.
        try {
            encoded.isOpen();
        } finally {
            encoded.close();
        }
    }

    /**
     * Removes the entry for key only when it still wraps the same underlying buffer as encoded; if
     * the key was already replaced with other data, that newer entry is left alone.
     */
    public synchronized void removeIfSame(final ImageKey key, final EncodedData encoded) {
        key.getClass();
        encoded.getClass();
        // encoded must pass EncodedData.isValid before any lookup happens.
        ArgumentChecks.check(EncodedData.isValid(encoded));
        final EncodedData stored = (EncodedData) ((HashMap) target).get(key);
        if (stored == null) {
            return;
        }
        // Both refs are clones, so each must be closed; the finally closes them on every path,
        // including the early returns.
        final BufferRef storedRef = BufferRef.cloneOrNull(stored.bufferRef);
        final BufferRef newRef = BufferRef.cloneOrNull(encoded.bufferRef);
        try {
            if (storedRef == null || newRef == null) {
                // On the early returns the finally still runs but logStats is skipped, so the
                // count is logged only after an actual removal.
                return;
            }
            // Only drop the entry while it still holds the same buffer
            if (storedRef.get() != newRef.get()) {
                return;
            }
            ((HashMap) target).remove(key);
            // The removed entry is closed while the instance lock is still held, unlike in
            // remove().
            stored.close();
        } finally {
            BufferRef.closeSafely(newRef);
            BufferRef.closeSafely(storedRef);
        }
        this.logStats();
    }

    // Resolves start/end edges to left/right for the given layout direction
    public RectF resolveEdges(final Context context, final int direction) {
        // For each side, takes the first non-null value in a fixed chain of slots and uses 0 when
        // all are null. Direction 0 (LTR) uses left 5,1,7,0 and right 6,2,7,0. Direction 1 (RTL)
        // swaps those chains when the flip preference is on, and otherwise swaps only slots 5 and
        // 6. Top is always 9,3,11,8,0 and bottom is always 10,4,11,8,0. Any other direction fails
        // and returns null.
        final Float[] array = (Float[]) target;
        context.getClass();
        if (direction != 0) {
            if (direction != 1) {
                Failures.fail("Expected resolved layout direction");
                return null;
            }
            // The preference defaults to true when it has never been stored, so RTL flips both
            // pairs unless it was explicitly set to false.
            if (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                Float left;
                if ((left = array[6]) == null) {
                    if ((left = array[2]) == null) {
                        if ((left = array[7]) == null) {
                            Float fallback;
                            if ((fallback = array[0]) == null) {
                                left = 0.0f;
                            }
                            else {
                                left = fallback;
                            }
                        }
                    }
                }
                Float top;
                if ((top = array[9]) == null) {
                    if ((top = array[3]) == null) {
                        if ((top = array[11]) == null) {
                            if ((top = array[8]) == null) {
                                Float fallback;
                                if ((fallback = array[0]) == null) {
                                    top = 0.0f;
                                }
                                else {
                                    top = fallback;
                                }
                            }
                        }
                    }
                }
                Float right;
                if ((right = array[5]) == null) {
                    if ((right = array[1]) == null) {
                        if ((right = array[7]) == null) {
                            Float fallback;
                            if ((fallback = array[0]) == null) {
                                right = 0.0f;
                            }
                            else {
                                right = fallback;
                            }
                        }
                    }
                }
                Float bottom;
                if ((bottom = array[10]) == null) {
                    if ((bottom = array[4]) == null) {
                        if ((bottom = array[11]) == null) {
                            if ((bottom = array[8]) == null) {
                                Float fallback;
                                if ((fallback = array[0]) == null) {
                                    bottom = 0.0f;
                                }
                                else {
                                    bottom = fallback;
                                }
                            }
                        }
                    }
                }
                // Example with flip on, slot 5 = 10, slot 1 = 3 and every other slot null: left
                // finds nothing in 6,2,7,0 and becomes 0, right takes 10, and top and bottom are
                // 0.
                return new RectF(left, top, right, bottom);
            }
            // With flip off, slot 6 still feeds left and slot 5 feeds right, but slots 1 and 2
            // stay on their own sides.
            Float left;
            if ((left = array[6]) == null) {
                if ((left = array[1]) == null) {
                    if ((left = array[7]) == null) {
                        Float fallback;
                        if ((fallback = array[0]) == null) {
                            left = 0.0f;
                        }
                        else {
                            left = fallback;
                        }
                    }
                }
            }
            Float top;
            if ((top = array[9]) == null) {
                if ((top = array[3]) == null) {
                    if ((top = array[11]) == null) {
                        if ((top = array[8]) == null) {
                            Float fallback;
                            if ((fallback = array[0]) == null) {
                                top = 0.0f;
                            }
                            else {
                                top = fallback;
                            }
                        }
                    }
                }
            }
            Float right;
            if ((right = array[5]) == null) {
                if ((right = array[2]) == null) {
                    if ((right = array[7]) == null) {
                        Float fallback;
                        if ((fallback = array[0]) == null) {
                            right = 0.0f;
                        }
                        else {
                            right = fallback;
                        }
                    }
                }
            }
            Float bottom;
            if ((bottom = array[10]) == null) {
                if ((bottom = array[4]) == null) {
                    if ((bottom = array[11]) == null) {
                        if ((bottom = array[8]) == null) {
                            Float fallback;
                            if ((fallback = array[0]) == null) {
                                bottom = 0.0f;
                            }
                            else {
                                bottom = fallback;
                            }
                        }
                    }
                }
            }
            return new RectF(left, top, right, bottom);
        }
        // LTR path; with the same example slots, left is 10 from slot 5 and right is 0.
        Float left;
        if ((left = array[5]) == null) {
            if ((left = array[1]) == null) {
                if ((left = array[7]) == null) {
                    Float fallback;
                    if ((fallback = array[0]) == null) {
                        left = 0.0f;
                    }
                    else {
                        left = fallback;
                    }
                }
            }
        }
        Float top;
        if ((top = array[9]) == null) {
            if ((top = array[3]) == null) {
                if ((top = array[11]) == null) {
                    if ((top = array[8]) == null) {
                        Float fallback;
                        if ((fallback = array[0]) == null) {
                            top = 0.0f;
                        }
                        else {
                            top = fallback;
                        }
                    }
                }
            }
        }
        Float right;
        if ((right = array[6]) == null) {
            if ((right = array[2]) == null) {
                if ((right = array[7]) == null) {
                    Float fallback;
                    if ((fallback = array[0]) == null) {
                        right = 0.0f;
                    }
                    else {
                        right = fallback;
                    }
                }
            }
        }
        // Same chain 10,4,11,8,0 as in the other branches, written with the last two lookups
        // nested differently.
        Float bottom;
        if ((bottom = array[10]) == null) {
            if ((bottom = array[4]) == null) {
                if ((bottom = array[11]) == null) {
                    Float fallback;
                    if ((fallback = array[8]) == null) {
                        if ((fallback = array[0]) != null) {
                            bottom = fallback;
                        }
                        else {
                            bottom = 0.0f;
                        }
                    }
                    else {
                        bottom = fallback;
                    }
                }
            }
        }
        // The Float values unbox into RectF's float fields; none can be null by this point,
        // because each chain ends in 0.
        return new RectF(left, top, right, bottom);
    }

    /**
     * Expects target to be a GattConnectOperation. Subscribes the emitter's observer to a merge of
     * the connection flow and the disconnection errors before announcing CONNECTING and calling
     * connectGatt, so the flow is already listening when the GATT callback starts firing.
     */
    public void connect(final ConnectEmitter emitter) {
        try {
            final GattConnectOperation operation = (GattConnectOperation)this.target;
            final OperationStep step = new OperationStep(1, operation);
            final DeferredSource deferred = new DeferredSource(3, step);
            final GattCallbackHub hub = operation.callbacks;
            // The deferred operation step runs after a zero-second delay on the hub's scheduler,
            // and its result is mapped before being flat-mapped into the connection flow.
            final FlatMappedFlow flatMapped = new FlatMappedFlow(deferred, 1, new MappedFlow(hub.delaySource.delay(0L, TimeUnit.SECONDS, hub.scheduler), new MappingFunction(16), 2));
            final SingleFlow errors = hub.disconnection.errors;
            Objects.requireNonNull(errors);
            // Merging with the disconnection error flow lets a disconnection end the connection
            // flow with an error.
            final ArraySource sources = new ArraySource(0, new FlowSource[] { flatMapped, new ErrorFlow(errors) });
            final int bufferSize = FlowBase.BUFFER_SIZE;
            final FlowBase merged = new MergedFlow(sources, bufferSize);
            final ForwardingObserver observer = new ForwardingObserver(emitter, 0);
            try {
                // A NullPointerException is rethrown as is; any other throwable is rethrown
                // directly if FatalErrors treats it as fatal, and otherwise wrapped as the cause
                // of a new NullPointerException.
                merged.subscribe(new SubscriberAdapter(observer));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                FatalErrors.throwIfFatal(e);
                final NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            // Ties the observer to the emitter through DisposableSlots.attach right after
            // subscribing.
            DisposableSlots.attach(emitter, observer);
            final ConnectionStateHolder stateHolder = operation.stateHolder;
            final ConnectionState connecting = ConnectionState.CONNECTING;
            // Publishes CONNECTING through the state relay before the platform connect call
            // starts.
            stateHolder.relay.accept(connecting);
            final ContextHolder contextHolder = operation.contextHolder;
            final BluetoothDevice device = operation.device;
            final boolean autoConnect = operation.autoConnect;
            final GattCallbackImpl gattCallback = hub.gattCallback;
            BleLog.logMessage("Connecting without reflection");
            // Connects through the platform API with the hub's callback; the returned gatt is then
            // published to the shared holder.
            final BluetoothGatt gatt = device.connectGatt(contextHolder.context, autoConnect, gattCallback, 2);
            final AtomicReference gattRef = operation.gattHolder.gattRef;
            // Store the new gatt unless another one is already set
            while (!gattRef.compareAndSet(null, gatt) && gattRef.get() == null) {}
        } catch (Throwable undeclared) {
            // Rethrows any caught throwable unchanged, checked or not, without declaring or
            // wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Forwards to the wrapped observer of a type 26 instance.
     */
    @Override
    public void onComplete() {
        ((CompletionObserver)this.target).onComplete();
    }

    @Override
    public void onSubscribe(final DisposableRef d) {
        ((CompletionObserver)this.target).onSubscribe(d);
    }

    @Override
    public ContentInfoWrapper build() {
        // Builds the platform ContentInfo from the stored builder and wraps it twice for callers
        // that expect ContentInfoWrapper.
        return new ContentInfoWrapper(new PlatformContentInfo(((ContentInfo.Builder) target).build()));
    }

    @Override
    public void onValue(final Object o) {
        ((Promise)target).resolve((Boolean)o);
    }

    @Override
    public void onCloseMenu(final MenuModel menu, final boolean closeAll) {
        // For a submenu, closes its root menu first and then reports the close to the presenter's
        // callback when one is set.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parentMenu.getRootMenu().close(false);
        }
        final MenuPresenterBase presenter = (MenuPresenterBase)this.target;
        final MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, closeAll);
        }
    }

    @Override
    public AnimatedBackend createBackend(final AnimatedResult result, final Rect rect) {
        // Creates the DrawableUtils on first use and stores it on the factory, so later backends
        // reuse that same instance.
        final AnimatedFactoryV2Impl factory = (AnimatedFactoryV2Impl)this.target;
        DrawableUtils utils;
        if ((utils = factory.l) == null) {
            utils = new DrawableUtils(13);
            factory.l = utils;
        }
        return new AnimatedBackend(utils, result, rect, factory.d);
    }

    @Override
    public void checkReporter() {
        ((LeakReporter)this.target).getClass();
    }

    @Override
    public void onStateChanged(final int n) {
    }

    @Override
    public Object get() {
        // Type 14 calls the source provider for its effect and returns a new ProvidedComponent.
        // Any other type unwraps a LazyProvider and returns a SingleFlow: below API 23 the flow is
        // just TRUE. From API 23 on, the callable runs through the background scheduler, and
        // Require.nonNull fails early if that scheduler is null.
        switch (type){
            case 14: {
                SourceProvider provider = (SourceProvider) target;
                provider.get();
                return new ProvidedComponent();
            }

            default: {
                int sdk = Build.VERSION.SDK_INT;
                LazyProvider lazy = (LazyProvider) ((LazyProvider) target).get();
                SingleFlow flow;
                if (sdk < 23) {
                    flow = SingleFactory.INSTANCE.just(Boolean.TRUE);
                } else {
                    TypedCallable callable = new TypedCallable(3, lazy);
                    TypedRunnable runnable = new TypedRunnable(2, callable);
                    CallableFlow source = new CallableFlow(runnable, 0);
                    TaskScheduler scheduler = SchedulerPool.background;
                    Require.nonNull("scheduler is null", scheduler);
                    flow = new ScheduledFlow(source, scheduler, 1).runOn(scheduler);
                }
                return flow;
            }
        }

    }

    @Override
    public boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        // Returns true as soon as any registered provider reports handlesItem; the selected item
        // itself is not passed to the providers, and with no listener or no handling provider the
        // result is false.
        final ItemClickListener listener = ((ActionMenuView)target).G;
        if (listener != null) {
            for (ProviderEntry entry : (CopyOnWriteArrayList<ProviderEntry>) ((ToolbarMenuCallback) listener).toolbar.menuHost.providers) {
                if (entry.provider.handlesItem()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onItemHoverExit(final MenuModel menu, final MenuItem menuItem) {
        ((CascadingPopup)target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        // Clears every pending hover callback, finds the shown menu that owns the item, and posts
        // a HoverEnterTask for 200 ms later with the next shown menu. For shown menus [A, B, C],
        // hovering in B passes C, hovering in C passes null, and a menu not shown posts nothing.
        final CascadingPopup popup = (CascadingPopup)this.target;
        final Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        final ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int index = 0;
        // Find the shown menu the hovered item belongs to
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((CascadingMenuEntry)menus.get(index)).menu) {
                break;
            }
            ++index;
        }
        if (index == -1) {
            return;
        }
        index++;
        final CascadingMenuEntry next = index < menus.size() ? (CascadingMenuEntry) menus.get(index) : null;
        // Using the menu as the message token lets onItemHoverExit cancel only this menu's pending
        // task.
        handler.postAtTime(new HoverEnterTask(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onMenuModeChange(final MenuModel menu) {
        // Forwards the mode change to the view's callback only when one is set.
        final ToolbarMenuCallback callback = ((ActionMenuView)target).B;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    @Override
    public void reportLeak(final SharedValue shared, final Throwable t) {
        ((LeakReporter)this.target).getClass();
        shared.getClass();
        final Object value = shared.getValue();
        String name;
        if (value != null) {
            name = value.getClass().getName();
        }
        else {
            name = "<value is null>";
        }
        String stack;
        if (t == null) {
            stack = "";
        }
        else {
            stack = Log.getStackTraceString(t);
        }
        DebugLog.logTagged("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", System.identityHashCode(this), System.identityHashCode(shared), name, stack);
    }

    @Override
    public void onSelected(final int n) {
    }

    @Override
    public void setLinkUri(final Uri uri) {
        // Forwards to ContentInfoHelper with the stored builder; setFlags and setExtras below work
        // the same way.
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) target, uri);
    }

    @Override
    public void onProgress(final int n, final float n2) {
    }

    @Override
    public void onError(final Throwable t) {
        ((CompletionObserver)target).onComplete();
    }

    @Override
    public boolean onOpenSubMenu(final MenuModel menu) {
        // Opening the presenter's own menu returns false without a callback; any other menu must
        // be a SubMenuModel with a non-null item, and the callback's answer is returned.
        final MenuPresenterBase presenter = (MenuPresenterBase)this.target;
        if (menu != presenter.menu) {
            ((SubMenuModel)menu).menuItem.getClass();
            final MenuPresenterCallback callback = presenter.callback;
            if (callback != null) {
                return callback.onOpenSubMenu(menu);
            }
        }
        return false;
    }

    @Override
    public void setFlags(final int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) target, flags);
    }

    /**
     * Copies and empties the map under the lock, then closes the copied values outside it,
     * skipping nulls; the map is already empty if a close throws.
     */
    public void clearAll() {
        final ArrayList<EncodedData> list;
        synchronized (this) {
            list = (ArrayList<EncodedData>)new ArrayList(((HashMap)target).values());
            ((HashMap)target).clear();
        }
        for (int i = 0; i < list.size(); i++){
            final EncodedData next = list.get(i);
            if (next != null) {
                next.close();
            }
        }
    }

    public NodeInfo createNodeInfo(final int n) {
        return null;
    }

    @Override
    public void setExtras(final Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) target, bundle);
    }

    public NodeInfo findFocusNode(final int n) {
        return null;
    }

    @Override
    public boolean test(final Object o) {
        // Type 17 matches a keyed value whose UUID key equals target, and type 18 does the same
        // for a descriptor key. Any other type casts o to Long, so other inputs throw
        // ClassCastException, and it returns true while the stop flag is unset.
        switch(type){
            case 17: {
                KeyedValue entry = (KeyedValue) o;
                UUID uuid = (UUID) entry.key;
                return uuid.equals((UUID) target);
            }
            case 18: {
                KeyedValue entry = (KeyedValue) o;
                BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) entry.key;
                return descriptor.equals((BluetoothGattDescriptor) target);
            }
            default:
                Long l = (Long)o;
                StopFlag flag = (StopFlag) target;
                return !flag.isSet();
        }
    }

    /**
     * Takes the instance lock and then the entry's own lock. An entry that fails isValid is
     * dropped and logged, and null is returned; a valid entry is returned as a clone, so the
     * caller gets its own reference and the map keeps its copy.
     */
    public EncodedData lookup(final UriKey key) {
        synchronized (this) {
            final EncodedData stored = (EncodedData) ((HashMap) target).get(key);
            if (stored != null) {
                synchronized (stored) {
                    if (!EncodedData.isValid(stored)) {
                        ((HashMap) target).remove(key);
                        final Object[] array = {System.identityHashCode(stored), null, System.identityHashCode(key)};
                        array[1] = key.uriString;
                        DebugLog.verbose(TypedWrapper.class, "Found closed reference %d for key %s (%d)", array);
                        return null;
                    }
                    return EncodedData.cloneOrNull(stored);
                }
            }
            // Reached only when no entry exists, so this returns null.
            return stored;
        }
    }

    /**
     * Returns a bitfield representing a set of {@code FOREGROUND_SERVICE_TYPE_*} constants
     * based on an interpretation of the String members in the "foregroundServiceType" array
     * of the options bundle, if present and non-empty.
     */
    public int getForegroundServiceTypes() {
        // Below API 29 no types are set. A value that is not a string list, a missing key, and
        // empty or unknown strings all add nothing. Camera and microphone need API 30, and the API
        // 34 types need 34. For example ["location", "camera"] gives LOCATION | CAMERA on API 30
        // but only LOCATION on API 29, and duplicates do not change the OR result.
        if (Build.VERSION.SDK_INT < 29) {
            return 0;
        }

        List<String> optionStrings;
        try {
            optionStrings = ((Bundle) target).getStringArrayList("foregroundServiceType");
        } catch (ClassCastException unused) {
            return 0;
        }
        if (optionStrings == null) {
            return 0;
        }
        int result = 0;
        for (String foregroundServiceTypeOption : optionStrings) {
            if (foregroundServiceTypeOption == null || foregroundServiceTypeOption.isEmpty()) {
                continue;
            }
            int optionCode = 0;
            switch (foregroundServiceTypeOption) {
                case "mediaPlayback":
                    optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
                    break;
                case "location":
                    optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
                    break;
                case "phoneCall":
                    optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
                    break;
                case "connectedDevice":
                    optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
                    break;
                case "mediaProjection":
                    optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION;
                    break;
                case "dataSync":
                    optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
                    break;
                case "camera":
                    if (Build.VERSION.SDK_INT >= 30) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
                    }
                    break;
                case "microphone":
                    if (Build.VERSION.SDK_INT >= 30) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
                    }
                    break;
                case "health":
                    if (Build.VERSION.SDK_INT >= 34) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_HEALTH;
                    }
                    break;
                case "remoteMessaging":
                    if (Build.VERSION.SDK_INT >= 34) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING;
                    }
                    break;
                case "systemExempted":
                    if (Build.VERSION.SDK_INT >= 34) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED;
                    }
                    break;
                case "shortService":
                    if (Build.VERSION.SDK_INT >= 34) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE;
                    }
                    break;
                case "specialUse":
                    if (Build.VERSION.SDK_INT >= 34) {
                        optionCode = ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE;
                    }
                    break;
            }
            if (optionCode != 0) {
                result |= optionCode;
            }
        }
        return result;
    }


    // Fresco

    public int getFrameCount() {
        // Reads the frame count from the image of the AnimatedBackend that target must hold;
        // getLoopCount below reads from the same image.
        return ((AnimatedBackend) target).image.getFrameCount();
    }

    public int getLoopCount() {
        return ((AnimatedBackend) target).image.getLoopCount();
    }

    public synchronized void logStats() {
        // Synchronized with the map methods so that the size is read while no other thread is
        // changing the map.
        DebugLog.verboseValue("Count = %d", ((HashMap) target).size(), TypedWrapper.class);
    }

    /**
     * The unchecked cast is erased at runtime, so any throwable escapes without being declared;
     * the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
