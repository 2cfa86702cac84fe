package unnamed;

/**
 * What a provider builds: its value a with the dependency b.
 */
public final class kr2 {
   public final a90 a;
   public final x10 b;

   public kr2(a90 value, x10 dependency) {
      this.a = value;
      this.b = dependency;
   }
}
