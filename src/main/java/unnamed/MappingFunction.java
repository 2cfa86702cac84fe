package unnamed;

import java.util.function.Function;

/**
 * Maps a connection state to whether it is CONNECTED.
 */
public final class MappingFunction implements Function<Object, Object> {
   public final int kind;

   public MappingFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object state) {
      return state == ConnectionState.CONNECTED;
   }
}
