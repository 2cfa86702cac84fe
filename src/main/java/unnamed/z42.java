package unnamed;

import java.util.List;

/**
 * A function's stored info: its return value's (a), its parameters' (b) and its label (c).
 */
public final class z42 {
   public final xa3 a;
   public final List b;
   public final Object c;

   public z42(xa3 returnInfo, List parameterInfos, Object label) {
      this.a = returnInfo;
      this.b = parameterInfos;
      this.c = label;
   }
}
