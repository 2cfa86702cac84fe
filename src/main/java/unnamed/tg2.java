package unnamed;

import java.util.List;

/**
 * The module that gathers the ng2 packages, in a.
 */
public final class tg2 {
   public List a;
}
