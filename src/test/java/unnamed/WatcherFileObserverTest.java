/*
 * Checks that creating a file in a watched temporary folder reaches the watcher as a CREATE event:
 * the observer watches the folder, the test polls the watcher's recorded paths, then reads the
 * event at the same index.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import android.os.FileObserver;

import expo.modules.filesystem.FileSystemWatcher;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WatcherFileObserverTest {
   @Test
   public void creatingAFileReachesTheWatcherAsACreateEvent() throws Exception {
      File folder = Files.createTempDirectory("watched").toFile();
      FileSystemWatcher watcher = new FileSystemWatcher();
      WatcherFileObserver observer = new WatcherFileObserver(folder, watcher);
      observer.startWatching();
      try {
         new File(folder, "note.txt").createNewFile();
         long deadline = System.currentTimeMillis() + 5000;
         // Polls every 20 ms for up to 5000 ms, since the event may land after createNewFile
         // returns.
         while (!watcher.paths.contains("note.txt") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
         }
         // Paths and events are appended in pairs, so one index links them; -1 fails the
         // assertion.
         int at = watcher.paths.indexOf("note.txt");
         assertTrue(at >= 0 && (watcher.events.get(at) & FileObserver.CREATE) != 0);
      } finally {
         observer.stopWatching();
      }
   }
}
