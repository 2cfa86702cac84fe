package unnamed;

import android.os.ParcelUuid;

import java.util.List;

/**
 * A Bluetooth advertisement's scan record, as read by ReactHolder.
 */
public interface BleScanRecord {
   /** The device's name. */
   String getDeviceName();

   /** The service solicitation UUIDs. */
   List getServiceSolicitationUuids();

   /** The service UUIDs. */
   List getServiceUuids();

   /** The raw advertisement bytes. */
   byte[] getBytes();

   /** The service data under uuid. */
   byte[] getServiceData(ParcelUuid uuid);

   /** The manufacturer's data under manufacturerId. */
   byte[] getManufacturerSpecificData(int manufacturerId);
}
