package unnamed;

/**
 * A module of declarations, with the built-in classes it sees.
 */
public interface ModuleDescriptor {
   BuiltInsLookup builtIns();
}
