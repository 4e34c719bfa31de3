// Adapter: kotlin.io.ByteStreamsKt (copyTo) under the name the code uses.
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class DomainUtils {
    private DomainUtils() {
    }

    public static long copyStream(InputStream input, OutputStream output) {
        return ByteStreamsKt.copyTo(input, output, 8192);
    }
}
