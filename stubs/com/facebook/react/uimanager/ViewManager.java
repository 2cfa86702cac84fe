package com.facebook.react.uimanager;

/**
 * Stand-in for React Native's ViewManager (outside code): makes and updates one kind of native
 * view, known to JavaScript by its name.
 */
public abstract class ViewManager {
   public abstract String getName();
}
