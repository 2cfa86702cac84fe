package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * The setter of one prop: the prop's name, the view manager's method setter, and the index it
 * passes for a prop of a group (null for a single prop).
 */
public final class PropSetter {
   public final String propName;
   public final Method setter;
   public final Integer index;

   public PropSetter(String name, Method method, Integer index) {
      this.propName = name;
      this.setter = method;
      this.index = index;
   }

   /**
    * Converts a value from JavaScript for the setter's last parameter: numbers to the number type
    * it takes, null to zero or false for a primitive; anything else is passed as it is.
    */
   public Object convertValue(Object value, Context context) {
      Class[] types = setter.getParameterTypes();
      Class type = types[types.length - 1];
      if (value == null && type.isPrimitive()) {
         value = type == boolean.class ? (Object) Boolean.FALSE : (Object) 0;
      }
      if (value instanceof Number) {
         Number number = (Number) value;
         if (type == int.class || type == Integer.class) {
            return number.intValue();
         }
         if (type == long.class || type == Long.class) {
            return number.longValue();
         }
         if (type == float.class || type == Float.class) {
            return number.floatValue();
         }
         if (type == double.class || type == Double.class) {
            return number.doubleValue();
         }
      }
      return value;
   }
}
