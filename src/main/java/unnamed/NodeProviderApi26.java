package unnamed;

/**
 * The node provider for API 26 and later; the wrapper adds no extra data, so it hands on the same
 * calls as the legacy one.
 */
public class NodeProviderApi26 extends NodeProviderLegacy {
   public NodeProviderApi26(TypedWrapper wrapper) {
      super(wrapper);
   }
}
