package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Builds one function's signature: its parameters b, each a descriptor with its info, and its
 * return value c (descriptor h, info i), "V" with no info unless returns is called. a is the
 * function's label.
 */
public final class vx2 {
   public final Object a;
   public final ArrayList b = new ArrayList();
   public Returned c = new Returned("V", null);

   /** A builder for the function name of owner's class; only the label is kept. */
   public vx2(ReactHolder owner, String name, Object label) {
      this.a = label;
   }

   public void parameter(String descriptor, xa3 info) {
      b.add(new Pair(descriptor, info));
   }

   public void returns(String descriptor, xa3 info) {
      c = new Returned(descriptor, info);
   }

   /** A return value's descriptor and info. */
   public static final class Returned {
      public final Object h;
      public final Object i;

      public Returned(Object descriptor, Object info) {
         this.h = descriptor;
         this.i = info;
      }
   }
}
