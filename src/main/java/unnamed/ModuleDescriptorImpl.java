package unnamed;

/**
 * A module with its own built-ins.
 */
public final class ModuleDescriptorImpl implements ModuleDescriptor {
   private final BuiltInsLookup builtIns = new BuiltInsLookup(this);

   @Override
   public BuiltInsLookup builtIns() {
      return builtIns;
   }
}
