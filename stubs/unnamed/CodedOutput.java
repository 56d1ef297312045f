/*
 * Replacement for the message runtime's writer, which this project does not ship: it hands the
 * wire format on to protobuf-javanano's CodedOutputByteBufferNano, which writes into a fixed
 * buffer.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class CodedOutput {

    /** The buffer has no space left for what is written. */
    public static final class CodedOutputException extends Exception {
        CodedOutputException(IOException cause) {
            super(cause.getMessage(), cause);
        }
    }

    private interface Write {
        void run() throws IOException;
    }

    private static void call(Write write) throws CodedOutputException {
        try {
            write.run();
        } catch (IOException e) {
            throw new CodedOutputException(e);
        }
    }

    private final CodedOutputByteBufferNano nano;

    private CodedOutput(CodedOutputByteBufferNano nano) {
        this.nano = nano;
    }

    public static CodedOutput newInstance(byte[] buffer) {
        return new CodedOutput(CodedOutputByteBufferNano.newInstance(buffer));
    }

    public void writeInt32(int field, int value) throws CodedOutputException {
        call(() -> nano.writeInt32(field, value));
    }

    public void writeInt64(int field, long value) throws CodedOutputException {
        call(() -> nano.writeInt64(field, value));
    }

    public void writeUInt64(int field, long value) throws CodedOutputException {
        call(() -> nano.writeUInt64(field, value));
    }

    /** A tag of the varint wire type, then the value as a plain varint. */
    public void writeVarint64(int field, long value) throws CodedOutputException {
        call(() -> nano.writeInt64(field, value));
    }

    public void writeBool(int field, boolean value) throws CodedOutputException {
        call(() -> nano.writeBool(field, value));
    }

    public void writeString(int field, String value) throws CodedOutputException {
        call(() -> nano.writeString(field, value));
    }

    public void writeBytes(int field, byte[] value) throws CodedOutputException {
        call(() -> nano.writeBytes(field, value));
    }

    public void writeFloat(int field, float value) throws CodedOutputException {
        call(() -> nano.writeFloat(field, value));
    }

    public void writeDouble(int field, double value) throws CodedOutputException {
        call(() -> nano.writeDouble(field, value));
    }

    /** A length-delimited tag, the message's size, then its fields. */
    public void writeMessage(int field, Message message) throws CodedOutputException {
        call(() -> {
            nano.writeTag(field, 2);
            nano.writeRawVarint32(message.getSerializedSize());
        });
        message.writeTo(this);
    }

    void writeRawBytes(byte[] bytes) throws CodedOutputException {
        call(() -> nano.writeRawBytes(bytes));
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int computeUInt64Size(int field, long value) {
        return CodedOutputByteBufferNano.computeUInt64Size(field, value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return CodedOutputByteBufferNano.computeBoolSize(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    public static int computeFloatSize(int field, float value) {
        return CodedOutputByteBufferNano.computeFloatSize(field, value);
    }

    public static int computeDoubleSize(int field, double value) {
        return CodedOutputByteBufferNano.computeDoubleSize(field, value);
    }

    public static int computeVarint64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeRawVarint64Size(value);
    }

    public static int computeMessageSize(int field, Message message) {
        int size = message.getSerializedSize();
        return CodedOutputByteBufferNano.computeTagSize(field)
                + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }
}
