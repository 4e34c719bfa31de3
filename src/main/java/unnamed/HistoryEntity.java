/*
 * Immutable five-field record that ties an app id, a profile id and a profile name to a timestamp.
 * It is compared and hashed by value, so equal records collapse together in sets and map keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntity {
    
    public final long id;
    
    public final String appId;
    
    public final long profileId;
    
    public final String profileName;
    
    public final long timestamp;

    public HistoryEntity(long id, String appId, long profileId, String profileName, long timestamp) {
        // Both strings must be non-null; getClass() throws NullPointerException here before any
        // field is set.
        appId.getClass();
        profileName.getClass();
        this.id = id;
        this.appId = appId;
        this.profileId = profileId;
        this.profileName = profileName;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity historyEntity = (HistoryEntity) obj;
        // All five fields must match: the strings are compared through Intrinsics.areEqual and the
        // longs with ==.
        return this.id == historyEntity.id && Intrinsics.areEqual(this.appId, historyEntity.appId) && this.profileId == historyEntity.profileId && Intrinsics.areEqual(this.profileName, historyEntity.profileName) && this.timestamp == historyEntity.timestamp;
    }

    @Override
    public final int hashCode() {
        // Folds in id, appId, profileId and profileName in that order, each through a CoreUtils
        // helper with multiplier 31, then adds the timestamp's hash last.
        return Long.hashCode(this.timestamp) + CoreUtils.combineStringHash(CoreUtils.combineLongHash(CoreUtils.combineStringHash(Long.hashCode(this.id) * 31, 31, this.appId), 31, this.profileId), 31, this.profileName);
    }

    @Override
    public final String toString() {
        StringBuilder newBuilderLong = MiscUtils.newBuilderLong(this.id, "HistoryEntity(id=", ", appId=", this.appId);
        MiscUtils.appendWithLong(newBuilderLong, ", profileId=", this.profileId, ", profileName=");
        newBuilderLong.append(this.profileName);
        newBuilderLong.append(", timestamp=");
        newBuilderLong.append(this.timestamp);
        newBuilderLong.append(")");
        return newBuilderLong.toString();
    }
}
