package unnamed;

import java.util.List;

/**
 * A function's stored info: its return value's, its parameters' and its label.
 */
public final class FunctionSignatureInfo {
   public final TypeInfo returnInfo;
   public final List parameterInfos;
   public final Object label;

   public FunctionSignatureInfo(TypeInfo returnInfo, List parameterInfos, Object label) {
      this.returnInfo = returnInfo;
      this.parameterInfos = parameterInfos;
      this.label = label;
   }
}
