package unnamed;

/**
 * Represents an error that occurred during page loading.
 *
 * @property url The URL that failed to load
 * @property code The error code
 * @property description A human-readable description of the error
 */
public final class PageLoadError {
    public final String url;
    public final int code;
    public final String description;

    /**
     * Parameter order is code, url, description, which differs from the field order.
     */
    public PageLoadError(int code,String url, String description) {
        this.url=url;
        this.code=code;
        this.description=description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageLoadError)) {
            return false;
        }
        PageLoadError pageLoadError = (PageLoadError) other;
        // url and description must be non-null, because equals and hashCode call methods on them.
        return this.url.equals(pageLoadError.url) && this.code == pageLoadError.code && this.description.equals(pageLoadError.description);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        // Mixes url, code and description in that order with multiplier 31, so equal errors hash
        // alike.
        return this.description.hashCode() + CoreUtils.combineIntHash(this.code, iHashCode, 31);
    }

    @Override
    public final String toString() {
        // The printed name is BrowserPageLoadError, not this class's name.
        StringBuilder sb = new StringBuilder("BrowserPageLoadError(url=");
        sb.append(this.url);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", description=");
        return MiscUtils.appendTwo(sb, this.description, ")");
    }
}
