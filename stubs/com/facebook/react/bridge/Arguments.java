package com.facebook.react.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for React Native's Arguments (outside code): converts what JavaScript passed into
 * Android forms.
 */
public final class Arguments {
   private Arguments() {
   }

   // Copies every entry into a Bundle: numbers as doubles, nested maps as Bundles, lists as ArrayLists.
   public static Bundle toBundle(ReadableMap map) {
      if (map == null) {
         return null;
      }
      Bundle bundle = new Bundle();
      for (Map.Entry<String, Object> entry : map.values.entrySet()) {
         String key = entry.getKey();
         Object value = entry.getValue();
         if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
         } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
         } else if (value instanceof Number) {
            bundle.putDouble(key, ((Number) value).doubleValue());
         } else if (value instanceof ReadableMap) {
            bundle.putBundle(key, toBundle((ReadableMap) value));
         } else if (value instanceof List) {
            bundle.putSerializable(key, new ArrayList<>((List<?>) value));
         } else {
            throw new IllegalArgumentException("Could not convert " + value.getClass());
         }
      }
      return bundle;
   }
}
