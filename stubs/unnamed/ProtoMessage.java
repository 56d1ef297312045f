/*
 * Replacement for the message runtime that PageCacheProtos was written against, which this
 * project does not ship: a message that can be duplicated.
 */
package unnamed;

public abstract class ProtoMessage extends Message {

    public abstract ProtoMessage duplicate();
}
