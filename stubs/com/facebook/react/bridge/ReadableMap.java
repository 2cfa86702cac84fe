package com.facebook.react.bridge;

import java.util.Map;

/**
 * Stand-in for React Native's ReadableMap (outside code): a map of the values JavaScript passed,
 * with nested maps as ReadableMaps and arrays as lists.
 */
public class ReadableMap {
   public final Map<String, Object> values;

   public ReadableMap(Map<String, Object> values) {
      this.values = values;
   }

   public String getString(String key) {
      return (String) values.get(key);
   }

   public ReadableMap getMap(String key) {
      return (ReadableMap) values.get(key);
   }
}
