package unnamed;

/**
 * What a context is set up from; JvmTypeContext's setup constructor takes one.
 */
public final class SetupContext {
}
