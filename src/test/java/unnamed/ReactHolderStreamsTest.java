/*
 * Drives ReactHolder through several unrelated roles chosen by its constructor arguments: an
 * incremental text decoder, a Bluetooth scan record wrapper, reactive observers and consumers, a
 * WebSocket upgrade callback and a queue operation subscriber. Rec records every callback in one
 * list, so each test asserts the exact order of what reached it. The WebSocket tests build a 101
 * response over in-memory streams and read back the frames the client wrote, so the handshake, the
 * extension checks and the close codes are checked without a network.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.bluetooth.le.ScanRecord;
import android.os.Build;
import android.os.DeadObjectException;
import android.os.ParcelUuid;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ReactHolderStreamsTest {
   /** Records what observers, web socket listeners and emitters are told. */
   static final class Rec implements xy2, WebSocketListener, FlowEmitter {
      final List<Object> log = new ArrayList<>();

      public void b(DisposableRef d) { log.add(d); }
      public void c(Object v) { log.add(v); }
      public void onError(Throwable e) { log.add(e); }
      public void tryOnError(Throwable e) { log.add(e); }
      public void onOpen(RealWebSocket ws, Response r) { log.add("open " + r.code); }
      public void onMessage(RealWebSocket ws, String t) { log.add(t + " on " + Thread.currentThread().getName()); }
      public void onMessage(RealWebSocket ws, byte[] b) { log.add(b); }
      public void onClosed(RealWebSocket ws, int code, String reason) { log.add("closed " + code); }
      public void onFailure(RealWebSocket ws, Throwable e, Response r) { log.add(e.getMessage()); }
   }

   @Test
   public void decodeNextCarriesACharacterSplitAcrossChunks() {
      // A single decoder instance is reused because the bytes of an unfinished character are kept
      // between calls.
      ReactHolder decoder = new ReactHolder(StandardCharsets.UTF_8);
      // The euro sign's three bytes E2 82 AC are split after the second; trailing bytes past length are ignored
      assertEquals("a", decoder.decodeNext(new byte[] {'a', (byte) 0xE2, (byte) 0x82, 'z'}, 3));
      assertEquals("\u20ACb", decoder.decodeNext(new byte[] {(byte) 0xAC, 'b'}, 2));
      // A bad byte deeper than a split character cannot be carried, so the chunk gives nothing
      assertEquals("", decoder.decodeNext(new byte[] {(byte) 0xFF, 'a', 'b', 'c'}, 4));
      // The clean result shows nothing from the rejected chunk was carried forward.
      assertEquals("ok", decoder.decodeNext("ok".getBytes(), 2));
   }

   @Test
   public void scanRecordIsReadAndSolicitationsParsedBelowSdk29() {
      byte[] bytes = {2, 0x01, 0x06, 4, 0x09, 'T', 'a', 'g', 3, 0x03, 0x0D, 0x18, 5, 0x16, 0x0D, 0x18, 7, 8,
            5, (byte) 0xFF, 0x4C, 0x00, 1, 2, 5, 0x14, 0x0F, 0x18, 0x10, 0x18, 5, 0x1F, 0x78, 0x56, 0x34, 0x12,
            17, 0x15, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
      ParcelUuid heartRate = ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb");
      // The holder wraps the platform-parsed record and a SolicitationUuidParser; the expected
      // solicitation list shows short UUIDs expanded onto the Bluetooth base UUID.
      ReactHolder scan = new ReactHolder(new SolicitationUuidParser(), 9, ScanRecord.parseFromBytes(bytes));
      assertEquals("Tag", scan.getDeviceName());
      assertEquals(Arrays.asList(heartRate), scan.getServiceUuids());
      assertArrayEquals(new byte[] {7, 8}, scan.getServiceData(heartRate));
      assertArrayEquals(new byte[] {1, 2}, scan.getManufacturerSpecificData(0x4C));
      assertArrayEquals(bytes, scan.getBytes());
      List<ParcelUuid> expected = Arrays.asList(ParcelUuid.fromString("0000180f-0000-1000-8000-00805f9b34fb"),
            ParcelUuid.fromString("00001810-0000-1000-8000-00805f9b34fb"),
            ParcelUuid.fromString("12345678-0000-1000-8000-00805f9b34fb"),
            ParcelUuid.fromString("100f0e0d-0c0b-0a09-0807-060504030201"));
      assertEquals(expected, scan.getServiceSolicitationUuids());
      int sdk = Build.VERSION.SDK_INT;
      // Forcing SDK_INT to 28 repeats the query as on a level below 29, where the same list is
      // expected; finally restores the real level so later tests are unaffected.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
      try {
         assertEquals(expected, scan.getServiceSolicitationUuids());
      } finally {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      }
   }

   @Test
   public void observersSetTheirSlotOnceAndPassEventsOn() {
      DisposableRef first = () -> { };
      IOException error = new IOException("x");
      // Both slot types extend AtomicReference, so one loop checks each with its own recorder and
      // disposable.
      for (java.util.concurrent.atomic.AtomicReference slot : Arrays.asList(new InnerObserverSlot(), new ObserverSlot())) {
         boolean[] disposed = {false};
         DisposableRef second = () -> disposed[0] = true;
         Rec down = new Rec();
         ReactHolder holder = new ReactHolder(down, slot instanceof InnerObserverSlot ? 8 : 19, slot);
         holder.b(first);
         holder.b(second);
         holder.c(1);
         holder.onError(error);
         // Each slot must keep the first reference, the later one must be disposed, and only the
         // value and the error reach downstream, in that order.
         assertSame(first, slot.get());
         assertTrue(disposed[0]);
         assertEquals(Arrays.asList(1, error), down.log);
      }
   }

   @Test
   public void consumersAndMapperFailuresGoDownstream() {
      RuntimeException boom = new RuntimeException("boom");
      IOException error = new IOException("x");
      Rec down = new Rec();
      // Kind 17: an error consumer that throws joins both errors in one CompositeException
      ReactHolder errors = new ReactHolder(down, new ConsumerHolder((ErrorConsumer) e -> { throw boom; }), 17, false);
      errors.c(1);
      errors.onError(error);
      // The earlier value fills index 0, so the composite is second; its cause is the upstream
      // error and the consumer's exception is suppressed onto it.
      CompositeException both = (CompositeException) down.log.get(1);
      assertSame(error, both.getCause());
      assertSame(boom, both.getSuppressed()[0]);
      // Kind 18: a value whose consumer throws is dropped and the error passed on
      down.log.clear();
      ReactHolder values = new ReactHolder(down, new ConsumerHolder((ValueConsumer) v -> { if (v.equals(2)) throw boom; }), 18, false);
      values.c(1);
      values.c(2);
      // Any other kind maps, and a null from the mapper is a failure
      ReactHolder mapping = new ReactHolder(down, (ValueMapper) v -> v.equals(0) ? null : "m" + v, 20, false);
      mapping.c(3);
      mapping.c(0);
      // Expected order: 1 passes, boom replaces the value 2, 3 maps to m3, and the null from
      // mapping 0 arrives as a NullPointerException.
      assertEquals(Arrays.asList(1, boom, "m3"), down.log.subList(0, 3));
      assertEquals("The mapper function returned a null value.", ((NullPointerException) down.log.get(3)).getMessage());
   }

   private static Response upgrade(RealWebSocket ws, String extensions, ByteArrayOutputStream out, byte[] in) {
      // The accept value follows the WebSocket handshake, base64 of the SHA-1 of the client key
      // plus the protocol's fixed GUID, so the socket's check of the response passes.
      String accept = ByteString.encodeUtf8(ws.key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").sha1().base64();
      Headers headers = new Headers("Connection", "Upgrade", "Upgrade", "websocket", "Sec-WebSocket-Accept", accept,
            "Sec-WebSocket-Extensions", extensions);
      return new Response(101, "Switching Protocols", headers, new Exchange(new ByteArrayInputStream(in), out));
   }

   /** The code of the first, masked, close frame the client wrote. */
   private static int closeCode(byte[] out) {
      assertEquals((byte) 0x88, out[0]);
      // Client frames are masked: four mask bytes follow the two header bytes, so payload bytes 6
      // and 7 are unmasked with mask bytes 2 and 3 and joined high byte first.
      return ((out[6] ^ out[2]) & 0xFF) << 8 | (out[7] ^ out[3]) & 0xFF;
   }

   @Test
   public void upgradeOpensTheSocketAndReadsUntilThePeerCloses() {
      Rec listener = new Rec();
      // A fixed seed keeps the socket's random output the same on every run.
      RealWebSocket ws = new RealWebSocket(listener, new Random(1));
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] server = {(byte) 0x81, 2, 'h', 'i', (byte) 0x88, 2, 0x03, (byte) 0xE8};
      new ReactHolder(new Request(new HttpUrl("wss://u:p@example.com:8443/chat?q=1")), 9, ws)
            .onResponse(null, upgrade(ws, "permessage-deflate; server_max_window_bits=\"10\"", out, server));
      // The reader thread's name carries the URL with credentials, path and query replaced by an
      // ellipsis; the quoted window size parses to 10, and the client answers the peer's close
      // with 1000.
      assertEquals(Arrays.asList("open 101", "hi on OkHttp WebSocket wss://example.com:8443/...", "closed 1000"), listener.log);
      assertEquals(10, (int) ws.extensions.serverMaxWindowBits);
      assertEquals(1000, closeCode(out.toByteArray()));
   }

   @Test
   public void repeatedOrOutOfRangeExtensionValuesCloseWith1010() {
      // Each header is refused: a repeated extension or parameter, a server window size of 16 or
      // 7, a client window size, or an unknown extension; the assertion message names the failing
      // case.
      for (String extensions : new String[] {"permessage-deflate, permessage-deflate", "permessage-deflate; server_max_window_bits=16",
            "permessage-deflate; server_max_window_bits=7", "permessage-deflate; client_no_context_takeover; client_no_context_takeover",
            "permessage-deflate; client_max_window_bits=15", "x-webkit-deflate-frame"}) {
         Rec listener = new Rec();
         RealWebSocket ws = new RealWebSocket(listener, new Random(1));
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         new ReactHolder(new Request(new HttpUrl("ws://example.com/")), 9, ws)
               .onResponse(null, upgrade(ws, extensions, out, new byte[] {(byte) 0x88, 2, 0x03, (byte) 0xF2}));
         assertEquals(extensions, 1010, closeCode(out.toByteArray()));
         // The listener still sees the open before the 1010 close.
         assertEquals(Arrays.asList("open 101", "closed 1010"), listener.log);
      }
   }

   @Test
   public void aRefusedUpgradeOrAFailedCallFailsTheSocket() {
      Rec listener = new Rec();
      RealWebSocket ws = new RealWebSocket(listener, new Random(1));
      ReactHolder callback = new ReactHolder(new Request(new HttpUrl("ws://example.com/")), 9, ws);
      callback.onResponse(null, new Response(200, "OK", new Headers(), new Exchange(new ByteArrayInputStream(new byte[0]), new ByteArrayOutputStream())));
      // Only the first failure reaches the listener; the later onFailure adds nothing to the log.
      callback.onFailure(null, new IOException("second"));
      assertEquals(Arrays.asList("Expected HTTP 101 response but was '200 OK'"), listener.log);
      Rec other = new Rec();
      // A null request does not stop onFailure from failing the socket with the call's message.
      new ReactHolder(null, 9, new RealWebSocket(other, new Random(1))).onFailure(null, new IOException("reset"));
      assertEquals(Arrays.asList("reset"), other.log);
   }

   @Test
   public void queueOperationReportsWhatItThrowsToTheEmitter() {
      QueueReleaser release = new QueueReleaser() { };
      IllegalStateException replaced = new IllegalStateException("disconnected");
      Throwable[] thrown = {null};
      QueueOperation operation = new QueueOperation() {
         public void execute(QueueReleaser r, FlowEmitter emitter) throws Throwable {
            assertSame(release, r);
            if (thrown[0] != null) {
               throw thrown[0];
            }
         }

         public Throwable provideException(DeadObjectException e) {
            return replaced;
         }
      };
      Rec emitter = new Rec();
      // The first subscribe throws nothing and logs nothing; a DeadObjectException is replaced by
      // provideException's result, and any other throwable reaches the emitter unchanged.
      ReactHolder holder = new ReactHolder(operation, 9, release);
      holder.subscribe(emitter);
      thrown[0] = new DeadObjectException();
      holder.subscribe(emitter);
      thrown[0] = new IOException("io");
      holder.subscribe(emitter);
      assertEquals(Arrays.asList(replaced, thrown[0]), emitter.log);
   }
}
