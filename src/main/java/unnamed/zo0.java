package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the steps taken, in order, each with its detail (may be null).
 */
public final class zo0 {
   public final List a = new ArrayList();

   public synchronized void f(String step, Object detail) {
      a.add(detail == null ? step : step + " " + detail);
   }
}
