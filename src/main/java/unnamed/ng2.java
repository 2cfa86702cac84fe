package unnamed;

/**
 * A package whose modules are also reached through the one combined tg2.
 */
public interface ng2 extends y12 {
}
