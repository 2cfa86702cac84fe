package unnamed;

/**
 * Told what happens on a web socket.
 */
public interface WebSocketListener {
   /** The socket opened. */
   void onOpen(RealWebSocket webSocket, Response response);

   void onMessage(RealWebSocket webSocket, String text);

   void onMessage(RealWebSocket webSocket, byte[] bytes);

   /** The peer closed, and this side's close went out. */
   void onClosed(RealWebSocket webSocket, int code, String reason);

   void onFailure(RealWebSocket webSocket, Throwable error, Response response);
}
