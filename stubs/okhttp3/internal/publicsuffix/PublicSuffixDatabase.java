package okhttp3.internal.publicsuffix;

/**
 * Stand-in for OkHttp's public-suffix database (outside code): only the field e, which
 * JvmTypeContext.binarySearchDomain reads.
 */
public final class PublicSuffixDatabase {
   // The wildcard label of public-suffix rules.
   public static final byte[] e = {'*'};

   private PublicSuffixDatabase() {
   }
}
