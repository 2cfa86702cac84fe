package com.facebook.react.bridge;

/**
 * Stand-in for React Native's Promise (outside code): the bridge hands one in, and the module
 * settles it with a value or an error.
 */
public interface Promise {
   void resolve(Object value);

   void reject(String code, String message);
}
