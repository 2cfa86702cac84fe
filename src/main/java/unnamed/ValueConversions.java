package unnamed;

import java.util.Map;

/**
 * Converts values to a ValueType, given by its ordinal.
 */
public final class ValueConversions {
   private ValueConversions() {
   }

   // To MAP a map goes through MapValues; null, and values for other types, stay as they are.
   public static Object convert(int type, Object value) {
      return value != null && ValueType.values()[type] == ValueType.MAP ? MapValues.convert((Map<?, ?>)value) : value;
   }
}
