package unnamed;

import android.os.ParcelUuid;

import java.util.List;

/**
 * A Bluetooth advertisement's scan record, as read by ReactHolder.
 */
public interface ck0 {
   /** The device's name. */
   String a();

   /** The service solicitation UUIDs. */
   List c0();

   /** The service UUIDs. */
   List k();

   /** The raw advertisement bytes. */
   byte[] l();

   /** The service data under uuid. */
   byte[] w(ParcelUuid uuid);

   /** The manufacturer's data under manufacturerId. */
   byte[] z(int manufacturerId);
}
