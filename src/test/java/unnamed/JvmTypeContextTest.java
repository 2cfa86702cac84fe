/*
 * Checks a range of static helpers and instance methods on JvmTypeContext one at a time:
 * pointer-events mode parsing, a public-suffix binary search over a newline-separated byte table,
 * constant and array conversion, cipher suite lookup with TLS/SSL aliasing, executor and
 * dispatcher creation, native library loading, socket adapters, quiet closing and versioned value
 * conversion. Each test gets its own context; the static cipher suite table and close logger are
 * shared.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.*;
import java.util.logging.*;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JvmTypeContextTest {
   private final JvmTypeContext context = new JvmTypeContext();

   @Test
   public void pointerEventsModes() {
      // A null mode defaults to AUTO, but an unknown string such as box throws instead of
      // defaulting.
      assertEquals(PointerEventsMode.AUTO, JvmTypeContext.parseMode(null));
      assertEquals(PointerEventsMode.BOX_NONE, JvmTypeContext.parseMode("box-none"));
      assertThrows(IllegalArgumentException.class, () -> JvmTypeContext.parseMode("box"));
      assertTrue(JvmTypeContext.isAutoOrBoxNone(PointerEventsMode.BOX_NONE));
      assertFalse(JvmTypeContext.isAutoOrBoxNone(PointerEventsMode.BOX_ONLY));
      assertTrue(JvmTypeContext.isAutoOrBoxOnly(PointerEventsMode.BOX_ONLY));
      assertFalse(JvmTypeContext.isAutoOrBoxOnly(PointerEventsMode.NONE));
   }

   /**
    * Entries are in ascending byte order, which the binary search depends on; co/com and
    * b.com/b.com.au sit side by side, so only a whole entry may match.
    */
   private static final byte[] SUFFIXES = "ab\nb.com\nb.com.au\nco\ncom\nxyz.com\n".getBytes(StandardCharsets.UTF_8);

   /**
    * Encodes each label as UTF-8; the search joins the labels from labelIndex onward with dots, so
    * www, b, com from index 1 finds b.com.
    */
   private static String search(int labelIndex, String... labels) {
      byte[][] bytes = new byte[labels.length][];
      for (int i = 0; i < labels.length; i++) {
         bytes[i] = labels[i].getBytes(StandardCharsets.UTF_8);
      }
      return JvmTypeContext.binarySearchDomain(SUFFIXES, bytes, labelIndex);
   }

   @Test
   public void publicSuffixFoundFromLabelIndex() {
      assertEquals("b.com", search(1, "www", "b", "com"));
   }

   @Test
   public void publicSuffixShorterLongerAndMissingEntries() {
      assertEquals("ab", search(0, "ab"));
      assertEquals("co", search(0, "co"));
      assertEquals("com", search(0, "com"));
      assertEquals("b.com.au", search(0, "b", "com", "au"));
      assertEquals("xyz.com", search(0, "xyz", "com"));
      // b.co and com.au are absent even though entries start or end with them; c, aa and zz fall
      // between, before and after the entries.
      assertNull(search(0, "b", "co"));
      assertNull(search(0, "com", "au"));
      assertNull(search(0, "c"));
      assertNull(search(0, "aa"));
      assertNull(search(0, "zz"));
      assertNull(JvmTypeContext.binarySearchDomain(new byte[0], new byte[][] {{'a'}}, 0));
   }

   @Test
   public void constantValues() {
      assertEquals(5, ((IntConstant)JvmTypeContext.toValue(5, null)).value);
      assertEquals("s", ((StringConstant)JvmTypeContext.toValue("s", null)).value);
      assertTrue(JvmTypeContext.toValue(null, null) instanceof NullConstant);
      // An unsupported object converts to null rather than throwing, and createArrayValue below
      // drops such an element, leaving two of three.
      assertNull(JvmTypeContext.toValue(new Object(), null));
      ModuleDescriptorImpl module = new ModuleDescriptorImpl();
      ArrayConstant ints = (ArrayConstant)JvmTypeContext.toValue(new int[] {1, 2}, module);
      assertEquals(2, ((List<?>)ints.value).size());
      assertEquals(2, ((IntConstant)((List<?>)ints.value).get(1)).value);
      assertEquals("kotlin.IntArray", ints.getType(null).toString());
      ArrayConstant bytes = (ArrayConstant)JvmTypeContext.toValue(new byte[] {7}, null);
      assertEquals((byte)7, ((ByteConstant)((List<?>)bytes.value).get(0)).value);
      assertSame(module.builtIns().arrayTypeFor(PrimitiveKind.BYTE), bytes.getType(module));
      ArrayConstant mixed = JvmTypeContext.createArrayValue(Arrays.asList(1L, new Object(), 'c'), null, PrimitiveKind.LONG);
      assertEquals(2, ((List<?>)mixed.value).size());
   }

   @Test
   public void cipherSuiteTlsSslFallbackAndCache() {
      // BY_NAME is static and shared by every context, so each test uses suite names that no other
      // test registers.
      CipherSuiteName tls = JvmTypeContext.registerSuite(context, "TLS_T1");
      assertSame(tls, context.cipherSuiteFor("TLS_T1"));
      // The SSL_ form of a registered TLS_ suite returns the same object and records that alias in
      // BY_NAME; the reverse works for SSL_T2.
      assertSame(tls, context.cipherSuiteFor("SSL_T1"));
      assertSame(tls, CipherSuiteName.BY_NAME.get("SSL_T1"));
      CipherSuiteName ssl = JvmTypeContext.registerSuite(context, "SSL_T2");
      assertSame(ssl, context.cipherSuiteFor("TLS_T2"));
      // An unknown TLS_ name yields a new suite with that name, stores no SSL_ alias and is
      // cached; a name with neither prefix keeps its name.
      CipherSuiteName fresh = context.cipherSuiteFor("TLS_T3");
      assertEquals("TLS_T3", fresh.name);
      assertNull(CipherSuiteName.BY_NAME.get("SSL_T3"));
      assertSame(fresh, context.cipherSuiteFor("TLS_T3"));
      assertEquals("T4", context.cipherSuiteFor("T4").name);
   }

   @Test
   public void taskRunnerFromConfig() throws Exception {
      // The numbers are all distinct, so each assertion shows which config position a runner field
      // came from, such as queue delegate 3 and clock 2.
      TaskRunnerConfig config = new TaskRunnerConfig("owner", "tasks", 1, 2, 3, 4, 5, 6, 7);
      TaskRunner runner = context.createExecutor(config);
      TaskRunner other = context.createExecutor(config);
      assertEquals("tasks", runner.store.name);
      assertEquals(3, runner.queue.delegate);
      assertEquals(Arrays.asList(6, 7, 2), Arrays.asList(runner.listener, runner.callback, runner.clock));
      assertNotSame(runner.executor, other.executor);
      assertEquals("ran", runner.executor.submit(() -> "ran").get(5, TimeUnit.SECONDS));
      runner.executor.shutdown();
      other.executor.shutdown();
   }

   @Test
   public void nativeLibraryLoadsByAbsolutePath() {
      String home = System.getProperty("java.home");
      // mapLibraryName adds the platform's prefix and suffix, so this loads the JDK's prefs
      // library by absolute path; a missing file fails with UnsatisfiedLinkError.
      context.loadLibrary(0, home + "/lib/" + System.mapLibraryName("prefs"));
      assertThrows(UnsatisfiedLinkError.class, () -> context.loadLibrary(0, home + "/lib/" + System.mapLibraryName("missing")));
   }

   @Test
   public void openSslSocketAdapter() throws Exception {
      SSLSocket socket = (SSLSocket)SSLContext.getDefault().getSocketFactory().createSocket();
      // The adapter for the default provider's socket must match on a class named
      // OpenSSLSocketImpl, and that socket is not treated as Conscrypt.
      ClassBasedSocketAdapter adapter = (ClassBasedSocketAdapter)context.createOpenSslSocketAdapter(socket);
      assertEquals("OpenSSLSocketImpl", adapter.socketClass.getSimpleName());
      assertTrue(adapter.socketClass.isInstance(socket));
      assertFalse(context.isConscryptSocket(socket));
   }

   @Test
   public void closeQuietlyLogsIoFailures() {
      List<LogRecord> records = new ArrayList<>();
      Handler handler = new Handler() {
         @Override public void publish(LogRecord record) { records.add(record); }
         @Override public void flush() { }
         @Override public void close() { }
      };
      // LOGGER is static, so the handler is removed straight after the two calls to keep other
      // tests' records out of this list.
      CloseSupport.LOGGER.addHandler(handler);
      boolean[] closed = {false};
      // The IOException from close must be swallowed and logged once at WARNING; the null call
      // must neither throw nor log.
      context.closeQuietly((Closeable)() -> { closed[0] = true; throw new IOException("x"); });
      context.closeQuietly(null);
      CloseSupport.LOGGER.removeHandler(handler);
      assertTrue(closed[0]);
      assertEquals(1, records.size());
      assertEquals(Level.WARNING, records.get(0).getLevel());
   }

   @Test
   public void valueConversionByVersion() {
      Map<Object, Object> input = new HashMap<>();
      // PackedValue carries the raw bits of 2.5, and both map conversions must turn the key into
      // the string 1 and the value into the double.
      input.put(1, new PackedValue(Double.doubleToLongBits(2.5)));
      Map<String, Object> expected = Collections.singletonMap("1", 2.5);
      assertEquals(ValueType.UNKNOWN, JvmTypeContext.VERSION_4.getReturnType());
      assertEquals(expected, JvmTypeContext.VERSION_4.convertValue(input));
      assertEquals(ValueType.DOUBLE, JvmTypeContext.VERSION_5.getReturnType());
      assertEquals(2.5, JvmTypeContext.VERSION_5.convertValue(input.get(1)));
      assertEquals(ValueType.MAP, JvmTypeContext.VERSION_1.getReturnType());
      assertEquals(expected, JvmTypeContext.VERSION_1.convertValue(input));
   }

   @Test
   public void valueConversionOfNull() {
      assertNull(JvmTypeContext.VERSION_4.convertValue(null));
      assertNull(JvmTypeContext.VERSION_5.convertValue(null));
      // Every converter, and the context itself, passes null through as null.
      assertNull(context.convertValue(null));
   }

   @Test
   public void readOnlyCollectionToMutable() {
      BuiltInsLookup builtIns = new ModuleDescriptorImpl().builtIns();
      ClassDescriptor list = builtIns.classByName(new QualifiedName("kotlin.collections.List"));
      // Despite its name, asReadOnlyCollection maps a read-only class to its mutable counterpart
      // and rejects a class that is already mutable.
      ClassDescriptor mutable = JvmTypeContext.asReadOnlyCollection(list);
      assertSame(builtIns.classByName(new QualifiedName("kotlin.collections.MutableList")), mutable);
      ClassDescriptor entry = builtIns.classByName(new QualifiedName("kotlin.collections.Map.Entry"));
      assertEquals("kotlin.collections.MutableMap.MutableEntry", JvmTypeContext.asReadOnlyCollection(entry).toString());
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> JvmTypeContext.asReadOnlyCollection(mutable));
      assertEquals("Given class kotlin.collections.MutableList is not a read-only collection", e.getMessage());
   }

   @Test
   public void memberFilterSkipsExcluded() {
      ClassDescriptor owner = new ClassDescriptor(null, new QualifiedName("a.B"));
      // A member with no annotations passes, and one carrying EXCLUDED is filtered out.
      assertTrue(context.isReadOnlyAnnotated(owner, new FunctionDescriptor(new Annotations(Collections.emptySet()))));
      Annotations excluded = new Annotations(Collections.singleton(FilterAnnotations.EXCLUDED));
      assertFalse(context.isReadOnlyAnnotated(owner, new FunctionDescriptor(excluded)));
   }

   @Test
   public void dispatcherRunsTasks() throws Exception {
      Dispatcher dispatcher = context.createDispatcher(Object.class);
      assertTrue(dispatcher instanceof DefaultDispatcher);
      CountDownLatch ran = new CountDownLatch(1);
      // Waiting on the latch with a timeout checks that the task runs, whichever thread the
      // dispatcher uses.
      dispatcher.execute(ran::countDown);
      assertTrue(ran.await(5, TimeUnit.SECONDS));
   }
}
