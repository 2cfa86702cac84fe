package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The accessibility node of a virtual view.
 */
public final class NodeInfo {
   public final AccessibilityNodeInfo info;

   public NodeInfo(AccessibilityNodeInfo info) {
      this.info = info;
   }
}
