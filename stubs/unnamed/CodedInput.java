/*
 * Replacement for the message runtime's reader, which this project does not ship: it hands the
 * wire format on to protobuf-javanano's CodedInputByteBufferNano. The messages' mergeFrom methods
 * declare no checked exception, so bad input surfaces as an UncheckedIOException.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class CodedInput {

    interface Read<T> {
        T run() throws IOException;
    }

    static <T> T call(Read<T> read) {
        try {
            return read.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    final CodedInputByteBufferNano nano;

    private CodedInput(CodedInputByteBufferNano nano) {
        this.nano = nano;
    }

    public static CodedInput newInstance(byte[] data) {
        return new CodedInput(CodedInputByteBufferNano.newInstance(data));
    }

    public int readTag() {
        return call(nano::readTag);
    }

    public int readInt32() {
        return call(nano::readInt32);
    }

    public long readInt64() {
        return call(nano::readInt64);
    }

    public long readUInt64() {
        return call(nano::readUInt64);
    }

    public boolean readBool() {
        return call(nano::readBool);
    }

    public String readString() {
        return call(nano::readString);
    }

    public byte[] readBytes() {
        return call(nano::readBytes);
    }

    public float readFloat() {
        return call(nano::readFloat);
    }

    public double readDouble() {
        return call(nano::readDouble);
    }

    public int readRawVarint32() {
        return call(nano::readRawVarint32);
    }

    public long readRawVarint64() {
        return call(nano::readRawVarint64);
    }

    /** Reads a length-prefixed message into the given one, which merges it. */
    public void readMessage(Message message) {
        int limit = pushLimit(readRawVarint32());
        message.mergeFromMessage(this);
        call(() -> {
            nano.checkLastTagWas(0);
            return null;
        });
        popLimit(limit);
    }

    public int pushLimit(int length) {
        return call(() -> nano.pushLimit(length));
    }

    public void popLimit(int limit) {
        nano.popLimit(limit);
    }

    public int getPosition() {
        return nano.getPosition();
    }

    public int getBytesUntilLimit() {
        return nano.getBytesUntilLimit();
    }

    public void rewindToPosition(int position) {
        nano.rewindToPosition(position);
    }
}
