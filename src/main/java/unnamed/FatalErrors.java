package unnamed;

/**
 * Lets errors that no code should catch pass on.
 */
public final class FatalErrors {
   private FatalErrors() {
   }

   public static void throwIfFatal(Throwable error) {
      if (error instanceof VirtualMachineError) {
         throw (VirtualMachineError) error;
      }
      if (error instanceof LinkageError) {
         throw (LinkageError) error;
      }
   }
}
