package unnamed;

import java.util.List;

/**
 * A type: its constructor, its arguments and its unwrapped form.
 */
public abstract class KotlinType implements KotlinTypeMarker {
   // The type's constructor.
   public abstract TypeConstructor j0();

   // The type's arguments.
   public abstract List<TypeArgumentMarker> d0();

   // The type itself as a simple or flexible type.
   public abstract UnwrappedType unwrap();
}
