package unnamed;

/**
 * Creates the dispatchers that a component's tasks run on.
 */
public interface InstanceFactory {
   Dispatcher createDispatcher(Class type);
}
