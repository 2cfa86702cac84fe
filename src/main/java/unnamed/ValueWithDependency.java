package unnamed;

/**
 * What a provider builds: its value with its dependency.
 */
public final class ValueWithDependency {
   public final ProvidedValue value;
   public final Dependency dependency;

   public ValueWithDependency(ProvidedValue value, Dependency dependency) {
      this.value = value;
      this.dependency = dependency;
   }
}
