/*
 * Passes the platform's accessibility node-provider calls on to the TypedWrapper. Node creation
 * and focus lookup come back from the wrapper as NodeInfo and are unwrapped to the platform node,
 * while actions go straight through with the wrapper's own result.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Hands the platform's accessibility calls to the wrapper.
 */
public class NodeProviderLegacy extends AccessibilityNodeProvider {
   public final TypedWrapper wrapper;

   public NodeProviderLegacy(TypedWrapper wrapper) {
      this.wrapper = wrapper;
   }

   @Override
   public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      return unwrap(wrapper.createNodeInfo(virtualViewId));
   }

   @Override
   public AccessibilityNodeInfo findFocus(int focus) {
      return unwrap(wrapper.findFocusNode(focus));
   }

   @Override
   public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return wrapper.performAction(virtualViewId, action, arguments);
   }

   /**
    * A null NodeInfo from the wrapper stays null, so the platform gets no node for that view id or
    * focus kind.
    */
   private static AccessibilityNodeInfo unwrap(NodeInfo node) {
      return node == null ? null : node.info;
   }
}
