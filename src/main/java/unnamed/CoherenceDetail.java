package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CoherenceDetail {
    public final Severity verdict;
    public final List profiles;
    public final ArrayList apps;
    public final boolean advisoryOnly;
    /** The verdict, the profiles' leaking identifiers (IdentifierLeak) and the leaking apps (AppLeak), under the names the report reads. */
    public final Severity severity;
    public final List identifierLeaks;
    public final ArrayList appLeaks;

    public CoherenceDetail(Severity verdict, ArrayList profiles, ArrayList apps, boolean advisoryOnly) {
        this.verdict = verdict;
        this.profiles = profiles;
        this.apps = apps;
        this.advisoryOnly = advisoryOnly;
        this.severity = verdict;
        this.identifierLeaks = profiles;
        this.appLeaks = apps;
    }

    @Override
    public final boolean equals(Object object) {
        // verdict compares by identity, profiles through Intrinsics.areEqual rather than
        // List.equals, and apps with equals.
        if (this != object) {
            if (object instanceof CoherenceDetail) {
                CoherenceDetail coherenceDetail = (CoherenceDetail) object;
                return this.verdict == coherenceDetail.verdict
                        && Intrinsics.areEqual(this.profiles, coherenceDetail.profiles)
                        && this.apps.equals(coherenceDetail.apps)
                        && this.advisoryOnly == coherenceDetail.advisoryOnly;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mirrors equals field by field. combineListHash must give equal hashes to any
        // profile lists that Intrinsics.areEqual accepts, or hash-based collections break.
        int verdictHash = this.verdict.hashCode() * 31;
        int profilesHash = CoreUtils.combineListHash(this.profiles, verdictHash, 31);
        int hashCode = (this.apps.hashCode() + profilesHash) * 31;
        return Boolean.hashCode(this.advisoryOnly) + hashCode;
    }

    @Override
    public final String toString() {
        return "CoherenceDetail(verdict=" + this.verdict + ", profiles=" + this.profiles + ", apps=" + this.apps + ", advisoryOnly=" + this.advisoryOnly + ")";
    }
}
