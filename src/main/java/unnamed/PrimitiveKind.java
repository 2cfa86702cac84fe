package unnamed;

/**
 * The primitive types, each with its built-in array class.
 */
public enum PrimitiveKind {
   BOOLEAN("Boolean"),
   CHAR("Char"),
   BYTE("Byte"),
   SHORT("Short"),
   INT("Int"),
   FLOAT("Float"),
   LONG("Long"),
   DOUBLE("Double");

   public final QualifiedName arrayName;

   PrimitiveKind(String typeName) {
      this.arrayName = new QualifiedName("kotlin." + typeName + "Array");
   }
}
