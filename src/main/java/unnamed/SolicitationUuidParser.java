package unnamed;

import android.os.ParcelUuid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Reads the service solicitation UUIDs from raw advertisement bytes, for SDKs whose ScanRecord
 * does not report them.
 */
public final class SolicitationUuidParser {
   // The Bluetooth base UUID, 0000xxxx-0000-1000-8000-00805F9B34FB, that short UUIDs fill in
   private static final long BASE_MSB = 0x1000L;
   private static final long BASE_LSB = 0x800000805F9B34FBL;

   /** The solicitation UUIDs read, as ParcelUuid values. */
   public final List solicitationUuids;

   public SolicitationUuidParser() {
      this(Collections.emptyList());
   }

   private SolicitationUuidParser(List uuids) {
      this.solicitationUuids = uuids;
   }

   /**
    * Walks the length-type-value structures: type 0x14 lists 16-bit UUIDs, 0x1F 32-bit ones and
    * 0x15 128-bit ones, each little-endian. A structure that runs past the bytes ends the walk.
    */
   public static SolicitationUuidParser parseFromBytes(byte[] bytes) {
      ArrayList uuids = new ArrayList();
      int pos = 0;
      while (bytes != null && pos < bytes.length) {
         int length = bytes[pos] & 0xFF;
         if (length == 0 || pos + length >= bytes.length) {
            break;
         }
         int type = bytes[pos + 1] & 0xFF;
         int size = type == 0x14 ? 2 : type == 0x1F ? 4 : type == 0x15 ? 16 : 0;
         for (int i = pos + 2; size > 0 && i + size <= pos + 1 + length; i += size) {
            uuids.add(new ParcelUuid(size == 16
                  ? new UUID(littleEndian(bytes, i + 8, 8), littleEndian(bytes, i, 8))
                  : new UUID(BASE_MSB | littleEndian(bytes, i, size) << 32, BASE_LSB)));
         }
         pos += length + 1;
      }
      return new SolicitationUuidParser(uuids);
   }

   private static long littleEndian(byte[] bytes, int from, int count) {
      long value = 0;
      for (int i = count - 1; i >= 0; i--) {
         value = value << 8 | bytes[from + i] & 0xFF;
      }
      return value;
   }
}
