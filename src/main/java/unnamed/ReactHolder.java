/*
 * Bundles many small adapters into one class: the final kind field records which constructor ran,
 * and the untyped slots primary and secondary hold whatever that kind needs, so each method casts
 * the slots to the types its own kind stored. The roles include a Kotlin type-system context whose
 * many interface methods forward to TypeSystemOps, per-holder layout records kept in an xx2, an
 * int position table with an item list, a streaming charset decoder, a service registry, a
 * once-only promise settler, Rx-style observer forwarding, a WebSocket upgrade handler and a BLE
 * scan-record wrapper. Slots are fixed at construction except where decodeNext, initService,
 * ensureCapacity, offsetForAddition, offsetForRemoval and clearSignatureTable overwrite them. A
 * method used on a holder whose slots hold other types fails with ClassCastException, or with
 * NullPointerException when the slot it reads was never set.
 */
package unnamed;

import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.uimanager.ViewManager;
import com.nptcare.patient.MainActivity;

import expo.modules.kotlin.services.Service;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.internal.ws.WebSocketExtensions;

public class ReactHolder implements TypeSystemInferenceContext, CommonSupertypesContext, ViewManagerDelegate, ValueFactory, xy2, BleScanRecord, Callback, ModifierElement, FlowOnSubscribe {
    /**
     * Fixed at construction; b, c, onError and toString branch on it, and each constructor without
     * an int argument sets its own value, for example 11 for a Promise or 27 for a bl2.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning depends on kind: for kind 1 it is the optional constructor map,
     * for kind 11 the Promise, and for kind 3 the CharsetDecoder.
     */
    public Object primary;
    /**
     * Second untyped slot; some methods reassign it, such as decodeNext storing leftover bytes,
     * initService resetting the lifecycle state and clearSignatureTable dropping the item list.
     */
    public Object secondary;

    /**
     * Kind 25 serves getOrCreateId and kind 28 serves the layout-info methods. Every other kind
     * gets two BooleanFlag values, as read by checkEither.
     */
    public ReactHolder(int i) {
        this.kind = i;
        switch (i) {
            case 25:
                this.primary = new ConcurrentHashMap();
                // getOrCreateId hands out ids from 0 upward, one for each distinct key.
                this.secondary = new AtomicInteger(0);
                return;
            case 28:
                this.primary = new xx2(0);
                // removeHolder scans this by value and compares entries by identity.
                this.secondary = new LongSparseArray();
                return;
            default:
                this.primary = new BooleanFlag();
                this.secondary = new BooleanFlag();
                return;
        }
    }

    /**
     * The first argument lands in secondary and the third in primary, the reverse of the
     * four-argument constructor.
     */
    public ReactHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 15 holds the app context only weakly, so registerService stops with a message once it
     * has been collected; the LinkedHashMap maps each key class to its service in insertion order.
     */
    public ReactHolder(WeakReference weakReference) {
        this.kind = 15;
        this.primary = weakReference;
        this.secondary = new LinkedHashMap();
    }

    /**
     * Each type argument of a bound is kept when it is present, unvisited and substitutable, and
     * otherwise becomes a CapturedType of its parameter; the rewritten bound is then substituted.
     * A bound that is a type parameter is expanded through that parameter's own upper bounds.
     */
    public SetBuilder collectUpperBoundTypes(TypeSubstitutor substitutor, List bounds, ErasureTypeAttributes attributes) {
        TypeConstructorSubstitution substitution = substitutor.substitution;
        SetBuilder result = new SetBuilder();
        Iterator iterator = bounds.iterator();
        if (iterator.hasNext()) {
            KotlinType bound = (KotlinType) iterator.next();
            ClassifierDescriptor descriptor = bound.j0().c();
            if (descriptor instanceof ClassDeclaration) {
                Set visited = attributes.visitedTypeParameters;
                UnwrappedType unwrapped = bound.unwrap();
                UnwrappedType replaced;
                // A flexible type is handled as two halves: the lower and upper bounds get the
                // same argument rewrite separately and are joined again by flexibleType.
                if (unwrapped instanceof FlexibleType) {
                    FlexibleType flexibleType = (FlexibleType) unwrapped;
                    SimpleType lower = flexibleType.lowerBound;
                    // Only constructors that have parameters and a non-null classifier are
                    // rewritten; any other lower bound is passed on unchanged.
                    if (!lower.j0().getParameters().isEmpty() && lower.j0().c() != null) {
                        Iterable parameters = lower.j0().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
                        for (TypeParameterMarker parameter : (Iterable<TypeParameterMarker>) parameters) {
                            List boundArguments = bound.d0();
                            // Arguments are taken from the original bound by the parameter's
                            // index. getOrNull gives null when the bound has fewer arguments, for
                            // example parameter index 2 against a two-argument list, and that
                            // forces the CapturedType branch.
                            TypeArgumentMarker argument = (TypeArgumentMarker) ListOps.getOrNull(parameter.getIndex(), boundArguments);
                            // An argument is kept only if it exists, its parameter is not in the
                            // visited set, and the substitution gives a non-null result for its
                            // type. Otherwise it is replaced with a CapturedType built from the parameter.
                            boolean isVisited = visited != null && visited.contains(parameter);
                            keepArgument: {
                                if (argument != null && !isVisited) {
                                    KotlinType argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.argumentFor(argumentType) != null) {
                                        break keepArgument;
                                    }
                                }
                                argument = new CapturedType(parameter);
                            }
                            arguments.add(argument);
                        }
                        lower = TypeReplacements.replaceArguments(lower, arguments, null, 2);
                    }
                    SimpleType upper = flexibleType.upperBound;
                    // The upper half follows the same keep-or-capture rule as the lower half.
                    if (!upper.j0().getParameters().isEmpty() && upper.j0().c() != null) {
                        Iterable parameters = upper.j0().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
                        for (TypeParameterMarker parameter : (Iterable<TypeParameterMarker>) parameters) {
                            List boundArguments = bound.d0();
                            TypeArgumentMarker argument = (TypeArgumentMarker) ListOps.getOrNull(parameter.getIndex(), boundArguments);
                            boolean isVisited = visited != null && visited.contains(parameter);
                            keepArgument: {
                                if (argument != null && !isVisited) {
                                    KotlinType argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.argumentFor(argumentType) != null) {
                                        break keepArgument;
                                    }
                                }
                                argument = new CapturedType(parameter);
                            }
                            arguments.add(argument);
                        }
                        upper = TypeReplacements.replaceArguments(upper, arguments, null, 2);
                    }
                    replaced = KotlinTypes.flexibleType(lower, upper);
                } else {
                    // A type that is neither flexible nor simple is reported through Errors.unexpected and
                    // yields null.
                    if (!(unwrapped instanceof SimpleType)) {
                        Errors.unexpected();
                        return null;
                    }
                    SimpleType simpleType = (SimpleType) unwrapped;
                    // A simple type without parameters, or without a classifier, is used as it
                    // stands.
                    if (!simpleType.j0().getParameters().isEmpty() && simpleType.j0().c() != null) {
                        Iterable parameters = simpleType.j0().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
                        for (TypeParameterMarker parameter : (Iterable<TypeParameterMarker>) parameters) {
                            List boundArguments = bound.d0();
                            TypeArgumentMarker argument = (TypeArgumentMarker) ListOps.getOrNull(parameter.getIndex(), boundArguments);
                            boolean isVisited = visited != null && visited.contains(parameter);
                            keepArgument: {
                                if (argument != null && !isVisited) {
                                    KotlinType argumentType = argument.getType();
                                    argumentType.getClass();
                                    if (substitution.argumentFor(argumentType) != null) {
                                        break keepArgument;
                                    }
                                }
                                argument = new CapturedType(parameter);
                            }
                            arguments.add(argument);
                        }
                        replaced = TypeReplacements.replaceArguments(simpleType, arguments, null, 2);
                    } else {
                        replaced = simpleType;
                    }
                }
                // The rewritten type is combined with the unwrapped original through
                // inheritEnhancement and then substituted in OUT variance before it enters the
                // result set.
                result.add(substitutor.substitute(TypeEnhancements.inheritEnhancement(replaced, unwrapped), Variance.OUT_VARIANCE));
            } else if (descriptor instanceof TypeParameterMarker) {
                Set visited = attributes.visitedTypeParameters;
                // A parameter already in the visited set is not expanded again. fallbackType
                // supplies a type for it instead, so recursion does not return to that parameter.
                if (visited != null && visited.contains(descriptor)) {
                    result.add(fallbackType(attributes));
                } else {
                    List upperBounds = ((TypeParameterMarker) descriptor).getUpperBounds();
                    upperBounds.getClass();
                    // Recurses with the same substitutor and attributes and merges everything
                    // found into this set, so a type reached twice is stored once.
                    result.addAll(collectUpperBoundTypes(substitutor, upperBounds, attributes));
                }
            }
        }
        // An empty result returns the shared SetBuilder.EMPTY instance, not the new set.
        MapBuilder backing = result.backing;
        backing.build();
        if (backing.size > 0) {
            return result;
        }
        return SetBuilder.EMPTY;
    }

    /**
     * Stores the slots in argument order, primary first, unlike the three-argument constructor.
     */
    public ReactHolder(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Prefers the attributes' default type, when StarProjections accepts it. Otherwise it uses the value
     * produced through the w43 created by the kind-26 constructor.
     */
    public UnwrappedType fallbackType(ErasureTypeAttributes attributes) {
        SimpleType defaultType = attributes.defaultType;
        if (defaultType != null) {
            // StarProjections may return null for this type; the w43 value is then used even
            // though a default type was given.
            UnwrappedType replaced = StarProjections.replaceArgumentsWithStarProjections(defaultType);
            if (replaced != null) {
                return replaced;
            }
        }
        return (ErrorType) ((w43) this.primary).getValue();
    }

    /**
     * An empty list maps to the shared ReadOnlyList.EMPTY; any other list is wrapped in a new
     * ReadOnlyList.
     */
    public static ReadOnlyList wrapList(List list) {
        return list.isEmpty() ? ReadOnlyList.EMPTY : new ReadOnlyList(list);
    }

    /**
     * Builds the service reflectively and maps it under every class named by its pw2 annotations.
     * With no such annotations, it maps under the classes from CollectionsKt.listOf of its own class. A later
     * service with the same key replaces the earlier one.
     */
    public void registerService(Class serviceClass) {
        // Every Throwable, including checked exceptions from the reflective calls, leaves through
        // sneakyThrow unchanged.
        try {
            serviceClass.getClass();
            // The weak reference may already be cleared; in that case the final message goes to
            // ta.q and nothing is registered.
            Object holder = ((WeakReference) this.primary).get();
            if (holder != null) {
                AppContext appContext = (AppContext) holder;
                ReactApplicationContext reactContext = appContext.reactContextHolder.getReactContext();
                if (reactContext != null) {
                    Constructor[] constructors = serviceClass.getConstructors();
                    constructors.getClass();
                    // Only the first public constructor is used, and getConstructors returns them
                    // in no defined order. A class with no public constructor makes ArraysKt.first
                    // throw NoSuchElementException.
                    Constructor constructor = (Constructor) ArraysKt.first(constructors);
                    Class[] parameterTypes = constructor.getParameterTypes();
                    parameterTypes.getClass();
                    int parameterCount = parameterTypes.length;
                    List declaredClasses = null;
                    Service service;
                    // Accepted constructors take no parameters, one Context parameter (given the
                    // React context) or one AppContext parameter (given the app context). Anything else is
                    // reported and the service is not registered.
                    if (parameterCount == 0) {
                        // newInstance accepts null as the argument array when the constructor
                        // takes no parameters.
                        Object instance = constructor.newInstance(null);
                        instance.getClass();
                        service = (Service) instance;
                    } else {
                        if (parameterTypes.length != 1) {
                            ta.q(StringConcat.concat("Service ", serviceClass.getSimpleName(), " has an invalid constructor."));
                            return;
                        }
                        Class parameterType = (Class) ArraysKt.first(parameterTypes);
                        if (KotlinTypes.areEqual(parameterType, Context.class)) {
                            // A Context parameter receives the React application context, while an
                            // AppContext parameter receives the holder's app context.
                            Object instance = constructor.newInstance(reactContext);
                            instance.getClass();
                            service = (Service) instance;
                        } else {
                            if (!KotlinTypes.areEqual(parameterType, AppContext.class)) {
                                ta.q(StringConcat.concat("Service ", serviceClass.getSimpleName(), " has an invalid constructor."));
                                return;
                            }
                            Object instance = constructor.newInstance(appContext);
                            instance.getClass();
                            service = (Service) instance;
                        }
                    }
                    Class implementation = service.getClass();
                    // Annotations are read from the runtime class of the created instance, and
                    // getAnnotationsByType also looks inside a repeatable container.
                    Annotation[] annotations = implementation.getAnnotationsByType(pw2.class);
                    annotations.getClass();
                    ArrayList annotatedClasses = new ArrayList(annotations.length);
                    for (Annotation annotation : annotations) {
                        annotatedClasses.add(((pw2) annotation).clazz());
                    }
                    if (!annotatedClasses.isEmpty()) {
                        declaredClasses = annotatedClasses;
                    }
                    // Example: a service annotated with pw2 for classes A and B is stored under A
                    // and B only, not under its own class, and a later registration for A replaces
                    // it there.
                    for (Iterator iterator = (declaredClasses == null ? CollectionsKt.listOf(implementation) : declaredClasses).iterator(); iterator.hasNext();) {
                        Class key = (Class) iterator.next();
                        ((LinkedHashMap) this.secondary).put(key, service);
                    }
                    return;
                }
                ta.q("Required value was null.");
                return;
            }
            ta.q("Cannot register a service to an invalid app context.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public UnwrappedType A0(RigidTypeMarker first, RigidTypeMarker second) {
        // Passes this holder as the context, so the common-supertype calculation runs through the
        // other overrides of this class.
        return TypeSystemOps.commonSupertype(this, first, second);
    }

    @Override
    public CapturedType A(KotlinTypeMarker type) {
        return TypeSystemOps.capturedType(type);
    }

    public void addPostLayoutInfo(sl2 holder, ItemHolderInfo info) {
        xx2 layoutInfos = (xx2) this.primary;
        // A missing record is taken from ih3.a() and stored in the map before its fields are set,
        // so later lookups find it.
        ih3 record = (ih3) layoutInfos.get(holder);
        if (record == null) {
            record = ih3.a();
            layoutInfos.put(holder, record);
        }
        record.c = info;
        // Bit 8 is the flag popLayoutInfo accepts for reading field c back.
        record.a |= 8;
    }

    /**
     * Loads both parent edges and both child edges into the shared j5, sets its mask and returns
     * j5.a(). The j5 is overwritten on every call, so calls on one holder must not overlap.
     */
    public boolean isViewWithinBounds(View view) {
        j5 boundFlags = (j5) this.secondary;
        bl2 callback = (bl2) this.primary;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        int childStart = callback.b(view);
        int childEnd = callback.a(view);
        boundFlags.b = parentStart;
        boundFlags.c = parentEnd;
        boundFlags.d = childStart;
        boundFlags.e = childEnd;
        boundFlags.a = 24579;
        return boundFlags.a();
    }

    /**
     * Walks child indices from from toward to, excluding to. It returns the first child that
     * passes the preferred test; failing that, the last child that passed the acceptable test, or
     * null. A flags value of 0 skips that test.
     */
    public View findViewWithinBounds(int from, int to, int preferredFlags, int acceptableFlags) {
        j5 boundFlags = (j5) this.secondary;
        bl2 callback = (bl2) this.primary;
        int parentStart = callback.d();
        int parentEnd = callback.c();
        // Direction follows the arguments: from 5 to 2 visits 5, 4 and 3, and equal from and to
        // visit nothing and return null.
        int step = to > from ? 1 : -1;
        View acceptable = null;
        for (; from != to; from += step) {
            View child;
            switch (callback.axis) {
                case 0:
                    child = callback.b.u(from);
                    break;
                default:
                    child = callback.b.u(from);
                    break;
            }
            // The parent edges were read once before the loop; only the child edges change per
            // step.
            int childStart = callback.b(child);
            int childEnd = callback.a(child);
            boundFlags.b = parentStart;
            boundFlags.c = parentEnd;
            boundFlags.d = childStart;
            boundFlags.e = childEnd;
            if (preferredFlags != 0) {
                boundFlags.a = preferredFlags;
                if (boundFlags.a()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                boundFlags.a = acceptableFlags;
                if (boundFlags.a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    @Override
    public SimpleType B(FlexibleType flexibleType) {
        return TypeSystemOps.upperBound(flexibleType);
    }

    @Override
    public KotlinTypeMarker B0(KotlinTypeMarker type) {
        return TypeSystemOps.makeNullable(this, type);
    }

    @Override
    public TypeVariance C(TypeParameterMarker parameter) {
        // Converts the parameter's declared Variance into the TypeVariance form the checker uses.
        parameter.getClass();
        Variance variance = parameter.getVariance();
        variance.getClass();
        return Variances.toTypeVariance(variance);
    }

    @Override
    public Set C0(SimpleTypeMarker simpleType) {
        return TypeSystemOps.typeArgumentSet(this, simpleType);
    }

    @Override
    public boolean D(SimpleTypeMarker first, SimpleTypeMarker second) {
        return TypeSystemOps.isSameConstructor(first, second);
    }

    @Override
    public TypeParameterMarker E(TypeConstructorMarker constructor, int i) {
        return TypeSystemOps.typeParameter(constructor, i);
    }

    @Override
    public TypeArgumentMarker F(CapturedTypeConstructor capturedConstructor) {
        return TypeSystemOps.projection(capturedConstructor);
    }

    @Override
    public boolean G(TypeConstructorMarker constructor) {
        return TypeSystemOps.isDenotable(constructor);
    }

    public void attachOverlay() {
        // Starts from the root of the content view; if that root is not a ViewGroup, nothing is
        // added.
        View rootView = ((ViewGroup) ((MainActivity) this.primary).findViewById(android.R.id.content)).getRootView();
        ViewGroup group;
        if (rootView instanceof ViewGroup) {
            group = (ViewGroup) rootView;
        } else {
            group = null;
        }
        if (group != null) {
            // If getValue returns an overlay that already has a parent, ViewGroup.addView throws
            // IllegalStateException.
            group.addView((ViewGroup) ((w43) this.secondary).getValue());
        }
    }

    /**
     * Both constructors must be TypeConstructor, otherwise the requirement failure is reported and false is
     * returned. A match can come from isEqualConstructor, the equality check, or the map linking either
     * constructor to the other in either direction. The map may be null.
     */
    @Override
    public boolean H(TypeConstructorMarker first, TypeConstructorMarker second) {
        first.getClass();
        second.getClass();
        if (!(first instanceof TypeConstructor)) {
            ta.q("Failed requirement.");
            return false;
        }
        if (second instanceof TypeConstructor) {
            if (TypeSystemOps.isEqualConstructor(first, second)) {
                return true;
            }
            TypeConstructor firstConstructor = (TypeConstructor) first;
            TypeConstructor secondConstructor = (TypeConstructor) second;
            Map map = (Map) this.primary;
            // Equality through the stored TypeConstructorEquality is tried before the map, so a
            // null map still allows a match.
            if (((TypeConstructorEquality) this.secondary).areEqual(firstConstructor, secondConstructor)) {
                return true;
            }
            if (map != null) {
                TypeConstructor mappedFirst = (TypeConstructor) map.get(firstConstructor);
                TypeConstructor mappedSecond = (TypeConstructor) map.get(secondConstructor);
                // Example: with the map {A→B}, H(A, B) matches through the first lookup and H(B,
                // A) through the second; with an empty map only the two equality checks can
                // succeed.
                return mappedFirst != null && mappedFirst.equals(secondConstructor)
                        || mappedSecond != null && mappedSecond.equals(firstConstructor);
            }
            return false;
        }
        ta.q("Failed requirement.");
        return false;
    }

    /**
     * Decodes one chunk of a byte stream and carries an incomplete trailing character over to the
     * next call through secondary; primary holds the decoder from the Charset constructor.
     */
    public String decodeNext(byte[] data, int length) {
        byte[] remainder = (byte[]) this.secondary;
        if (remainder != null) {
            // Leftover bytes from the previous call go in front of this chunk: two leftover bytes
            // and length 5 give a seven-byte array and length 7.
            byte[] combined = new byte[remainder.length + length];
            System.arraycopy(remainder, 0, combined, 0, remainder.length);
            System.arraycopy(data, 0, combined, remainder.length, length);
            length += remainder.length;
            data = combined;
        }
        // Only the first length bytes of data are decoded, so a caller may pass a larger reusable
        // buffer.
        ByteBuffer buffer = ByteBuffer.wrap(data, 0, length);
        byte[] leftover = null;
        boolean decoded = false;
        int trimmed = 0;
        CharBuffer chars = null;
        // Drop up to three trailing bytes of an incomplete character and keep them for the next chunk
        while (!decoded && trimmed < 4) {
            try {
                chars = ((CharsetDecoder) this.primary).decode(buffer);
                decoded = true;
            } catch (CharacterCodingException e) {
                // Each failure retries with one more byte cut off the end. Attempts run with 0, 1,
                // 2 and 3 bytes cut, and after the fourth failure the loop stops with nothing
                // decoded.
                trimmed++;
                buffer = ByteBuffer.wrap(data, 0, length - trimmed);
            }
        }
        // Example in UTF-8: a chunk that ends with two of the three bytes of one character fails
        // whole and fails with one byte cut, then decodes with two cut, so those two bytes become
        // the leftover.
        if (decoded && trimmed > 0) {
            leftover = new byte[trimmed];
            System.arraycopy(data, length - trimmed, leftover, 0, trimmed);
        }
        // After a failure the leftover is null, so the bytes of that chunk are not carried into
        // the next call.
        this.secondary = leftover;
        String result = "";
        if (!decoded) {
            DebugLog.warn("ReactNative", "failed to decode string from byte array");
            return "";
        }
        if (chars != null) {
            char[] array = chars.array();
            array.getClass();
            // The decoder's backing array can be larger than the text, so only length() chars from
            // index 0 are copied.
            int charCount = chars.length();
            result = new String(array, 0, charCount);
        }
        return result;
    }

    @Override
    public boolean I(SimpleTypeMarker simpleType) {
        simpleType.getClass();
        // True only for a type whose constructor is Nothing and that is not nullable.
        return TypeSystemOps.isNothingConstructor(W(simpleType)) && !TypeSystemOps.isNullable(simpleType);
    }

    /**
     * Grows the int table in primary so that index position is valid, with every new slot set to
     * -1. The first use allocates max(position, 10) + 1 slots: position 3 gives 11 and position 25
     * gives 26.
     */
    public void ensureCapacity(int position) {
        int[] data = (int[]) this.primary;
        if (data == null) {
            int[] created = new int[Math.max(position, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        if (position >= data.length) {
            int newLength;
            // Double until the position fits
            for (newLength = data.length; newLength <= position; newLength *= 2) {}
            // Example: length 11 and position 30 grow 11, 22, 44; the old values are copied and
            // slots 11 to 43 are set to -1.
            System.arraycopy(data, 0, this.primary = new int[newLength], 0, data.length);
            int[] grown = (int[]) this.primary;
            Arrays.fill(grown, data.length, grown.length, -1);
        }
    }

    @Override
    public boolean J(SimpleTypeMarker simpleType) {
        simpleType.getClass();
        SimpleType lowerType = TypeSystemOps.simpleTypeOf(simpleType);
        // True when the type has a simple form and capturing it, after unwrapDefinitelyNotNull,
        // gives a non-null result.
        return (lowerType != null ? TypeSystemOps.capture(this, unwrapDefinitelyNotNull(lowerType)) : null) != null;
    }

    @Override
    public boolean K(SimpleTypeMarker simpleType) {
        simpleType.getClass();
        return TypeSystemOps.isDenotable(TypeSystemOps.typeConstructorOf(simpleType));
    }

    /**
     * Runs builder against a fresh FunctionSignatureBuilder. The collected parameter and return
     * types are then stored under a JVM-style signature string built from the owner, the name and
     * the descriptors.
     */
    public void addFunctionSignature(String name, String label, Function1 builder) {
        Map signatures = ((SignatureTable) this.secondary).signatures;
        FunctionSignatureBuilder function = new FunctionSignatureBuilder(this, name, label);
        builder.invoke(function);
        String owner = (String) this.primary;
        ArrayList parameters;
        ArrayList descriptors = new ArrayList(CollectionSizes.sizeOrDefault(parameters = function.parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            descriptors.add((String) pair.getFirst());
        }
        String returnType = (String) function.returnValue.descriptor;
        returnType.getClass();
        String signature = owner + "." + new StringBuilder().append(name).append('(').append(ListOps.joinToString(descriptors, "", null, null, DescriptorToString.INSTANCE, 30))
                .append(')').append(returnType.length() > 1 ? "L" + returnType + ";" : returnType).toString();
        TypeInfo returnInfo = (TypeInfo) function.returnValue.info;
        ArrayList parameterInfos = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
        for (Pair pair : (ArrayList<Pair>) parameters) {
            parameterInfos.add((TypeInfo) pair.getSecond());
        }
        // Under the Map contract, a second function with the same signature string replaces the
        // first.
        signatures.put(signature, new FunctionSignatureInfo(returnInfo, parameterInfos, function.label));
    }

    @Override
    public boolean L(UnwrappedType type) {
        type.getClass();
        // True when the lower and upper forms differ in marked nullability, as in a flexible type
        // whose lower bound is non-null and whose upper bound is nullable.
        return TypeSystemOps.isMarkedNullable(U(type)) != TypeSystemOps.isMarkedNullable(o(type));
    }

    /**
     * Modules from every package come first. One module that gathers every combined package is always
     * appended last, even when it holds none.
     */
    public CollectedPackages collectPackages(ReactApplicationContext context) {
        ArrayList modules = new ArrayList();
        CombinedPackagesModule combined = new CombinedPackagesModule();
        combined.packages = new ArrayList();
        List packages = (List) this.primary;
        for (ReactPackage reactPackage : (List<ReactPackage>) packages) {
            // Every package contributes its native modules here, combined packages included;
            // combined packages are also gathered for the final module.
            modules.addAll(reactPackage.createNativeModules(context));
            if (reactPackage instanceof CombinedReactPackage) {
                CombinedReactPackage nested = (CombinedReactPackage) reactPackage;
                combined.packages.add(nested);
            }
        }
        modules.add(combined);
        ArrayList others = new ArrayList();
        for (ReactPackage reactPackage : (List<ReactPackage>) packages) {
            reactPackage.createViewManagers();
            others.addAll(Collections.EMPTY_LIST);
        }
        return new CollectedPackages(modules, others);
    }

    @Override
    public TypeArgumentMarker M(SimpleTypeMarker simpleType, int i) {
        simpleType.getClass();
        // Out-of-range indices give null instead of throwing: both -1 and an index equal to the
        // argument count return null.
        if (i >= 0 && i < TypeSystemOps.argumentCount(simpleType)) {
            return TypeSystemOps.argumentAt(simpleType, i);
        }
        return null;
    }

    @Override
    public void receiveCommand(View view, String commandName, ReadableArray args) {
        // Only checks the three arguments for null, throwing NullPointerException for a missing
        // one; no command is carried out.
        view.getClass();
        commandName.getClass();
        args.getClass();
    }

    public KotlinType getErasedUpperBound(TypeParameterMarker parameter, ErasureTypeAttributes attributes) {
        parameter.getClass();
        attributes.getClass();
        // The result comes from the memoized function built by the kind-26 constructor, with a new
        // UpperBoundErasureKey wrapping both arguments on each call.
        return (KotlinType) ((MemoizedFunction) this.secondary).invoke(new UpperBoundErasureKey(parameter, attributes));
    }

    @Override
    public boolean O(KotlinTypeMarker type) {
        type.getClass();
        // Flexibility is decided by the marker interface alone.
        return type instanceof FlexibleMarker;
    }

    /**
     * Gives each distinct key a stable int id: the first key gets 0, the next new key gets 1, and
     * repeating the first key returns 0 again.
     */
    public int getOrCreateId(String key) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        ids.getClass();
        // Keys that already have an id return here without taking the lock.
        Integer existing = (Integer) ids.get(key);
        if (existing != null) {
            return existing;
        }
        int id;
        // Under the map's lock the key is checked again, so two threads racing on a new key share
        // one id and the counter advances once.
        synchronized (ids) {
            Integer current = (Integer) ids.get(key);
            if (current != null) {
                id = current;
            } else {
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                ids.putIfAbsent(key, id);
            }
        }
        return id;
    }

    @Override
    public SimpleType P(FlexibleType flexibleType) {
        return TypeSystemOps.lowerBound(flexibleType);
    }

    public ViewGroup getOverlay() {
        return (ViewGroup) ((w43) this.secondary).getValue();
    }

    @Override
    public void Q(SimpleTypeMarker simpleType) {
        TypeSystemOps.clearCache(simpleType);
    }

    public boolean checkEither() {
        // True when either BooleanFlag from the int constructor is on; the first is checked before
        // the second.
        return ((BooleanFlag) this.primary).isOn() || ((BooleanFlag) this.secondary).isOn();
    }

    @Override
    public boolean R(TypeArgumentMarker argument) {
        return TypeSystemOps.isStarProjection(argument);
    }

    @Override
    public SimpleType S(FlexibleType flexibleType) {
        return TypeSystemOps.upperBound(flexibleType);
    }

    /**
     * Tears down a React context according to the stored lifecycle state: ordinal 2 pauses and
     * then destroys, ordinal 1 only destroys, and other ordinals do neither. Each platform call is
     * marked on the tracker before it runs.
     */
    public void initService(ReactContext reactContext) {
        StepTracker tracker = (StepTracker) this.primary;
        if (reactContext != null) {
            int ordinal = ((LifecycleState) this.secondary).ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    tracker.mark("ReactContext.onHostPause()", null);
                    reactContext.onHostPause();
                    tracker.mark("ReactContext.onHostDestroy()", null);
                    reactContext.onHostDestroy();
                }
            } else {
                tracker.mark("ReactContext.onHostDestroy()", null);
                reactContext.onHostDestroy();
            }
        }
        // The state returns to BEFORE_CREATE in every case, including a null context.
        this.secondary = LifecycleState.BEFORE_CREATE;
    }

    @Override
    public FlexibleType T(KotlinTypeMarker type) {
        return TypeSystemOps.flexibleTypeOf(type);
    }

    public TypeCheckerState createCheckerState() {
        // Passes this holder as the type-system context, together with the default preparator and
        // refiner.
        return new TypeCheckerState(true, true, this, DefaultTypePreparator.INSTANCE, DefaultTypeRefiner.INSTANCE);
    }

    /**
     * When the flexible path gives nothing, simpleTypeOf must return non-null. The getClass call throws
     * NullPointerException otherwise. The same holds for o below.
     */
    @Override
    public SimpleType U(KotlinTypeMarker type) {
        type.getClass();
        FlexibleType flexibleType = TypeSystemOps.flexibleTypeOf(type);
        if (flexibleType != null) {
            SimpleType bound = TypeSystemOps.lowerBound(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        SimpleType simpleType = TypeSystemOps.simpleTypeOf(type);
        simpleType.getClass();
        return simpleType;
    }

    /**
     * Opens count empty slots at start by shifting later values right; values pushed past the
     * array end are dropped. Example: [a, b, c, d] with start 1 and count 2 gives [a, -1, -1, b],
     * because the length stays 4.
     */
    public void offsetForAddition(int start, int count) {
        int[] data = (int[]) this.primary;
        // Nothing happens when the table is unallocated or start lies beyond it, and item
        // positions are then left as they are too.
        if (data != null && start < data.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] grown = (int[]) this.primary;
            System.arraycopy(grown, start, grown, end, grown.length - start - count);
            Arrays.fill((int[]) this.primary, start, end, -1);
            List items = (ArrayList) this.secondary;
            if (items != null) {
                for (int index = items.size() - 1; index >= 0; index--) {
                    r13 item = (r13) ((ArrayList) this.secondary).get(index);
                    int position = item.h;
                    // Items at or after start move by count: with start 1 and count 2, h 1 becomes
                    // 3 and h 0 stays.
                    if (position >= start) {
                        item.h = position + count;
                    }
                }
            }
        }
    }

    @Override
    public UnwrappedType V(CapturedTypeMarker capturedType) {
        return TypeSystemOps.unionType(capturedType);
    }

    /**
     * Closes count slots at start by shifting later values left and filling the freed tail with
     * -1.
     */
    public void offsetForRemoval(int start, int count) {
        int[] data = (int[]) this.primary;
        if (data != null && start < data.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] grown = (int[]) this.primary;
            System.arraycopy(grown, end, grown, start, grown.length - start - count);
            int[] current = (int[]) this.primary;
            Arrays.fill(current, current.length - count, current.length, -1);
            List items = (ArrayList) this.secondary;
            if (items != null) {
                // The list is walked from the end, so removing an index does not skip the item
                // that followed it.
                for (int index = items.size() - 1; index >= 0; index--) {
                    r13 item = (r13) ((ArrayList) this.secondary).get(index);
                    int position = item.h;
                    if (position >= start) {
                        // Example with start 2 and count 3: h 3 is removed, h 6 becomes 3 and h 1
                        // stays.
                        if (position < end) {
                            ((ArrayList) this.secondary).remove(index);
                        } else {
                            item.h = position - count;
                        }
                    }
                }
            }
        }
    }

    @Override
    public TypeConstructor W(KotlinTypeMarker type) {
        type.getClass();
        SimpleType simpleType = TypeSystemOps.simpleTypeOf(type);
        // Uses the constructor of the simple form, or of the lower bound from U when the type has
        // no simple form.
        return TypeSystemOps.typeConstructorOf(simpleType == null ? U(type) : simpleType);
    }

    /**
     * Returns the wrapped original type when one exists. Otherwise the argument is cast to RigidTypeMarker as
     * it stands.
     */
    public RigidTypeMarker unwrapDefinitelyNotNull(SimpleTypeMarker simpleType) {
        simpleType.getClass();
        CapturedSimpleType definitelyNotNull = TypeSystemOps.capturedView(simpleType);
        if (definitelyNotNull != null) {
            SimpleType original = definitelyNotNull.baseType;
            if (original != null) {
                return original;
            }
        }
        return (RigidTypeMarker) simpleType;
    }

    @Override
    public Collection X(TypeConstructorMarker constructor) {
        return TypeSystemOps.supertypes(constructor);
    }

    /**
     * Removes one flag from the holder's record and returns the matching info: flag 4 reads field
     * b and flag 8 reads field c. Returns null when the holder has no record or the flag is not
     * set.
     */
    public ItemHolderInfo popLayoutInfo(sl2 holder, int flag) {
        xx2 layoutInfos = (xx2) this.primary;
        int index = layoutInfos.d(holder);
        if (index >= 0) {
            ih3 record = (ih3) layoutInfos.i(index);
            if (record != null) {
                int flags = record.a;
                if ((flags & flag) != 0) {
                    int remaining = record.a = flags & ~flag;
                    ItemHolderInfo info;
                    if (flag == 4) {
                        info = record.b;
                    } else {
                        if (flag != 8) {
                            ta.q("Must provide flag PRE or POST");
                            return null;
                        }
                        info = record.c;
                    }
                    // 0xc is 4 | 8; once neither is left, the record is removed from the map,
                    // cleared and handed to ih3.d.d. Example: a = 12 becomes 8 after popping 4 and
                    // the record stays; a = 5 becomes 1 after popping 4 and the record is removed,
                    // even though bit 1 is set.
                    if ((remaining & 0xc) == 0) {
                        layoutInfos.g(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        ih3.d.d(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }

    @Override
    public boolean Y(TypeConstructorMarker constructor) {
        return TypeSystemOps.isIntersection(constructor);
    }

    @Override
    public SimpleType Z(FlexibleType flexibleType) {
        return TypeSystemOps.lowerBound(flexibleType);
    }

    public void reject(String code, String message) {
        // resolve uses the same AtomicBoolean, so only the first of resolve or reject reaches the
        // promise and later calls do nothing.
        if (((AtomicBoolean) this.secondary).compareAndSet(false, true)) {
            // A null code becomes UNKNOWN_ERROR, while the message is passed as given.
            String errorCode = code == null ? "UNKNOWN_ERROR" : code;
            ((Promise) this.primary).reject(errorCode, message);
        }
    }

    @Override
    public String getDeviceName() {
        return ((ScanRecord) this.primary).getDeviceName();
    }

    @Override
    public TypeConstructor a0(SimpleTypeMarker simpleType) {
        return TypeSystemOps.typeConstructorOf(simpleType);
    }

    public void detachOverlay() {
        // Nothing is removed when the overlay has no ViewGroup parent.
        ViewParent parent = getOverlay().getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(getOverlay());
        }
    }

    /**
     * Kinds 8 and 19 hand the disposable to DisposableHelper.setOnce. All other kinds pass it to the downstream in
     * primary.
     */
    @Override
    public void b(DisposableRef disposable) {
        int i = this.kind;
        if (i == 8) {
            DisposableHelper.setOnce((InnerObserverSlot) this.primary, disposable);
            return;
        }
        if (i == 17) {
            ((xy2) this.primary).b(disposable);
        } else if (i == 18) {
            ((xy2) this.primary).b(disposable);
        } else {
            if (i != 19) {
                ((xy2) this.primary).b(disposable);
                return;
            }
            ObserverSlot observer = (ObserverSlot) this.primary;
            DisposableHelper.setOnce(observer, disposable);
        }
    }

    @Override
    public CaptureStatus b0(CapturedTypeMarker capturedType) {
        return TypeSystemOps.captureStatus(capturedType);
    }

    /**
     * Clears bit 1 of the holder's record; a holder without a record is ignored.
     */
    public void clearDisappearedFlag(sl2 holder) {
        ih3 record = (ih3) ((xx2) this.primary).get(holder);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }

    @Override
    public void c(Object obj) {
        // Kinds 8 and 19 forward values to secondary, because their primary holds the disposable
        // slot used by b.
        switch (this.kind) {
            case 8:
                ((xy2) this.secondary).c(obj);
                return;
            case 17:
                ((xy2) this.primary).c(obj);
                return;
            // Kind 18 runs its side-effect consumer before forwarding; if the consumer throws, the
            // error goes downstream and the value is not forwarded.
            case 18: {
                xy2 downstream = (xy2) this.primary;
                try {
                    ((ValueConsumer) ((ConsumerHolder) this.secondary).consumer).accept(obj);
                } catch (Throwable th) {
                    // throwIfFatal sees the throwable first, so anything it rethrows never reaches
                    // the downstream.
                    FatalErrors.throwIfFatal(th);
                    downstream.onError(th);
                    return;
                }
                downstream.c(obj);
                return;
            }
            case 19:
                ((xy2) this.secondary).c(obj);
                return;
            default: {
                Object mapped;
                try {
                    // Other kinds map each value. A null mapper result is turned into an error by
                    // Require.nonNull and goes through this holder's onError instead of downstream
                    // c.
                    mapped = ((ValueMapper) this.secondary).apply(obj);
                    Require.nonNull("The mapper function returned a null value.", mapped);
                } catch (Throwable th) {
                    FatalErrors.throwIfFatal(th);
                    onError(th);
                    return;
                }
                ((xy2) this.primary).c(mapped);
                return;
            }
        }
    }

    /**
     * The platform call exists from API 29. Older versions parse the raw advertisement bytes with
     * SolicitationUuidParser instead.
     */
    @Override
    public List getServiceSolicitationUuids() {
        ScanRecord record = (ScanRecord) this.primary;
        if (Build.VERSION.SDK_INT >= 29) {
            return record.getServiceSolicitationUuids();
        }
        SolicitationUuidParser parser = (SolicitationUuidParser) this.secondary;
        byte[] bytes = record.getBytes();
        parser.getClass();
        return (List) SolicitationUuidParser.parseFromBytes(bytes).solicitationUuids;
    }

    /**
     * Resets every slot of the int table to -1 while keeping its length, and drops the item list
     * so the offset methods skip item updates until a list is stored again.
     */
    public void clearSignatureTable() {
        int[] data = (int[]) this.primary;
        if (data != null) {
            Arrays.fill(data, -1);
        }
        this.secondary = null;
    }

    /**
     * Only the match nearest the end is removed. Its slot is overwritten with the DELETED marker and
     * garbage is set, instead of shifting later entries down.
     */
    public void removeHolder(sl2 holder) {
        LongSparseArray changedHolders = (LongSparseArray) this.secondary;
        int index = changedHolders.size() - 1;
        // Scans from the end and compares by identity, so an equal but distinct holder is not
        // matched.
        while (index >= 0) {
            if (holder != changedHolders.valueAt(index)) {
                index--;
                continue;
            }
            Object[] values = changedHolders.values;
            Object value = values[index];
            Object deleted = SparseArrayMarkers.DELETED;
            if (value != deleted) {
                values[index] = deleted;
                changedHolders.garbage = true;
            }
            break;
        }
        // The holder's layout record is removed as well, then cleared and handed to ih3.d.d as
        // popLayoutInfo does.
        ih3 record = (ih3) ((xx2) this.primary).remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            ih3.d.d(record);
        }
    }

    @Override
    public ModifierChain appendTo(ModifierChain modifier) {
        // primary is chained before secondary, so it comes first in the resulting chain.
        return modifier.then((ModifierElement) this.primary).then((ModifierElement) this.secondary);
    }

    @Override
    public boolean d0(KotlinTypeMarker type) {
        type.getClass();
        SimpleType simpleType = TypeSystemOps.simpleTypeOf(type);
        // True when the type has a simple form that capturedView recognizes.
        return (simpleType != null ? TypeSystemOps.capturedView(simpleType) : null) != null;
    }

    public void resolve(WritableMap map) {
        if (((AtomicBoolean) this.secondary).compareAndSet(false, true)) {
            ((Promise) this.primary).resolve(map);
        }
    }

    @Override
    public UnwrappedType e(KotlinTypeMarker type) {
        return TypeSystemOps.kindOf(type);
    }

    @Override
    public boolean e0(TypeConstructorMarker constructor) {
        return TypeSystemOps.isNullableConstructor(constructor);
    }

    @Override
    public UnwrappedType f(TypeArgumentMarker argument) {
        return TypeSystemOps.typeOfArgument(this, argument);
    }

    @Override
    public SimpleType f0(SimpleTypeMarker simpleType) {
        return TypeSystemOps.boundedType(simpleType);
    }

    @Override
    public void g(SimpleTypeMarker simpleType) {
        TypeSystemOps.dropCapture(simpleType);
    }

    @Override
    public Object get() {
        // The supplier is called on each get, and each call builds a new ValueWithDependency that
        // pairs its value with the stored dependency.
        ProvidedValue value = (ProvidedValue) ((ValueSupplier) this.primary).get();
        Dependency dependency = (Dependency) this.secondary;
        return new ValueWithDependency(value, dependency);
    }

    @Override
    public SimpleType g0(KotlinTypeMarker type) {
        return TypeSystemOps.simpleTypeOf(type);
    }

    /**
     * Completes a WebSocket upgrade. It checks the response, takes the streams and parses the
     * Sec-WebSocket-Extensions headers into WebSocketExtensions. It closes with code 1010 if they
     * are not acceptable, then starts reading frames on this thread.
     */
    @Override
    public void onResponse(Call call, Response response) {
        Exchange exchange = response.exchange;
        WebSocketStreams streams;
        try {
            ((RealWebSocket) this.primary).checkUpgradeSuccess(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            // The exchange may be null here; when present, it is marked done before the socket
            // fails and the response is closed.
            if (exchange != null) {
                exchange.messageDone(true, true, null);
            }
            ((RealWebSocket) this.primary).failWebSocket(e, response);
            Util.closeQuietly(response);
            return;
        }
        Headers headers = response.headers;
        int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unknownValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Every header named Sec-WebSocket-Extensions, in any letter case, is parsed, and values
        // from several such headers accumulate into the same flags.
        for (int index = 0; index < size; index++) {
            if (StringComparisons.equalsIgnoreCase(headers.name(index), "Sec-WebSocket-Extensions")) {
                String header = headers.value(index);
                int pos = 0;
                while (pos < header.length()) {
                    // Extensions are separated by commas and parameters by semicolons.
                    // extensionEnd is the next comma or the end of the header, and the extension
                    // name stops at the first semicolon before it.
                    int extensionEnd = Util.delimiterOffsetWithDefaults(header, ',', pos, 0, 4);
                    int extensionTokenEnd = Util.delimiterOffset(header, ';', pos, extensionEnd);
                    int extensionStart = Util.skipLeadingAsciiWhitespace(pos, extensionTokenEnd, header);
                    String extension = header.substring(extensionStart, Util.skipTrailingAsciiWhitespace(extensionStart, extensionTokenEnd, header));
                    // Without a semicolon, extensionTokenEnd equals extensionEnd, so pos jumps
                    // past the comma to the next extension.
                    pos = extensionTokenEnd + 1;
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        // A repeated permessage-deflate in the same response is marked as unknown.
                        if (perMessageDeflate) {
                            unknownValues = true;
                        }
                        while (pos < extensionEnd) {
                            int parameterEnd = Util.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = Util.delimiterOffset(header, '=', pos, parameterEnd);
                            int nameStart = Util.skipLeadingAsciiWhitespace(pos, equalsIndex, header);
                            String name = header.substring(nameStart, Util.skipTrailingAsciiWhitespace(nameStart, equalsIndex, header));
                            String value;
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++;
                                int valueStart = Util.skipLeadingAsciiWhitespace(equalsIndex, parameterEnd, header);
                                value = header.substring(valueStart, Util.skipTrailingAsciiWhitespace(valueStart, parameterEnd, header));
                                // Quoted values lose their quotes, so "10" becomes 10; a lone
                                // quote character is left as it is.
                                if (value.length() >= 2 && StringsKt.startsWith(value, "\"", false) && value.endsWith("\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                            } else {
                                value = null;
                            }
                            pos = parameterEnd + 1;
                            if (name.equalsIgnoreCase("client_max_window_bits")) {
                                // A second client_max_window_bits is marked unknown even if both
                                // values parse.
                                if (clientMaxWindowBits != null) {
                                    unknownValues = true;
                                }
                                if (value != null) {
                                    // Example: client_max_window_bits=10 stores 10, while
                                    // client_max_window_bits=abc stores null and so ends at the
                                    // unknown marker.
                                    clientMaxWindowBits = StringsKt.toIntOrNull(value);
                                } else {
                                    clientMaxWindowBits = null;
                                }
                                // A missing value, or a value that toIntOrNull turns into null, falls
                                // through to the unknown marker below.
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            } else {
                                if (name.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unknownValues = true;
                                    }
                                    // The no-context-takeover options take no value, so
                                    // client_no_context_takeover=1 is marked unknown but still
                                    // sets the flag.
                                    unknownValues = value != null ? true : unknownValues;
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (name.equalsIgnoreCase("server_max_window_bits")) {
                                    if (serverMaxWindowBits != null) {
                                        unknownValues = true;
                                    }
                                    if (value != null) {
                                        serverMaxWindowBits = StringsKt.toIntOrNull(value);
                                    } else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        continue;
                                    }
                                } else if (name.equalsIgnoreCase("server_no_context_takeover")) {
                                    if (serverNoContextTakeover) {
                                        unknownValues = true;
                                    }
                                    unknownValues = value != null ? true : unknownValues;
                                    serverNoContextTakeover = true;
                                    continue;
                                }
                            }
                            // Reached for an unrecognized parameter name, or for a window-bits
                            // option whose value is missing or not an integer.
                            unknownValues = true;
                        }
                        perMessageDeflate = true;
                    } else {
                        // Any extension other than permessage-deflate is marked unknown.
                        unknownValues = true;
                    }
                }
            }
        }
        WebSocketExtensions extensions = new WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
        ((RealWebSocket) this.primary).extensions = extensions;
        validExtensions: {
            // The response is accepted only with no unknown values and no client_max_window_bits,
            // and with server_max_window_bits absent or between 8 and 15. For example, 15 passes,
            // while 7 or 16 leads to close code 1010.
            if (!unknownValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break validExtensions;
                }
                int bits = serverMaxWindowBits;
                if (8 <= bits && 15 >= bits) {
                    break validExtensions;
                }
            }
            // The close queue is cleared before the close is sent, under the socket's own lock.
            // Execution still continues to the stream setup below.
            synchronized ((RealWebSocket) this.primary) {
                ((RealWebSocket) this.primary).closeQueue.clear();
                ((RealWebSocket) this.primary).close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // Any Exception from here on, whether from setup, the listener or the read loop, fails the
        // socket with no response attached.
        try {
            // The reader and writer are named from the redacted form of the request URL held in
            // secondary.
            String name = Util.OK_HTTP_NAME + " WebSocket " + ((HttpUrl) ((Request) this.secondary).url).redact();
            ((RealWebSocket) this.primary).initReaderAndWriter(name, streams);
            RealWebSocket webSocket = (RealWebSocket) this.primary;
            // onOpen is delivered before loopReader, which reads incoming frames on this callback
            // thread.
            webSocket.listener.onOpen(webSocket, response);
            ((RealWebSocket) this.primary).loopReader();
            return;
        } catch (Exception e) {
            ((RealWebSocket) this.primary).failWebSocket(e, null);
            return;
        }
    }

    @Override
    public CapturedTypeMarker h0(SimpleTypeMarker simpleType) {
        simpleType.getClass();
        // A definitely-not-null wrapper is unwrapped to its original type before capture.
        return TypeSystemOps.capture(this, unwrapDefinitelyNotNull(simpleType));
    }

    @Override
    public int i(TypeConstructorMarker constructor) {
        return TypeSystemOps.parameterCount(constructor);
    }

    @Override
    public boolean i0(TypeConstructorMarker constructor) {
        return TypeSystemOps.isDynamic(constructor);
    }

    @Override
    public boolean j(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return TypeSystemOps.isBoundedBy(parameter, constructor);
    }

    @Override
    public SimpleType j0(KotlinType type) {
        return TypeSystemOps.simpleTypeOf(type);
    }

    @Override
    public List getServiceUuids() {
        return ((ScanRecord) this.primary).getServiceUuids();
    }

    @Override
    public boolean k0(CapturedTypeMarker capturedType) {
        return TypeSystemOps.isFunctionType(capturedType);
    }

    @Override
    public byte[] getBytes() {
        return ((ScanRecord) this.primary).getBytes();
    }

    @Override
    public boolean l0(TypeConstructorMarker constructor) {
        return TypeSystemOps.isNothingConstructor(constructor);
    }

    @Override
    public int m(KotlinTypeMarker type) {
        return TypeSystemOps.argumentCount(type);
    }

    @Override
    public boolean m0(SimpleTypeMarker simpleType) {
        simpleType.getClass();
        return TypeSystemOps.capturedView(simpleType) != null;
    }

    @Override
    public boolean n(CapturedTypeMarker capturedType) {
        return capturedType instanceof StubCapturedType;
    }

    /**
     * Only rigid types and argument lists are handled. Any other list is reported and gives null.
     */
    @Override
    public TypeArgumentMarker n0(TypeArgumentListMarker arguments, int i) {
        arguments.getClass();
        if (arguments instanceof RigidTypeMarker) {
            return TypeSystemOps.argumentAt((KotlinTypeMarker) arguments, i);
        }
        if (arguments instanceof TypeArgumentList) {
            Object argument = ((TypeArgumentList) arguments).get(i);
            argument.getClass();
            return (TypeArgumentMarker) argument;
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        Errors.failWith(sb, ReflectionSupport.FACTORY.classOf(argumentsClass));
        return null;
    }

    @Override
    public SimpleType o(KotlinTypeMarker type) {
        type.getClass();
        FlexibleType flexibleType = TypeSystemOps.flexibleTypeOf(type);
        if (flexibleType != null) {
            SimpleType bound = TypeSystemOps.upperBound(flexibleType);
            if (bound != null) {
                return bound;
            }
        }
        SimpleType simpleType = TypeSystemOps.simpleTypeOf(type);
        simpleType.getClass();
        return simpleType;
    }

    /**
     * A transport failure before any response goes straight to failWebSocket with no response.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((RealWebSocket) this.primary).failWebSocket(e, null);
    }

    @Override
    public void onError(Throwable th) {
        // Kinds 8 and 19 send errors to secondary; kind 18 and the default kinds send them
        // unchanged to primary.
        int i = this.kind;
        if (i == 8) {
            ((xy2) this.secondary).onError(th);
            return;
        }
        // If the error consumer itself throws, both throwables are combined into one CompositeException and sent
        // downstream.
        if (i == 17) {
            try {
                ((ErrorConsumer) ((ConsumerHolder) this.secondary).consumer).accept(th);
            } catch (Throwable th2) {
                FatalErrors.throwIfFatal(th2);
                th = new CompositeException(th, th2);
            }
            ((xy2) this.primary).onError(th);
            return;
        }
        if (i == 18) {
            ((xy2) this.primary).onError(th);
            return;
        }
        if (i != 19) {
            ((xy2) this.primary).onError(th);
            return;
        }
        ((xy2) this.secondary).onError(th);
    }

    @Override
    public boolean p(SimpleTypeMarker simpleType) {
        return TypeSystemOps.isStub(simpleType);
    }

    @Override
    public boolean p0(TypeConstructorMarker constructor) {
        return TypeSystemOps.isDefinitelyNotNull(constructor);
    }

    /**
     * Any list type other than a simple type or an argument list is reported and counted as 0.
     */
    @Override
    public int q(TypeArgumentListMarker arguments) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeMarker) {
            return TypeSystemOps.argumentCount((KotlinTypeMarker) arguments);
        }
        if (arguments instanceof TypeArgumentList) {
            return ((TypeArgumentList) arguments).size();
        }
        StringBuilder sb = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        Errors.failWith(sb, ReflectionSupport.FACTORY.classOf(argumentsClass));
        return 0;
    }

    @Override
    public TypeVariance q0(TypeArgumentMarker argument) {
        return TypeSystemOps.varianceOf(argument);
    }

    @Override
    public void subscribe(FlowEmitter emitter) {
        QueueOperation operation = (QueueOperation) this.secondary;
        try {
            // Never runs; lets the DeadObjectException handler below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            // The operation receives the releaser from primary together with the emitter.
            operation.execute((QueueReleaser) this.primary, emitter);
            return;
        } catch (DeadObjectException e) {
            // A DeadObjectException is first turned into the operation's own exception through
            // provideException, while any other Throwable is passed on as it is; both cases are
            // also logged.
            emitter.tryOnError(operation.provideException(e));
            BleQueueLog.warn(e, "QueueOperation terminated with a DeadObjectException");
        } catch (Throwable e) {
            emitter.tryOnError(e);
            BleQueueLog.warn(e, "QueueOperation terminated with an unexpected exception");
        }
    }

    @Override
    public TypeArgumentMarker r0(KotlinTypeMarker type, int i) {
        return TypeSystemOps.argumentAt(type, i);
    }

    @Override
    public SimpleType s(SimpleTypeMarker simpleType) {
        // Returns the same type with nullability set to false; t below sets it to true.
        return TypeSystemOps.withNullability(simpleType, false);
    }

    @Override
    public boolean s0(SimpleTypeMarker simpleType) {
        return TypeSystemOps.isNullableConstructor(TypeSystemOps.typeConstructorOf(simpleType));
    }

    @Override
    public SimpleType t(SimpleTypeMarker simpleType) {
        return TypeSystemOps.withNullability(simpleType, true);
    }

    @Override
    public boolean t0(KotlinTypeMarker type) {
        type.getClass();
        // True when the lower and upper forms from U and o have different constructors.
        return !KotlinTypes.areEqual(TypeSystemOps.typeConstructorOf(U(type)), TypeSystemOps.typeConstructorOf(o(type)));
    }

    /**
     * Kind 2 prints the first nine entries of goalStrengthVector. A null primary prints "[ ] null".
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                // The kind-2 constructor stores its source in secondary and leaves primary null,
                // so this prints [ ] null until primary is assigned.
                SolverVariable row = (SolverVariable) this.primary;
                String str = "[ ";
                if (row != null) {
                    for (int i = 0; i < 9; i++) {
                        str = str + ((SolverVariable) this.primary).goalStrengthVector[i] + " ";
                    }
                }
                return str + "] " + (SolverVariable) this.primary;
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void u(KotlinTypeMarker type) {
        type.getClass();
        TypeSystemOps.flexibleTypeOf(type);
    }

    @Override
    public CapturedTypeMarker u0(SimpleType simpleType) {
        // Captures the given type directly, without the unwrapping that h0 applies.
        return TypeSystemOps.capture(this, simpleType);
    }

    @Override
    public boolean v(TypeConstructorMarker constructor) {
        return TypeSystemOps.isInlineClassConstructor(constructor);
    }

    @Override
    public boolean v0(KotlinTypeMarker type) {
        return TypeSystemOps.isMarkedNullable(type);
    }

    @Override
    public byte[] getServiceData(ParcelUuid uuid) {
        return ((ScanRecord) this.primary).getServiceData(uuid);
    }

    @Override
    public void w0(SimpleTypeMarker simpleType, TypeConstructorMarker constructor) {
    }

    @Override
    public CapturedLowerType x(CapturedTypeMarker capturedType) {
        return TypeSystemOps.lowerTypeOf(capturedType);
    }

    @Override
    public void setProperty(View view, String propName, Object value) {
        view.getClass();
        propName.getClass();
        PropSetters setters = (PropSetters) this.secondary;
        ViewManager manager = (ViewManager) this.primary;
        setters.getClass();
        // A prop name with no registered setter is ignored without error.
        PropSetter setter = (PropSetter) setters.byPropName.get(propName);
        if (setter != null) {
            String name = setter.propName;
            Throwable error;
            failed: {
                Object converted;
                Integer index;
                try {
                    Context context = view.getContext();
                    context.getClass();
                    // The raw value is converted with the view's Context before the reflective
                    // call.
                    converted = setter.convertValue(value, context);
                    index = setter.index;
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                Method method = setter.setter;
                try {
                    // Indexed setters get the index between the view and the value, as in
                    // invoke(manager, view, index, converted).
                    if (index == null) {
                        method.invoke(manager, view, converted);
                        return;
                    }
                    method.invoke(manager, view, index, converted);
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Conversion and invocation failures both end here: they are logged with the prop
            // name, then rethrown as JSApplicationIllegalArgumentException with the caught
            // throwable as cause.
            DebugLog.e(ViewManager.class, "Error while updating prop " + name, error);
            throw new JSApplicationIllegalArgumentException("Error while updating property '" + name
                    + "' of a view managed by: " + manager.getName(), error);
        }
    }

    /**
     * An empty list is reported and gives null, and a single type is returned as it is. If any
     * type is an error type, an error type is returned. If any type is flexible, the result is
     * flexible: one intersection is built from the types' lower bounds and one from upperOf of each
     * type.
     */
    @Override
    public UnwrappedType y(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            Checks.fail("Expected some types");
            return null;
        }
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList(CollectionSizes.sizeOrDefault(arrayList));
            boolean hasFlexible = false;
            boolean hasError = false;
            for (UnwrappedType type : (ArrayList<UnwrappedType>) arrayList) {
                // hasError is acted on only after the loop, so an unexpected member type still
                // returns null before any error type is built.
                hasError = hasError || TypeChecks.isError(type);
                if (type instanceof SimpleType) {
                    lowerBounds.add((SimpleType) type);
                } else {
                    // Only SimpleType and FlexibleType members are accepted. Any other type is reported through
                    // Errors.unexpected and gives null.
                    if (!(type instanceof FlexibleType)) {
                        Errors.unexpected();
                        return null;
                    }
                    lowerBounds.add(((FlexibleType) type).lowerBound);
                    hasFlexible = true;
                }
            }
            if (hasError) {
                // Example: a two-type list in which one member is an error type gives an
                // INTERSECTION_OF_ERROR_TYPES error type named after the list.
                return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, new String[] {arrayList.toString()});
            }
            TypeIntersector intersector = TypeIntersector.INSTANCE;
            if (!hasFlexible) {
                return intersector.intersect(lowerBounds);
            }
            ArrayList upperBounds = new ArrayList(CollectionSizes.sizeOrDefault(arrayList));
            for (UnwrappedType type : (ArrayList<UnwrappedType>) arrayList) {
                // Upper bounds come from TypeBounds.upperOf for every member, simple ones
                // included.
                upperBounds.add(TypeBounds.upperOf(type));
            }
            return KotlinTypes.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
        }
        // A one-element list returns its only type without any intersection.
        return (UnwrappedType) CollectionOps.single(arrayList);
    }

    @Override
    public TypeArgumentListMarker y0(SimpleTypeMarker simpleType) {
        return TypeSystemOps.argumentList(simpleType);
    }

    @Override
    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return ((ScanRecord) this.primary).getManufacturerSpecificData(manufacturerId);
    }

    @Override
    public CapturedArguments z0(SimpleTypeMarker simpleType) {
        return TypeSystemOps.captureArguments(this, simpleType);
    }

    public ReactHolder(Promise promise) {
        this.kind = 11;
        // The flag starts false, so the first resolve or reject call wins.
        this.secondary = new AtomicBoolean();
        this.primary = promise;
    }

    public ReactHolder(Executor executor) {
        this.kind = 24;
        executor.getClass();
        // The executor must be non-null, or getClass throws NullPointerException.
        this.primary = executor;
        this.secondary = new ArrayDeque();
    }

    /**
     * The map may be null, and H then relies on isEqualConstructor and equality alone.
     */
    public ReactHolder(HashMap map, TypeConstructorEquality equality) {
        this.kind = 1;
        // A null equality throws NullPointerException here, while the map is stored as given.
        equality.getClass();
        this.primary = map;
        this.secondary = equality;
    }

    public ReactHolder(StepTracker tracker) {
        this.kind = 5;
        this.primary = tracker;
        // Starts in BEFORE_CREATE, the same state initService restores.
        this.secondary = LifecycleState.BEFORE_CREATE;
    }

    public ReactHolder(TypeParameterErasureOptions options) {
        this.kind = 26;
        StorageManager storage = new StorageManager("Type parameter upper bound erasure results");
        HolderValueFactory factory = new HolderValueFactory(0, this);
        // primary feeds fallbackType, and secondary backs getErasedUpperBound.
        this.primary = new w43(factory);
        this.secondary = storage.createMemoizedFunction(new HolderFunction(28, this));
    }

    public ReactHolder(Object obj) {
        this.kind = 21;
        this.primary = obj;
        // Records the thread that built the holder.
        this.secondary = Thread.currentThread();
    }

    public ReactHolder(Charset charset) {
        this.kind = 3;
        // A new decoder reports malformed input by default, which makes decode throw
        // CharacterCodingException; the trimming loop in decodeNext depends on that. secondary
        // starts null, meaning no leftover bytes.
        CharsetDecoder decoder = charset.newDecoder();
        decoder.getClass();
        this.primary = decoder;
    }

    public ReactHolder(PriorityGoalRow source) {
        this.kind = 2;
        this.secondary = source;
    }

    public ReactHolder(ViewManager viewManager) {
        this.kind = 29;
        this.primary = viewManager;
        HashMap map = ViewManagersPropertyCache.CLASS_PROPS_CACHE;
        // Prop setters are looked up for the view manager's runtime class through
        // ViewManagersPropertyCache.
        this.secondary = ViewManagersPropertyCache.getPropSetters(viewManager.getClass());
    }

    /**
     * The overlay view is created through the w43 in secondary, by the OverlayViewFactory.
     */
    public ReactHolder(MainActivity mainActivity) {
        this.kind = 22;
        this.primary = mainActivity;
        OverlayViewFactory factory = new OverlayViewFactory(18, this);
        this.secondary = new w43(factory);
    }

    public ReactHolder(Map map) {
        this.kind = 0;
        this.primary = map;
        // This memoized function may store null results, unlike the one built for kind 26.
        this.secondary = new StorageManager("Java nullability annotation states").createMemoizedFunctionWithNullableValues(new HolderFunction(22, this));
    }

    public ReactHolder(bl2 callback) {
        this.kind = 27;
        this.primary = callback;
        j5 boundFlags = new j5();
        boundFlags.a = 0;
        // The j5 mask starts at 0, and each bounds check sets it before use.
        this.secondary = boundFlags;
    }

    public ReactHolder(int i, boolean z) {
        // Both slots stay null until a method assigns them, as ensureCapacity does for the int
        // table.
        this.kind = i;
    }

    // Rethrows checked exceptions from reflective construction without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
