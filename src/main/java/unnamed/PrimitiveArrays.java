/*
 * Copies each kind of primitive array into a new ArrayList of boxed values, keeping element order,
 * with one method per element type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Primitive arrays as lists of boxed values.
 */
public final class PrimitiveArrays {
   private PrimitiveArrays() {
   }

   /**
    * The list is sized to the array up front. An empty array gives an empty list, and a null array
    * throws NullPointerException at values.length.
    */
   public static List<Integer> intsToList(int[] values) {
      List<Integer> list = new ArrayList<>(values.length);
      for (int value : values) {
         list.add(value);
      }
      return list;
   }

   public static List<Long> longsToList(long[] values) {
      List<Long> list = new ArrayList<>(values.length);
      for (long value : values) {
         list.add(value);
      }
      return list;
   }

   /**
    * Each float is boxed as it is, so NaN and -0.0 carry over unchanged.
    */
   public static List<Float> floatsToList(float[] values) {
      List<Float> list = new ArrayList<>(values.length);
      for (float value : values) {
         list.add(value);
      }
      return list;
   }

   public static List<Double> doublesToList(double[] values) {
      List<Double> list = new ArrayList<>(values.length);
      for (double value : values) {
         list.add(value);
      }
      return list;
   }
}
