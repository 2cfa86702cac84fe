package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes a type's name as it stands in a JVM descriptor: a name longer than one character (a
 * class) as L...;, a one-character primitive as it is.
 */
public final class td1 implements Function1 {
   public static final td1 E = new td1();

   @Override
   public Object invoke(Object name) {
      String type = (String) name;
      return type.length() > 1 ? "L" + type + ";" : type;
   }
}
