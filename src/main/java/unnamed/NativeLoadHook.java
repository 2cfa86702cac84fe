package unnamed;

/**
 * Something to be told of native library loads; NativeLoadHooks holds them.
 */
public interface NativeLoadHook {
}
