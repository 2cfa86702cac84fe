package unnamed;

/**
 * An item that spans every span, at the position h of the span lookup table.
 */
public class r13 {
   public int h;
}
