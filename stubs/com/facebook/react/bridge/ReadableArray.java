package com.facebook.react.bridge;

/**
 * Stand-in for React Native's ReadableArray (outside code): the arguments of a command sent from
 * JavaScript.
 */
public interface ReadableArray {
}
