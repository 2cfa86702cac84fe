package unnamed;

import android.graphics.Rect;

/**
 * Makes the backend that draws an animated image.
 */
public interface BackendProvider {
   AnimatedBackend createBackend(AnimatedResult result, Rect rect);
}
