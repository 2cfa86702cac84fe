package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the steps taken, in order, each with its detail (may be null).
 */
public final class StepTracker {
   public final List steps = new ArrayList();

   public synchronized void mark(String step, Object detail) {
      steps.add(detail == null ? step : step + " " + detail);
   }
}
