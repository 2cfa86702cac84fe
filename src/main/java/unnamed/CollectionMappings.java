/*
 * Fills a static map from each kotlin.collections read-only class name to its mutable counterpart.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The read-only collection classes and their mutable counterparts.
 */
public final class CollectionMappings {
   public static final String NAME = "kotlin.collections";
   /**
    * This field is declared above the static block and so is set before it runs; moving the block
    * higher would make map fail with a null map.
    */
   public static final Map<QualifiedNameKey, QualifiedName> READ_ONLY_TO_MUTABLE = new HashMap<>();

   static {
      map("List", "MutableList");
      map("Set", "MutableSet");
      map("Map", "MutableMap");
      map("Collection", "MutableCollection");
      map("Iterable", "MutableIterable");
      map("Iterator", "MutableIterator");
      map("ListIterator", "MutableListIterator");
      // This builds the key "kotlin.collections.Map.Entry" for the value
      // "kotlin.collections.MutableMap.MutableEntry". It is a HashMap, so iteration order is not
      // fixed.
      map("Map.Entry", "MutableMap.MutableEntry");
   }

   private CollectionMappings() {
   }

   private static void map(String readOnly, String mutable) {
      READ_ONLY_TO_MUTABLE.put(new QualifiedNameKey(NAME + "." + readOnly), new QualifiedName(NAME + "." + mutable));
   }
}
