package unnamed;

/**
 * Told as pages scroll, settle and get selected.
 */
public interface PageListener {
   void onStateChanged(int state);

   void onSelected(int position);

   void onProgress(int position, float offset);
}
