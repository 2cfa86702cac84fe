package unnamed;

/**
 * Told what happens on a web socket.
 */
public interface WebSocketListener {
   /** The socket opened. */
   void L(ok2 webSocket, ip2 response);

   void onMessage(ok2 webSocket, String text);

   void onMessage(ok2 webSocket, byte[] bytes);

   /** The peer closed, and this side's close went out. */
   void onClosed(ok2 webSocket, int code, String reason);

   void onFailure(ok2 webSocket, Throwable error, ip2 response);
}
