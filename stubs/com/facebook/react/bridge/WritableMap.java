package com.facebook.react.bridge;

/**
 * Stand-in for React Native's WritableMap (outside code): a map handed back to JavaScript, here
 * only passed on as a promise's value.
 */
public interface WritableMap {
}
