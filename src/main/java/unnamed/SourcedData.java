/*
 * Groups a byte array with its DataSource and a compressed flag, all final and set by the
 * constructor.
 */
package unnamed;

public final class SourcedData {
    public final byte[] data;
    public final DataSource source;

    public SourcedData(DataSource dataSource, byte[] bytes, boolean isCompressed) {
        this.source = dataSource;
        this.data = bytes;
        this.compressed = isCompressed;
    }

    public final boolean compressed;
}
