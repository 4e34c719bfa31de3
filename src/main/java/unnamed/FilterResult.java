package unnamed;

/**
 * What HardwareIdDetector.classify found for a key/value pair: the identifier type its key named
 * (null when only a given substring or the value's shape flagged it) and whether it is flagged.
 */
public final class FilterResult {
    public final String idType;
    public final boolean flagged;

    public FilterResult(String idType, boolean flagged) {
        this.idType = idType;
        this.flagged = flagged;
    }
}
