/*
 * Forwards each file-system event that the Android FileObserver reports for one file to a
 * FileSystemWatcher, along with its event code and path.
 */
package unnamed;

import android.os.FileObserver;

import expo.modules.filesystem.FileSystemWatcher;

import java.io.File;

public final class WatcherFileObserver extends FileObserver {

   public final FileSystemWatcher watcher;

   @Override
   public final void onEvent(int event, String path) {
      FileSystemWatcher.z(this.watcher, event, path);
   }

   public WatcherFileObserver(File file, FileSystemWatcher watcher) {
      super(file, 4034);
      this.watcher = watcher;
   }
}
