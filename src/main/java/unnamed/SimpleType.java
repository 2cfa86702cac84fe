/*
 * Holds a type as its constructor, argument list and nullability. The marker methods j0 and d0
 * return the constructor and the arguments, and toString renders the whole type as text.
 */
package unnamed;

import java.util.List;

/**
 * A constructor applied to arguments, nullable or not.
 */
public class SimpleType extends UnwrappedType implements SimpleTypeMarker {
   public final TypeConstructor constructor;
   public final List<TypeArgumentMarker> arguments;
   public final boolean nullable;
   // Caches that clearCache and dropCapture empty.
   List<SimpleType> supertypeCache;
   CapturedSimpleType captureCache;

   public SimpleType(TypeConstructor constructor, List<TypeArgumentMarker> arguments, boolean nullable) {
      this.constructor = constructor;
      this.arguments = arguments;
      this.nullable = nullable;
   }

   @Override
   public final TypeConstructor j0() {
      return constructor;
   }

   @Override
   public final List<TypeArgumentMarker> d0() {
      return arguments;
   }

   @Override
   public String toString() {
      // For example, a constructor named Map with arguments String and Int that is nullable
      // renders as Map<String, Int>?. With no arguments the text is just the constructor's name,
      // plus ? when nullable.
      String text = constructor.name;
      if (!arguments.isEmpty()) {
         StringBuilder builder = new StringBuilder(text).append('<');
         for (int i = 0; i < arguments.size(); i++) {
            builder.append(i > 0 ? ", " : "").append(arguments.get(i));
         }
         text = builder.append('>').toString();
      }
      return nullable ? text + "?" : text;
   }
}
