package com.facebook.react.bridge;

/**
 * Stand-in for React Native's JSApplicationIllegalArgumentException (outside code): JavaScript
 * gave native code a value it cannot use.
 */
public class JSApplicationIllegalArgumentException extends RuntimeException {
   public JSApplicationIllegalArgumentException(String message, Throwable cause) {
      super(message, cause);
   }
}
