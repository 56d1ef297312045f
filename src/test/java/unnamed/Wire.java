/*
 * Helpers for the nano message tests. write serialises a message into a buffer sized by
 * getSerializedSize and also proves that size is exact. read merges bytes into the given message
 * and returns it. bytes lets a test write fields by hand, and assertCleared compares cleared
 * messages with new ones pair by pair.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;
import java.util.Arrays;

/** Writes and reads messages for the tests. */
final class Wire {

    private Wire() {
    }

    /** Writes the message into exactly getSerializedSize() bytes, checking that no fewer do. */
    static byte[] write(MessageNano message) throws IOException {
        int size = message.getSerializedSize();
        byte[] bytes = new byte[size];
        message.writeTo(CodedOutputByteBufferNano.newInstance(bytes));
        // An empty message writes nothing, so there is no shorter buffer to try.
        if (size > 0) {
            try {
                // A buffer one byte short must overflow; if the message still fitted,
                // getSerializedSize would overstate its size and leave unused bytes at the end.
                message.writeTo(CodedOutputByteBufferNano.newInstance(new byte[size - 1]));
                fail("the message writes fewer bytes than getSerializedSize() says");
            } catch (CodedOutputByteBufferNano.OutOfSpaceException expected) {
                // the size is exact
            }
        }
        return bytes;
    }

    static <T extends MessageNano> T read(T message, byte[] bytes) throws IOException {
        // mergeFrom adds to what the message already holds, so reading into a used message appends
        // repeated fields, which the merge tests rely on; pass a new message for a plain decode.
        message.mergeFrom(CodedInputByteBufferNano.newInstance(bytes));
        return message;
    }

    /** Each cleared message equals a new one and writes nothing. */
    static void assertCleared(MessageNano[] cleared, MessageNano[] fresh) {
        // The arrays are paired by index and the length of cleared drives the loop, so fresh must
        // be at least as long.
        for (int i = 0; i < cleared.length; i++) {
            assertEquals(fresh[i], cleared[i]);
            assertEquals(0, cleared[i].getSerializedSize());
        }
    }

    /** Writes fields by hand, as another writer might. */
    interface Fields {
        void writeTo(CodedOutputByteBufferNano output) throws IOException;
    }

    static byte[] bytes(Fields fields) throws IOException {
        // The buffer is fixed at 256 bytes, so hand-written fields longer than that throw
        // OutOfSpaceException.
        byte[] buffer = new byte[256];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(buffer);
        fields.writeTo(output);
        // position() is the number of bytes written, so the copy drops the unused tail.
        return Arrays.copyOf(buffer, output.position());
    }
}
