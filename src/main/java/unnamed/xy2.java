package unnamed;

/**
 * An observer: it receives its disposable first, then each value, or an error.
 */
public interface xy2 {
   void b(DisposableRef disposable);

   void c(Object value);

   void onError(Throwable error);
}
