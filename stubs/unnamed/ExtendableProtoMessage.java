/*
 * Replacement for the message runtime that PageCacheProtos was written against, which this
 * project does not ship: a message that keeps the fields it does not know, writes them back and
 * compares them.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public abstract class ExtendableProtoMessage extends ProtoMessage {

    /** Each unknown field as it stood on the wire, tag included; compared and hashed by content. */
    protected List<ByteBuffer> unknownFields;

    /**
     * Keeps the field whose tag was just read. Returns false on an end-group tag, which ends the
     * message.
     */
    protected boolean mergeUnknownField(CodedInput input, int tag) {
        int start = input.getPosition();
        if (!FieldUtil.parseUnknownField(input, tag)) {
            return false;
        }
        byte[] data = input.nano.getData(start, input.getPosition() - start);
        byte[] field = new byte[CodedOutputByteBufferNano.computeRawVarint32Size(tag) + data.length];
        CodedOutputByteBufferNano out = CodedOutputByteBufferNano.newInstance(field);
        try {
            out.writeRawVarint32(tag);
            out.writeRawBytes(data);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        if (unknownFields == null) {
            unknownFields = new ArrayList<>();
        }
        unknownFields.add(ByteBuffer.wrap(field));
        return true;
    }

    @Override
    public void writeTo(CodedOutput output) throws CodedOutput.CodedOutputException {
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                output.writeRawBytes(field.array());
            }
        }
    }

    @Override
    protected int computeSerializedSize() {
        int size = 0;
        if (unknownFields != null) {
            for (ByteBuffer field : unknownFields) {
                size += field.capacity();
            }
        }
        return size;
    }

    /** A field-by-field copy that holds its own list of unknown fields. */
    public ExtendableProtoMessage copy() throws CloneNotSupportedException {
        ExtendableProtoMessage copy = (ExtendableProtoMessage) super.clone();
        if (unknownFields != null) {
            copy.unknownFields = new ArrayList<>(unknownFields);
        }
        return copy;
    }
}
