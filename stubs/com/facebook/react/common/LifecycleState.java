package com.facebook.react.common;

/**
 * Stand-in for React Native's LifecycleState (outside code): the states a host reaches, in order.
 */
public enum LifecycleState {
   BEFORE_CREATE,
   BEFORE_RESUME,
   RESUMED
}
