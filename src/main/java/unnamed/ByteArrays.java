package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ByteArrays {

    /**
     * An empty byte array constant used in various contexts.
     */
    public static final byte[] EMPTY_BYTES;

    public static final Charset UTF8;

    static {
        // The US-ASCII and ISO-8859-1 lookups are discarded; only UTF8 is kept.
        Charset.forName("US-ASCII");
        UTF8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ByteCursor emptyCursor = new ByteCursor(EMPTY_BYTES, 0, 0, false);
        // An InvalidDataException here fails class initialization as IllegalArgumentException.
        try {
            emptyCursor.pushLimit(0);
        } catch (InvalidDataException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            ErrorHandler.throwNullPointer(message);
        }
    }

    /*
     * Returns a hash for a long value, folding the high and low 32 bits like {@code Long#hashCode}.
     */
    public static int hashLong(long l) {
        // Examples: hashLong(1L << 32) is 1 and hashLong(-1L) is 0.
        return (int) (l ^ (l >>> 32));
    }
}
