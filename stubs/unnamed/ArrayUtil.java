/*
 * Replacement for the message runtime's array helpers, which this project does not ship: the
 * shared lock and the repeated-field comparisons of protobuf-javanano's InternalNano, in which a
 * null element counts as absent and a null array as empty.
 */
package unnamed;

import com.google.protobuf.nano.InternalNano;

public final class ArrayUtil {

    /** Guards the lazy creation of every message type's shared empty array. */
    public static final Object LOCK = InternalNano.LAZY_INIT_LOCK;

    private ArrayUtil() {
    }

    public static boolean equals(Object[] a, Object[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean equals(long[] a, long[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean equals(int[] a, int[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean equals(byte[][] a, byte[][] b) {
        return InternalNano.equals(a, b);
    }

    public static int hashCode(Object[] array) {
        return InternalNano.hashCode(array);
    }

    public static int hashCode(long[] array) {
        return InternalNano.hashCode(array);
    }

    public static int hashCode(int[] array) {
        return InternalNano.hashCode(array);
    }

    public static int hashCode(byte[][] array) {
        return InternalNano.hashCode(array);
    }
}
