package expo.modules.kotlin.services;

/**
 * Stand-in for Expo's Service (outside code): a service an app context registers and hands out
 * by class.
 */
public interface Service {
}
