/*
 * Implements several interfaces at once. Many methods answer type-system questions by delegating
 * to TypeSystemOps, passing this where the helper needs a context. The others cover pointer-events
 * parsing, a binary search over a newline-separated domain list, converting Java values into
 * constant values, cipher suite name lookup, socket adapters, task runners and quiet closing. The
 * only instance field is version, and it matters solely in getReturnType and convertValue.
 * registerSuite and cipherSuiteFor share the static CipherSuiteName.BY_NAME map, so names
 * registered by one are found by the other. Many methods call getClass() on an argument only to
 * throw NullPointerException early when it is null.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class JvmTypeContext implements TypeSystemContext, InferenceContext, SupertypesContext, DeclarationFilter, SocketAdapterFactory, InstanceFactory, ValueConverter, ResourceCloser, LockHandle {

   /**
    * Read only by getReturnType and convertValue: 4 and 5 have their own branches, and every other
    * value takes the map branch.
    */
   public final int version;

   /**
    * Shared preset instances, one per listed version. The no-argument constructor gives 14 and the
    * SetupContext constructor gives 23, and neither value has a preset here.
    */
   public static final JvmTypeContext VERSION_1 = new JvmTypeContext(1);
   public static final JvmTypeContext VERSION_3 = new JvmTypeContext(3);
   public static final JvmTypeContext VERSION_4 = new JvmTypeContext(4);
   public static final JvmTypeContext VERSION_5 = new JvmTypeContext(5);
   public static final JvmTypeContext VERSION_6 = new JvmTypeContext(6);
   public static final JvmTypeContext VERSION_7 = new JvmTypeContext(7);
   public static final JvmTypeContext VERSION_9 = new JvmTypeContext(9);
   public static final JvmTypeContext VERSION_10 = new JvmTypeContext(10);
   public static final JvmTypeContext VERSION_11 = new JvmTypeContext(11);
   public static final JvmTypeContext VERSION_12 = new JvmTypeContext(12);

   public JvmTypeContext() {
      this.version = 14;
      // The set is built and dropped at once, so this constructor's only lasting effect is setting
      // version to 14.
      new LinkedHashSet<>(20);
   }

   /**
    * Only null maps to AUTO; every other string must name a constant once rewritten.
    */
   public static PointerEventsMode parseMode(String value) {
      PointerEventsMode mode;
      if (value == null) {
         mode = PointerEventsMode.AUTO;
      } else {
         // Locale.US keeps the uppercasing independent of the default locale, whose casing rules
         // (such as the Turkish dotted and dotless i) could change letters.
         Locale locale = Locale.US;
         locale.getClass();
         String upper = value.toUpperCase(locale);
         upper.getClass();
         // The uppercased text goes through StringOps.replace of "-" with "_" and must then match
         // a constant name exactly. valueOf throws IllegalArgumentException otherwise, so unknown
         // strings fail rather than fall back to AUTO.
         mode = PointerEventsMode.valueOf(StringOps.replace(upper, "-", "_"));
      }

      return mode;
   }

   /**
    * A null mode throws NullPointerException through getClass. The result is true only for AUTO
    * and BOX_NONE.
    */
   public static final boolean isAutoOrBoxNone(PointerEventsMode mode) {
      mode.getClass();
      boolean result;
      if (mode != PointerEventsMode.AUTO && mode != PointerEventsMode.BOX_NONE) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Same shape as isAutoOrBoxNone, but it accepts AUTO and BOX_ONLY.
    */
   public static final boolean isAutoOrBoxOnly(PointerEventsMode mode) {
      mode.getClass();
      boolean result;
      if (mode != PointerEventsMode.AUTO && mode != PointerEventsMode.BOX_ONLY) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Looks up the descriptor's qualified name in READ_ONLY_TO_MUTABLE and returns the class found
    * under the mapped name in the descriptor's built-ins. The returned class is therefore the
    * mapped one, not the argument.
    */
   public static ClassDescriptor asReadOnlyCollection(ClassDescriptor descriptor) {
      QualifiedNameKey name = DescriptorNames.qualifiedNameOf(descriptor);
      String ignoredName = CollectionMappings.NAME;
      QualifiedName mutableName = (QualifiedName)CollectionMappings.READ_ONLY_TO_MUTABLE.get(name);
      if (mutableName != null) {
         return BuiltInsLookup.builtInsOf(descriptor).classByName(mutableName);
      } else {
         // A name missing from the map is reported through ArgumentErrors.raise. The null return
         // is reached only if that call returns normally.
         ArgumentErrors.raise(descriptor, " is not a read-only collection", "Given class ");
         return null;
      }
   }

   // Binary search over '\n'-separated entries, comparing each entry with the labels joined by '.'.
   public static final String binarySearchDomain(byte[] bytes, byte[][] labels, int labelIndex) {
      byte[] ignoredBytes = PublicSuffixDatabase.e;
      // Preconditions: entries in bytes are sorted by unsigned byte value, each is at least one
      // byte long, and each ends with '\n', the last one included. Otherwise the scan for the next
      // newline runs past the array.
      int high = bytes.length;
      int low = 0;

      while (low < high) {
         int previousNewline;
         // Walks back from the midpoint to the previous '\n' (byte 10), or to -1 at the start of
         // the array. This makes lineStart the first byte of the entry that contains the midpoint;
         // a midpoint on a newline starts at the entry after it.
         for (previousNewline = (low + high) / 2; previousNewline > -1 && bytes[previousNewline] != 10; previousNewline--) {
         }

         int lineStart = previousNewline + 1;
         // The scan starts one past lineStart because an entry holds at least one byte.
         int offset = 1;
         int nextNewline;
         while (true) {
            nextNewline = lineStart + offset;
            if (bytes[nextNewline] == 10) {
               break;
            }
            offset++;
         }

         int lineLength = nextNewline - lineStart;
         // The labels from labelIndex onward are compared as if joined by '.'. When expectDot is
         // set, a virtual '.' (byte 46) is compared in place of a label byte.
         int currentLabel = labelIndex;
         int expectDot = 0;
         int labelByteIndex = 0;
         int lineByteIndex = 0;
         int compareResult;

         while (true) {
            int labelByte;
            if (expectDot != 0) {
               labelByte = 46;
               expectDot = 0;
            } else {
               byte value = labels[currentLabel][labelByteIndex];
               byte[] unusedBytes = IoUtil.EMPTY_BYTES;
               // Both sides are masked with 0xff so bytes compare as unsigned values, matching a
               // byte-wise sorted list.
               labelByte = value & 0xff;
            }

            byte lineByte = bytes[lineStart + lineByteIndex];
            byte[] unusedBytes = IoUtil.EMPTY_BYTES;
            compareResult = labelByte - (lineByte & 0xff);
            if (compareResult != 0) {
               break;
            }

            lineByteIndex++;
            labelByteIndex++;
            // The line is used up with every byte equal; the length check after the loop decides
            // the outcome.
            if (lineByteIndex == lineLength) {
               break;
            }

            if (labels[currentLabel].length != labelByteIndex) {
               continue;
            }

            // The last label is used up while the line still has bytes; stop with compareResult 0.
            if (currentLabel == labels.length - 1) {
               break;
            }

            currentLabel++;
            // Set to -1 because the '.' step also increments labelByteIndex, which leaves it at 0
            // for the next label's first byte.
            labelByteIndex = -1;
            expectDot = 1;
         }

         // A negative result means the labels sort before this entry and falls to the left half at
         // the end. A positive result continues to the right of this entry's newline.
         if (compareResult >= 0) {
            if (compareResult > 0) {
               low = nextNewline + 1;
               continue;
            }

            // Equal so far: compare the bytes left on each side. labelBytesLeft adds the rest of
            // the current label to the full length of each later label, and dots are not counted.
            int lineBytesLeft = lineLength - lineByteIndex;
            int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
            currentLabel++;
            int labelCount = labels.length;
            for (; currentLabel < labelCount; currentLabel++) {
               labelBytesLeft += labels[currentLabel].length;
            }

            // Example with labels {"co","uk"} from index 0: entry "co.uk" matches all 5 bytes,
            // both remainders are 0, and the entry is returned. Entry "co" stops after 2 bytes
            // with 0 line bytes and 2 label bytes left, so the search moves right.
            if (labelBytesLeft >= lineBytesLeft) {
               if (labelBytesLeft <= lineBytesLeft) {
                  Charset charset = StandardCharsets.UTF_8;
                  charset.getClass();
                  return new String(bytes, lineStart, lineLength, charset);
               }

               // More label bytes than line bytes remain, so the entry is a shorter prefix that
               // sorts earlier; search after it.
               low = nextNewline + 1;
               continue;
            }
         }

         // Reached on a negative comparison, or when the entry has more bytes left than the
         // labels; search before this entry.
         high = previousNewline;
      }

      // The range closed without an entry of exactly matching length.
      return null;
   }

   /**
    * Each element goes through toValue with a null module, so nested arrays become untyped
    * ArrayConstants. Elements that toValue turns into null are dropped, while null elements stay
    * as NullConstant entries.
    */
   public static ArrayConstant createArrayValue(List values, ModuleDescriptor module, PrimitiveKind kind) {
      Iterable items = CollectionOps.iterate(values);
      ArrayList constants = new ArrayList<>();

      for (Object item : items) {
         ConstantValue constant = toValue(item, null);
         if (constant != null) {
            constants.add(constant);
         }
      }

      ArrayConstant result;
      // With a module, the array type comes from that module's built-ins for kind; without one,
      // the IndexedLambda built from kind goes in its place.
      if (module != null) {
         result = new TypedArrayConstant(constants, module.builtIns().arrayTypeFor(kind));
      } else {
         result = new ArrayConstant(constants, new IndexedLambda(9, kind));
      }

      return result;
   }

   /**
    * Creates a new CipherSuiteName and stores it in the shared BY_NAME map. It replaces any entry
    * already under that name and returns the new instance.
    */
   public static final CipherSuiteName registerSuite(JvmTypeContext context, String name) {
      CipherSuiteName suite = new CipherSuiteName(name);
      CipherSuiteName.BY_NAME.put(name, suite);
      return suite;
   }

   /**
    * Maps a boxed primitive, a String, a primitive array or null to its constant form. Float,
    * Double and Boolean all become ScalarConstant. Any other type returns null, which
    * createArrayValue uses to skip an element.
    */
   public static ConstantValue toValue(Object value, ModuleDescriptorImpl module) {
      if (value instanceof Byte) {
         return new ByteConstant(((Number)value).byteValue());
      } else if (value instanceof Short) {
         return new ShortConstant(((Number)value).shortValue());
      } else if (value instanceof Integer) {
         return new IntConstant(((Number)value).intValue());
      } else if (value instanceof Long) {
         return new LongConstant(((Number)value).longValue());
      } else if (value instanceof Character) {
         return new CharConstant((Character)value);
      } else if (value instanceof Float) {
         return new ScalarConstant(((Number)value).floatValue());
      } else if (value instanceof Double) {
         return new ScalarConstant(((Number)value).doubleValue());
      } else if (value instanceof Boolean) {
         return new ScalarConstant((Boolean)value);
      } else if (value instanceof String) {
         return new StringConstant((String)value);
      } else if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         int length = bytes.length;
         List items;
         // Byte, short, char and boolean arrays are boxed by size: the shared empty list for 0, a
         // one-element list for 1, and otherwise an ArrayList filled in index order. Int, long,
         // float and double arrays use the PrimitiveArrays helpers instead.
         if (length == 0) {
            items = EmptyLists.INSTANCE;
         } else if (length != 1) {
            ArrayList boxed = new ArrayList(bytes.length);
            int index = 0;

            while (index < bytes.length) {
               boxed.add(Byte.valueOf(bytes[index]));
               index++;
            }

            items = boxed;
         } else {
            items = SingleLists.of(bytes[0]);
         }

         return createArrayValue(items, module, PrimitiveKind.BYTE);
      } else if (value instanceof short[]) {
         short[] shorts = (short[])value;
         int length = shorts.length;
         List items;
         if (length == 0) {
            items = EmptyLists.INSTANCE;
         } else if (length != 1) {
            ArrayList boxed = new ArrayList(shorts.length);
            int index = 0;

            while (index < shorts.length) {
               boxed.add(Short.valueOf(shorts[index]));
               index++;
            }

            items = boxed;
         } else {
            items = SingleLists.of(shorts[0]);
         }

         return createArrayValue(items, module, PrimitiveKind.SHORT);
      } else if (value instanceof int[]) {
         return createArrayValue(PrimitiveArrays.intsToList((int[])value), module, PrimitiveKind.INT);
      } else if (value instanceof long[]) {
         return createArrayValue(PrimitiveArrays.longsToList((long[])value), module, PrimitiveKind.LONG);
      } else if (value instanceof char[]) {
         char[] chars = (char[])value;
         int length = chars.length;
         List items;
         if (length == 0) {
            items = EmptyLists.INSTANCE;
         } else if (length != 1) {
            ArrayList boxed = new ArrayList(chars.length);
            int index = 0;

            while (index < chars.length) {
               boxed.add(Character.valueOf(chars[index]));
               index++;
            }

            items = boxed;
         } else {
            items = SingleLists.of(chars[0]);
         }

         return createArrayValue(items, module, PrimitiveKind.CHAR);
      } else if (value instanceof float[]) {
         return createArrayValue(PrimitiveArrays.floatsToList((float[])value), module, PrimitiveKind.FLOAT);
      } else if (value instanceof double[]) {
         return createArrayValue(PrimitiveArrays.doublesToList((double[])value), module, PrimitiveKind.DOUBLE);
      } else {
         if (value instanceof boolean[]) {
            boolean[] flags = (boolean[])value;
            int length = flags.length;
            List items;
            if (length == 0) {
               items = EmptyLists.INSTANCE;
            } else if (length != 1) {
               ArrayList boxed = new ArrayList(flags.length);
               int index = 0;

               while (index < flags.length) {
                  boxed.add(Boolean.valueOf(flags[index]));
                  index++;
               }

               items = boxed;
            } else {
               items = SingleLists.of(flags[0]);
            }

            return createArrayValue(items, module, PrimitiveKind.BOOLEAN);
         } else {
            // Only a null value yields NullConstant; a non-null value of an unsupported type falls
            // through to null.
            if (value == null) {
               return new NullConstant(null);
            }

            return null;
         }
      }
   }

   @Override
   public final CapturedType getCapturedType(KotlinTypeMarker type) {
      return TypeSystemOps.capturedType(type);
   }

   @Override
   public UnwrappedType commonSupertype(RigidTypeMarker first, RigidTypeMarker second) {
      return TypeSystemOps.commonSupertype(this, first, second);
   }

   @Override
   public SimpleType getSubtypeOf(FlexibleType type) {
      return TypeSystemOps.upperBound(type);
   }

   @Override
   public KotlinTypeMarker makeNullable(KotlinTypeMarker type) {
      return TypeSystemOps.makeNullable(this, type);
   }

   @Override
   public TypeVariance getTypeParameterBound(TypeParameterMarker parameter) {
      // Returns the parameter's declared variance converted to TypeVariance. A null parameter or a
      // null variance throws NullPointerException.
      parameter.getClass();
      Variance variance = parameter.getVariance();
      variance.getClass();
      return Variances.toTypeVariance(variance);
   }

   @Override
   public Set getTypeArguments(SimpleTypeMarker type) {
      return TypeSystemOps.typeArgumentSet(this, type);
   }

   @Override
   public boolean isSameTypeConstructor(SimpleTypeMarker first, SimpleTypeMarker second) {
      return TypeSystemOps.isSameConstructor(first, second);
   }

   /**
    * Example: a missing "TLS_FOO" is looked up as "SSL_FOO" and the reverse. Both prefixes are
    * four characters long, hence substring(4).
    */
   public synchronized CipherSuiteName cipherSuiteFor(String name) {
      name.getClass();
      LinkedHashMap suites = CipherSuiteName.BY_NAME;
      CipherSuiteName suite = (CipherSuiteName)suites.get(name);
      if (suite == null) {
         // Fall back to the suite registered under the other of the TLS_/SSL_ prefixes.
         suite = (CipherSuiteName)suites.get(StringOps.startsWith(name, "TLS_", false) ? "SSL_".concat(name.substring(4))
               : StringOps.startsWith(name, "SSL_", false) ? "TLS_".concat(name.substring(4)) : name);
         if (suite == null) {
            suite = new CipherSuiteName(name);
         }

         // Whatever was found, or a fresh CipherSuiteName when neither spelling is known, is
         // stored under the requested name so the next call hits directly.
         suites.put(name, suite);
      }

      return suite;
   }

   @Override
   public TypeParameterMarker getTypeParameter(TypeConstructorMarker constructor, int index) {
      return TypeSystemOps.typeParameter(constructor, index);
   }

   /**
    * Each call builds a new TaskStore, TaskQueue and single-thread ExecutorService from the config
    * fields and hands all three to one new TaskRunner.
    */
   public TaskRunner createExecutor(TaskRunnerConfig config) {
      TaskStore store = new TaskStore(config.owner, config.name, config.options, config.clock);
      ExecutorService service = Executors.newSingleThreadExecutor();
      TaskQueue queue = new TaskQueue(config.delegate, config.scheduler, config.policy);
      return new TaskRunner(store, config.listener, queue, config.callback, config.clock, service);
   }

   @Override
   public TypeArgumentMarker getProjection(CapturedTypeConstructor constructor) {
      return TypeSystemOps.projection(constructor);
   }

   public void loadLibrary(int flags, String path) {
      AtomicReference hooks = NativeLoadHooks.HOOKS;
      NativeLoadHook[] before = (NativeLoadHook[])hooks.get();
      if (before != null && before.length > 0) {
         NativeLoadHook hook = before[0];
         throw null;
      }

      try {
         // System.load takes a full path to the library file, unlike System.loadLibrary, which
         // takes a bare library name.
         System.load(path);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            NativeLoadHook[] current = (NativeLoadHook[])NativeLoadHooks.HOOKS.get();
            if (current != null && current.length > 0) {
               NativeLoadHook hook = current[0];
               throw null;
            }
         }
      }

      NativeLoadHook[] after = (NativeLoadHook[])hooks.get();
      if (after != null && after.length > 0) {
         NativeLoadHook hook = after[0];
         throw null;
      }
   }

   @Override
   public boolean isDenotable(TypeConstructorMarker constructor) {
      return TypeSystemOps.isDenotable(constructor);
   }

   /**
    * Returns the type's simple form with nullability set to true. It falls back to the argument
    * itself when the type has no simple form or when withNullability returns null.
    */
   public KotlinTypeMarker lowerBound(KotlinTypeMarker type) {
      type.getClass();
      SimpleType simple = TypeSystemOps.simpleTypeOf(type);
      if (simple != null) {
         SimpleType nullable = TypeSystemOps.withNullability(simple, true);
         if (nullable != null) {
            return nullable;
         }
      }

      return type;
   }

   @Override
   public boolean isEqualType(TypeConstructorMarker first, TypeConstructorMarker second) {
      return TypeSystemOps.isEqualConstructor(first, second);
   }

   /**
    * Each call builds a new TypeCheckerState with this as its context.
    */
   public TypeCheckerState createContext() {
      return TypeCheckerStates.create(false, this, null, 24);
   }

   /**
    * True when the type's default constructor passes isNothingConstructor and the type itself is
    * not nullable.
    */
   @Override
   public boolean isNothingType(SimpleTypeMarker type) {
      type.getClass();
      return TypeSystemOps.isNothingConstructor(this.getDefaultType(type)) && !TypeSystemOps.isNullable(type);
   }

   /**
    * For a captured type with a base type, returns that baseType. Otherwise returns the argument
    * cast to RigidTypeMarker, which throws ClassCastException for a marker that does not implement
    * it.
    */
   public RigidTypeMarker upperBoundOrSelf(SimpleTypeMarker type) {
      type.getClass();
      CapturedSimpleType view = TypeSystemOps.capturedView(type);
      if (view != null) {
         SimpleType base = view.baseType;
         if (base != null) {
            return base;
         }
      }

      return (RigidTypeMarker)type;
   }

   /**
    * True when the type has a simple form and capturing its upperBoundOrSelf result gives
    * non-null. This is the same capture that getSuperTypeOf returns.
    */
   @Override
   public boolean isInlineClassType(SimpleTypeMarker type) {
      type.getClass();
      SimpleType simple = TypeSystemOps.simpleTypeOf(type);
      return (simple != null ? TypeSystemOps.capture(this, this.upperBoundOrSelf(simple)) : null) != null;
   }

   @Override
   public boolean isPrimitiveType(SimpleTypeMarker type) {
      type.getClass();
      // Uses the same isDenotable check on the type's constructor that isDenotable applies to a
      // constructor directly.
      return TypeSystemOps.isDenotable(TypeSystemOps.typeConstructorOf(type));
   }

   /**
    * Returns true when the marked-nullable flags of the two bounds differ. getUpperBoundOrSelf
    * yields a flexible type's lower bound and getLowerOrSelf its upper bound. When both calls fall
    * back to the same simple type, the result is false.
    */
   @Override
   public boolean isSameNullability(UnwrappedType type) {
      type.getClass();
      boolean result;
      if (TypeSystemOps.isMarkedNullable(this.getUpperBoundOrSelf(type))
         != TypeSystemOps.isMarkedNullable(this.getLowerOrSelf(type))) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public TypeArgumentMarker getArgumentAt(SimpleTypeMarker type, int index) {
      type.getClass();
      TypeArgumentMarker argument;
      // An index that is negative, or at least the argument count, returns null instead of
      // failing.
      if (index >= 0 && index < TypeSystemOps.argumentCount(type)) {
         argument = TypeSystemOps.argumentAt(type, index);
      } else {
         argument = null;
      }

      return argument;
   }

   @Override
   public boolean isFlexibleType(KotlinTypeMarker type) {
      type.getClass();
      return type instanceof FlexibleMarker;
   }

   @Override
   public SimpleType getLowerBound(FlexibleType type) {
      return TypeSystemOps.lowerBound(type);
   }

   @Override
   public void clearTypeCache(SimpleTypeMarker type) {
      TypeSystemOps.clearCache(type);
   }

   @Override
   public boolean isStarProjection(TypeArgumentMarker argument) {
      return TypeSystemOps.isStarProjection(argument);
   }

   @Override
   public SimpleType getUpperBound(FlexibleType type) {
      return TypeSystemOps.upperBound(type);
   }

   @Override
   public FlexibleType getFlexibleBounds(KotlinTypeMarker type) {
      return TypeSystemOps.flexibleTypeOf(type);
   }

   /**
    * For a flexible type returns its lower bound; otherwise returns the simple form. A type with
    * neither form throws NullPointerException.
    */
   @Override
   public SimpleType getUpperBoundOrSelf(KotlinTypeMarker type) {
      type.getClass();
      FlexibleType flexible = TypeSystemOps.flexibleTypeOf(type);
      if (flexible != null) {
         SimpleType bound = TypeSystemOps.lowerBound(flexible);
         if (bound != null) {
            return bound;
         }
      }

      SimpleType simple = TypeSystemOps.simpleTypeOf(type);
      simple.getClass();
      return simple;
   }

   @Override
   public UnwrappedType getUnionType(CapturedTypeMarker type) {
      return TypeSystemOps.unionType(type);
   }

   @Override
   public TypeConstructor getDefaultType(KotlinTypeMarker type) {
      type.getClass();
      SimpleType simple = TypeSystemOps.simpleTypeOf(type);
      // Uses the simple form when there is one, and otherwise the flexible lower bound through
      // getUpperBoundOrSelf, before taking the constructor.
      if (simple == null) {
         simple = this.getUpperBoundOrSelf(type);
      }

      return TypeSystemOps.typeConstructorOf(simple);
   }

   @Override
   public Collection getSupertypes(TypeConstructorMarker constructor) {
      return TypeSystemOps.supertypes(constructor);
   }

   @Override
   public boolean isIntersectionOrUnion(TypeConstructorMarker constructor) {
      return TypeSystemOps.isIntersection(constructor);
   }

   @Override
   public SimpleType getLowerBoundIfFlexible(FlexibleType type) {
      return TypeSystemOps.lowerBound(type);
   }

   @Override
   public boolean isConscryptSocket(SSLSocket socket) {
      // Compares the socket's runtime class name with a fixed package prefix rather than using
      // instanceof, so the check needs no reference to that class.
      return StringOps.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
   }

   @Override
   public TypeConstructor getTypeConstructorOrNull(SimpleTypeMarker type) {
      return TypeSystemOps.typeConstructorOf(type);
   }

   @Override
   public Dispatcher createDispatcher(Class type) {
      // Ignores the requested class and returns a new DefaultDispatcher on every call.
      return new DefaultDispatcher();
   }

   @Override
   public CaptureStatus getCapturedTypeArgs(CapturedTypeMarker type) {
      return TypeSystemOps.captureStatus(type);
   }

   @Override
   public SslSocketAdapter createOpenSslSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
      Class socketClass = socket.getClass();
      Class current = socketClass;

      // Starts at the socket's own class, so the socket class itself can be the match. Reaching
      // the top of the hierarchy without a match throws AssertionError naming the socket class.
      while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
         current = current.getSuperclass();
         if (current == null) {
            throw new AssertionError(Texts.concat("No OpenSSLSocketImpl superclass of socket of type ", socketClass));
         }
      }

      // The adapter is built on the matched superclass, not on the socket's own class.
      return new ClassBasedSocketAdapter(current);
   }

   @Override
   public void closeQuietly(Object value) {
      // The cast throws ClassCastException for a value that is not Closeable. Null is ignored, an
      // IOException from close is logged at WARNING and swallowed, and runtime exceptions still
      // propagate.
      Closeable closeable = (Closeable)value;
      Logger logger = CloseSupport.LOGGER;
      if (closeable != null) {
         try {
            closeable.close();
         } catch (IOException e) {
            logger.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
         }
      }
   }

   @Override
   public boolean isCapturedType(KotlinTypeMarker type) {
      type.getClass();
      SimpleType simple = TypeSystemOps.simpleTypeOf(type);
      boolean result;
      // Unlike isCaptured, this first reduces the argument to its simple form, so a type without
      // one gives false.
      if (simple != null && TypeSystemOps.capturedView(simple) != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public UnwrappedType getTypeKind(KotlinTypeMarker type) {
      return TypeSystemOps.kindOf(type);
   }

   @Override
   public boolean isMarkedNullable(TypeConstructorMarker constructor) {
      return TypeSystemOps.isNullableConstructor(constructor);
   }

   @Override
   public UnwrappedType getIntersectionType(TypeArgumentMarker argument) {
      return TypeSystemOps.typeOfArgument(this, argument);
   }

   @Override
   public SimpleType getBoundedType(SimpleTypeMarker type) {
      return TypeSystemOps.boundedType(type);
   }

   @Override
   public void dropCapture(SimpleTypeMarker type) {
      TypeSystemOps.dropCapture(type);
   }

   @Override
   public SimpleType getTypeVariable(KotlinTypeMarker type) {
      return TypeSystemOps.simpleTypeOf(type);
   }

   @Override
   public ValueType getReturnType() {
      // Example: VERSION_4 reports UNKNOWN, VERSION_5 reports DOUBLE, and the no-argument
      // instance, at version 14, reports MAP.
      int kind = this.version;
      ValueType type;
      switch (kind) {
         case 4:
            type = ValueType.UNKNOWN;
            break;
         case 5:
            type = ValueType.DOUBLE;
            break;
         default:
            type = ValueType.MAP;
      }

      return type;
   }

   @Override
   public CapturedTypeMarker getSuperTypeOf(SimpleTypeMarker type) {
      type.getClass();
      return TypeSystemOps.capture(this, this.upperBoundOrSelf(type));
   }

   @Override
   public int getArgumentCount(TypeConstructorMarker constructor) {
      return TypeSystemOps.parameterCount(constructor);
   }

   @Override
   public boolean isDynamicType(TypeConstructorMarker constructor) {
      return TypeSystemOps.isDynamic(constructor);
   }

   @Override
   public boolean isSubtypeOf(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
      return TypeSystemOps.isBoundedBy(parameter, constructor);
   }

   @Override
   public SimpleType getErasedUpperBound(KotlinType type) {
      return TypeSystemOps.simpleTypeOf(type);
   }

   @Override
   public Object convertValue(Object value) {
      // Follows the same version split as getReturnType. Version 4 hands the value to
      // ValueConversions.convert with 2, 5 reads a PackedValue's raw field as a double, and any
      // other version treats the value as a Map. Null returns null in the last two cases, and a
      // value of another type throws ClassCastException.
      int kind = this.version;
      Object result = null;
      switch (kind) {
         case 4:
            return ValueConversions.convert(2, value);
         case 5: {
            PackedValue packed = (PackedValue)value;
            return packed != null ? Double.valueOf(PackedValue.toDouble(packed.raw)) : result;
         }
         default: {
            Map map = (Map)value;
            return map != null ? MapValues.convert(map) : result;
         }
      }
   }

   @Override
   public boolean isFunctionType(CapturedTypeMarker type) {
      return TypeSystemOps.isFunctionType(type);
   }

   @Override
   public boolean isReadOnlyAnnotated(ClassDescriptor descriptor, FunctionDescriptor function) {
      // The descriptor is only null-checked. The result is true exactly when the function lacks
      // the EXCLUDED annotation.
      descriptor.getClass();
      boolean result;
      if (!function.getAnnotations().hasAnnotation(FilterAnnotations.EXCLUDED)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean isIntegerLiteral(TypeConstructorMarker constructor) {
      // Uses the same isNothingConstructor check that isNothingType applies.
      return TypeSystemOps.isNothingConstructor(constructor);
   }

   /**
    * Does nothing; this context holds no lock to take.
    */
   @Override
   public void lock() {
   }

   @Override
   public int getParameterCount(KotlinTypeMarker type) {
      return TypeSystemOps.argumentCount(type);
   }

   @Override
   public boolean isCaptured(SimpleTypeMarker type) {
      type.getClass();
      boolean result;
      if (TypeSystemOps.capturedView(type) != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean isCapturedStub(CapturedTypeMarker type) {
      return type instanceof StubCapturedType;
   }

   /**
    * A rigid type is indexed directly. A TypeArgumentList is indexed as a list, and a null element
    * there throws NullPointerException. Any other list type is reported through Errors.failWith
    * with its class, and null is returned only if that call returns.
    */
   @Override
   public TypeArgumentMarker getArgumentAtIndex(TypeArgumentListMarker arguments, int index) {
      arguments.getClass();
      if (arguments instanceof RigidTypeMarker) {
         return TypeSystemOps.argumentAt((KotlinTypeMarker)arguments, index);
      } else {
         if (arguments instanceof TypeArgumentList) {
            Object argument = ((TypeArgumentList)arguments).get(index);
            argument.getClass();
            return (TypeArgumentMarker)argument;
         } else {
            StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
            Class type = arguments.getClass();
            Errors.failWith(builder, ReflectionSupport.FACTORY.classOf(type));
            return null;
         }
      }
   }

   /**
    * Mirrors getUpperBoundOrSelf but takes the flexible type's upper bound.
    */
   @Override
   public SimpleType getLowerOrSelf(KotlinTypeMarker type) {
      type.getClass();
      FlexibleType flexible = TypeSystemOps.flexibleTypeOf(type);
      if (flexible != null) {
         SimpleType bound = TypeSystemOps.upperBound(flexible);
         if (bound != null) {
            return bound;
         }
      }

      SimpleType simple = TypeSystemOps.simpleTypeOf(type);
      simple.getClass();
      return simple;
   }

   @Override
   public boolean isStubType(SimpleTypeMarker type) {
      return TypeSystemOps.isStub(type);
   }

   @Override
   public boolean isDefinitelyNotNull(TypeConstructorMarker constructor) {
      return TypeSystemOps.isDefinitelyNotNull(constructor);
   }

   @Override
   public int getArgumentListSize(TypeArgumentListMarker arguments) {
      arguments.getClass();
      // A SimpleTypeMarker is measured by its argument count and a TypeArgumentList by its size.
      // Any other type is reported, and 0 is returned only if failWith returns.
      if (arguments instanceof SimpleTypeMarker) {
         return TypeSystemOps.argumentCount((KotlinTypeMarker)arguments);
      } else if (arguments instanceof TypeArgumentList) {
         return ((TypeArgumentList)arguments).size();
      } else {
         StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
         Class type = arguments.getClass();
         Errors.failWith(builder, ReflectionSupport.FACTORY.classOf(type));
         return 0;
      }
   }

   @Override
   public TypeVariance getTypeOfProjection(TypeArgumentMarker argument) {
      return TypeSystemOps.varianceOf(argument);
   }

   @Override
   public TypeArgumentMarker getArgumentAtPosition(KotlinTypeMarker type, int index) {
      return TypeSystemOps.argumentAt(type, index);
   }

   @Override
   public SimpleType getLowerBoundOrSelf(SimpleTypeMarker type) {
      return TypeSystemOps.withNullability(type, false);
   }

   @Override
   public boolean isNullableType(SimpleTypeMarker type) {
      return TypeSystemOps.isNullableConstructor(TypeSystemOps.typeConstructorOf(type));
   }

   @Override
   public SimpleType getUpperBoundFlexible(SimpleTypeMarker type) {
      return TypeSystemOps.withNullability(type, true);
   }

   @Override
   public boolean isDifferentNullability(KotlinTypeMarker type) {
      type.getClass();
      // Compares the type constructors of the two bounds, not their nullability flags. It is true
      // when a flexible type's lower and upper bounds have different constructors.
      return !KotlinTypes.areEqual(TypeSystemOps.typeConstructorOf(this.getUpperBoundOrSelf(type)), TypeSystemOps.typeConstructorOf(this.getLowerOrSelf(type)));
   }

   @Override
   public void touchType(KotlinTypeMarker type) {
      type.getClass();
      // The flexible view is discarded; the null check above is the only effect visible here.
      TypeSystemOps.flexibleTypeOf(type);
   }

   @Override
   public CapturedTypeMarker getTypeOfIntersection(SimpleType type) {
      return TypeSystemOps.capture(this, type);
   }

   /**
    * Does nothing, matching lock.
    */
   @Override
   public void unlock() {
   }

   @Override
   public boolean isInlineClass(TypeConstructorMarker constructor) {
      return TypeSystemOps.isInlineClassConstructor(constructor);
   }

   @Override
   public boolean isTypeParameter(KotlinTypeMarker type) {
      // Returns the type's marked-nullable flag.
      return TypeSystemOps.isMarkedNullable(type);
   }

   @Override
   public void setTypeArgument(SimpleTypeMarker type, TypeConstructorMarker constructor) {
   }

   @Override
   public CapturedLowerType getRelatedType(CapturedTypeMarker type) {
      return TypeSystemOps.lowerTypeOf(type);
   }

   @Override
   public UnwrappedType createIntersectionType(ArrayList types) {
      // Empty input fails through Checks.fail, and a single type is returned as is without
      // intersecting.
      int size = types.size();
      if (size != 0) {
         if (size != 1) {
            // Each type contributes a lower bound: a SimpleType gives itself, and a FlexibleType
            // gives its lowerBound and also marks the result as flexible. Any other kind goes to
            // Errors.unexpected.
            ArrayList lowerBounds = new ArrayList<>(CollectionSizes.sizeOrDefault(types));
            boolean hasError = false;
            boolean hasFlexible = false;

            for (UnwrappedType type : (ArrayList<UnwrappedType>)types) {
               boolean error;
               // Once an error type has been seen, hasError stays true and later types are not
               // tested.
               if (!hasError && !TypeChecks.isError(type)) {
                  error = false;
               } else {
                  error = true;
               }

               hasError = error;
               SimpleType simple;
               if (type instanceof SimpleType) {
                  simple = (SimpleType)type;
               } else {
                  if (!(type instanceof FlexibleType)) {
                     Errors.unexpected();
                     return null;
                  }

                  simple = ((FlexibleType)type).lowerBound;
                  hasFlexible = true;
               }

               lowerBounds.add(simple);
            }

            // Any error type turns the whole result into an error type whose message argument is
            // the full list's toString.
            if (hasError) {
               String[] arguments = {types.toString()};
               return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, arguments);
            } else {
               TypeIntersector intersector = TypeIntersector.INSTANCE;
               if (!hasFlexible) {
                  return intersector.intersect(lowerBounds);
               } else {
                  // Example: for [A, B..B?] the result is flexible, with the intersection of A and
                  // B as its lower bound and the intersection of each type's upper bound as its
                  // upper bound.
                  ArrayList upperBounds = new ArrayList<>(CollectionSizes.sizeOrDefault(types));

                  for (UnwrappedType type : (ArrayList<UnwrappedType>)types) {
                     upperBounds.add(TypeBounds.upperOf(type));
                  }

                  return KotlinTypes.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds));
               }
            }
         } else {
            return (UnwrappedType)CollectionOps.single(types);
         }
      } else {
         Checks.fail("Expected some types");
         return null;
      }
   }

   @Override
   public TypeArgumentListMarker getTypeParameterVariance(SimpleTypeMarker type) {
      return TypeSystemOps.argumentList(type);
   }

   @Override
   public CapturedArguments getCaptureVariance(SimpleTypeMarker type) {
      return TypeSystemOps.captureArguments(this, type);
   }

   public JvmTypeContext(int version) {
      this.version = version;
   }

   /**
    * Gives version 23 whatever setup is passed.
    */
   public JvmTypeContext(SetupContext setup) {
      this.version = 23;
   }
}
