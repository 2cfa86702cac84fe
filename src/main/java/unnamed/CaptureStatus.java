package unnamed;

/**
 * Why a type was captured.
 */
public enum CaptureStatus {
   FOR_SUBTYPING
}
