package unnamed;

import java.util.List;

/**
 * A named type constructor: the declaration it stands for, its parameters, its supertypes and
 * the kind flags below.
 */
public class TypeConstructor implements TypeConstructorMarker {
   public static final int NOTHING = 1;
   public static final int INTERSECTION = 2;
   public static final int DYNAMIC = 4;
   public static final int DEFINITELY_NOT_NULL = 8;
   public static final int INLINE = 16;
   public static final int FUNCTION = 32;
   public static final int ERROR = 64;

   public final String name;
   public final ClassifierDescriptor declaration;
   public final int flags;
   public final List<TypeParameterMarker> parameters;
   public final List<KotlinType> supertypes;

   public TypeConstructor(String name, ClassifierDescriptor declaration, int flags, List<TypeParameterMarker> parameters, List<KotlinType> supertypes) {
      this.name = name;
      this.declaration = declaration;
      this.flags = flags;
      this.parameters = parameters;
      this.supertypes = supertypes;
   }

   // The declaration, null for none.
   public final ClassifierDescriptor c() {
      return declaration;
   }

   public final List<TypeParameterMarker> getParameters() {
      return parameters;
   }
}
