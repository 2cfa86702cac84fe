package unnamed;

/**
 * The permessage-deflate settings that a server's Sec-WebSocket-Extensions header gave.
 */
public final class mk3 {
   public final boolean perMessageDeflate;
   public final Integer clientMaxWindowBits;
   public final boolean clientNoContextTakeover;
   public final Integer serverMaxWindowBits;
   public final boolean serverNoContextTakeover;
   public final boolean unknownValues;

   public mk3(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover,
         Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
      this.perMessageDeflate = perMessageDeflate;
      this.clientMaxWindowBits = clientMaxWindowBits;
      this.clientNoContextTakeover = clientNoContextTakeover;
      this.serverMaxWindowBits = serverMaxWindowBits;
      this.serverNoContextTakeover = serverNoContextTakeover;
      this.unknownValues = unknownValues;
   }

   /** Whether the client's side (or else the server's) starts each message on a new context. */
   public boolean noContextTakeover(boolean client) {
      return client ? clientNoContextTakeover : serverNoContextTakeover;
   }
}
