package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Applies what JavaScript sends to a view manager's views: prop values and commands.
 */
public interface ViewManagerDelegate {
   /** Sets the prop propName of view to value. */
   void setProperty(View view, String propName, Object value);

   /** Runs the command commandName on view with args. */
   void receiveCommand(View view, String commandName, ReadableArray args);
}
