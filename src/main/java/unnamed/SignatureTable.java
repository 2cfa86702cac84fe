package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The signatures gathered for one class, by "owner.name(params)ret".
 */
public final class SignatureTable {
   public final Map signatures = new LinkedHashMap();
}
