package expo.modules.filesystem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for expo's FileSystemWatcher (outside code): keeps each event it gets, in order.
 */
public class FileSystemWatcher {
   public final List<Integer> events = new CopyOnWriteArrayList<>();
   public final List<String> paths = new CopyOnWriteArrayList<>();

   public static void z(FileSystemWatcher watcher, int event, String path) {
      watcher.events.add(event);
      watcher.paths.add(path);
   }
}
