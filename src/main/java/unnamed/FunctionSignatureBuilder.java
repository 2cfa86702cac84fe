package unnamed;

import java.util.ArrayList;

import kotlin.Pair;

/**
 * Builds one function's signature: its parameters, each a descriptor with its info, and its
 * return value (a descriptor and its info), "V" with no info unless returns is called, and the
 * function's label.
 */
public final class FunctionSignatureBuilder {
   public final Object label;
   public final ArrayList parameters = new ArrayList();
   public Returned returnValue = new Returned("V", null);

   /** A builder for the function name of owner's class; only the label is kept. */
   public FunctionSignatureBuilder(ReactHolder owner, String name, Object label) {
      this.label = label;
   }

   public void parameter(String descriptor, TypeInfo info) {
      parameters.add(new Pair(descriptor, info));
   }

   public void returns(String descriptor, TypeInfo info) {
      returnValue = new Returned(descriptor, info);
   }

   /** A return value's descriptor and info. */
   public static final class Returned {
      public final Object descriptor;
      public final Object info;

      public Returned(Object descriptor, Object info) {
         this.descriptor = descriptor;
         this.info = info;
      }
   }
}
