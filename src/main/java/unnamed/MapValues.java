package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps made plain: string keys, packed values as Doubles, nested maps converted too.
 */
public final class MapValues {
   private MapValues() {
   }

   public static Map<String, Object> convert(Map<?, ?> map) {
      Map<String, Object> result = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : map.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof PackedValue) {
            value = PackedValue.toDouble(((PackedValue)value).raw);
         } else if (value instanceof Map) {
            value = convert((Map<?, ?>)value);
         }
         // A null key becomes "null", and keys with the same string form collide, the later entry
         // winning.
         result.put(String.valueOf(entry.getKey()), value);
      }
      return result;
   }
}
