package unnamed;

import java.util.List;

/**
 * packageName is checked for null in the constructor, but leakedKeys is not. equals and hashCode
 * dereference it, so a null list breaks them.
 */
public final class AffectedApp {
    public final String packageName;
    public final List leakedKeys;

    public AffectedApp(String packageName, List leakedKeys) {
        packageName.getClass();
        this.packageName = packageName;
        this.leakedKeys = leakedKeys;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AffectedApp)) {
            return false;
        }
        AffectedApp app = (AffectedApp) obj;
        if (!f12.k(this.packageName, app.packageName) || !this.leakedKeys.equals(app.leakedKeys)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.leakedKeys.hashCode() + (this.packageName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AffectedApp(packageName=" + this.packageName + ", leakedKeys=" + this.leakedKeys + ")";
    }
}
