/*
 * Immutable record of a saved site (id, name, url and creation timestamp) with value-based
 * equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserSiteEntity {
    public final long id;
    public final String name;
    public final String url;
    public final long createdAt;

    public BrowserSiteEntity(long id, String name, String url, long createdAt) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.createdAt = createdAt;
    }

    @Override
    public final String toString() {
        String str3 = "id";
        String str2 = "=";
        String str = ", ";
        // Builds text such as BrowserSiteEntity(id=3, name=Home, url=x, createdAt=100), with
        // fields in declaration order.
        return new StringBuilder().append("BrowserSiteEntity(").append(str3).append(str2).append(this.id).append(str).append("name").append(str2).append(this.name).append(str).append("url").append(str2).append(this.url).append(str).append("createdAt").append(str2).append(this.createdAt).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Folds the four fields into one hash with the multiplier-31 chain, so entities equal
        // under equals() hash alike; a null name or url throws here.
        return (((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.url.hashCode()) * 31) + Long.hashCode(this.createdAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrowserSiteEntity)) {
            return false;
        }
        BrowserSiteEntity browserSiteEntity = (BrowserSiteEntity) other;
        if (this.id != browserSiteEntity.id)
            return false;
        // Intrinsics.areEqual compares the strings null-safely, and all four fields must match for
        // equality.
        if (!Intrinsics.areEqual(this.name, browserSiteEntity.name))
            return false;
        if (!Intrinsics.areEqual(this.url, browserSiteEntity.url))
            return false;
        return this.createdAt == browserSiteEntity.createdAt;
    }
}
