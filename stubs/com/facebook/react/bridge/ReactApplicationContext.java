package com.facebook.react.bridge;

import android.content.Context;

/**
 * Stand-in for React Native's ReactApplicationContext (outside code): the React context of the
 * whole application, handed to packages and services.
 */
public class ReactApplicationContext extends ReactContext {
   public ReactApplicationContext(Context base) {
      super(base);
   }
}
