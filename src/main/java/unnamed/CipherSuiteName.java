package unnamed;

import java.util.LinkedHashMap;

/**
 * A TLS cipher suite, known by its Java name.
 */
public final class CipherSuiteName {
   // Every suite registered or looked up, by the name it was asked under.
   public static final LinkedHashMap<String, CipherSuiteName> BY_NAME = new LinkedHashMap<>();

   public final String name;

   public CipherSuiteName(String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      return name;
   }
}
