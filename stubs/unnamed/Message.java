/*
 * Replacement for the message runtime that MessageTypes, PageCacheProtos and RecordMessages were
 * written against, which this project does not ship: the base of every message. The encoding is
 * handed on to protobuf-javanano through CodedInput and CodedOutput.
 */
package unnamed;

public abstract class Message {

    /** The size last computed by getSerializedSize, or -1 when none is held. */
    protected int cachedSize = -1;

    /** Computes the size of this message's fields on the wire and caches it. */
    public int getSerializedSize() {
        cachedSize = computeSerializedSize();
        return cachedSize;
    }

    protected int computeSerializedSize() {
        return 0;
    }

    public void writeTo(CodedOutput output) throws CodedOutput.CodedOutputException {
    }

    /** Reads fields from the input into this message until the input or its limit ends. */
    public abstract Message mergeFromMessage(CodedInput input);
}
