/*
 * Replacement for the message runtime's field helpers, which this project does not ship: the
 * shared empty values and the repeated-field and unknown-field rules of protobuf-javanano's
 * WireFormatNano.
 */
package unnamed;

import com.google.protobuf.nano.WireFormatNano;

public final class FieldUtil {

    public static final String[] EMPTY_STRING_ARRAY = WireFormatNano.EMPTY_STRING_ARRAY;
    public static final long[] EMPTY_LONG_ARRAY = WireFormatNano.EMPTY_LONG_ARRAY;
    public static final int[] EMPTY_INTS = WireFormatNano.EMPTY_INT_ARRAY;
    public static final byte[] EMPTY_BYTES = WireFormatNano.EMPTY_BYTES;
    public static final byte[][] EMPTY_BYTES_2D = WireFormatNano.EMPTY_BYTES_ARRAY;

    private FieldUtil() {
    }

    /**
     * How many fields with this tag stand one after another from the current one, whose tag was
     * just read; the input is left where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) {
        return CodedInput.call(() -> WireFormatNano.getRepeatedFieldArrayLength(input.nano, tag));
    }

    /** Skips the field whose tag was just read; false on an end-group tag. */
    public static boolean parseUnknownField(CodedInput input, int tag) {
        return CodedInput.call(() -> WireFormatNano.parseUnknownField(input.nano, tag));
    }
}
