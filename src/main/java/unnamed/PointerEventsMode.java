package unnamed;

/**
 * Which of a view and its children receive touch events.
 */
public enum PointerEventsMode {
   AUTO,
   NONE,
   BOX_NONE,
   BOX_ONLY
}
