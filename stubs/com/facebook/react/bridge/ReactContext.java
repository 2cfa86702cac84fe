package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.common.LifecycleState;

/**
 * Stand-in for React Native's ReactContext (outside code): a Context that follows its host's
 * lifecycle.
 */
public class ReactContext extends ContextWrapper {
   public LifecycleState lifecycleState = LifecycleState.BEFORE_CREATE;

   public ReactContext(Context base) {
      super(base);
   }

   public void onHostPause() {
      this.lifecycleState = LifecycleState.BEFORE_RESUME;
   }

   public void onHostDestroy() {
      this.lifecycleState = LifecycleState.BEFORE_CREATE;
   }
}
