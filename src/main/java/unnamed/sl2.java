package unnamed;

/**
 * One item's holder in a list; layout info is kept per holder.
 */
public class sl2 {
}
