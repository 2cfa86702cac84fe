package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * List helpers.
 */
public final class ListOps {
   private ListOps() {
   }

   /** The element at index, or null when the index lies outside the list. */
   public static Object getOrNull(int index, List list) {
      return index >= 0 && index < list.size() ? list.get(index) : null;
   }

   /**
    * Joins the items, each through transform, with separator between them; a null prefix or
    * postfix adds nothing. defaults marks the arguments the caller left at their defaults.
    */
   public static String joinToString(Iterable items, String separator, String prefix, String postfix, Function1 transform, int defaults) {
      StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
      boolean first = true;
      for (Object item : items) {
         if (!first) {
            sb.append(separator);
         }
         first = false;
         sb.append(transform == null ? String.valueOf(item) : (CharSequence) transform.invoke(item));
      }
      return sb.append(postfix == null ? "" : postfix).toString();
   }
}
