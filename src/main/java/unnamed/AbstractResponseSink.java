/*
 * Empty abstract base that implements ResponseSink and adds no members.
 */
package unnamed;

public abstract class AbstractResponseSink implements ResponseSink {
}
