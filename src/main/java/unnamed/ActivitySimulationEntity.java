/*
 * Immutable record of one activity simulation for a profile: its type, a favorite location id, a
 * duration range, a daily time window, an enabled flag and three nullable schedule values.
 * Equality, hashing and text output cover all eleven fields. The static copy carries every
 * configuration field over unchanged and only replaces the scheduled day, scheduled minute and
 * last run day, each of which a mask bit can instead keep at its old value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity simulation settings.
 */
public final class ActivitySimulationEntity {

    public final long profileId;
    public final String type;
    public final long favoriteLocationId;
    public final int durationMinMinutes;
    public final int durationMaxMinutes;
    public final int windowStartMinuteOfDay;
    public final int windowEndMinuteOfDay;
    public final boolean enabled;
    /**
     * The three schedule fields are boxed and may be null; equals and hashCode handle null
     * explicitly.
     */
    public final Long scheduledEpochDay;
    public final Integer scheduledMinuteOfDay;
    public final Long lastRunEpochDay;

    /**
     * Stores the arguments as given, with no range check on the minute values and no check that
     * the minimum duration is at most the maximum.
     */
    public ActivitySimulationEntity(long profileId, String type, long favoriteLocationId, int durationMinMinutes, int durationMaxMinutes, int windowStartMinuteOfDay, int windowEndMinuteOfDay, boolean enabled, Long scheduledEpochDay, Integer scheduledMinuteOfDay, Long lastRunEpochDay) {
        this.profileId = profileId;
        this.type = type;
        this.favoriteLocationId = favoriteLocationId;
        this.durationMinMinutes = durationMinMinutes;
        this.durationMaxMinutes = durationMaxMinutes;
        this.windowStartMinuteOfDay = windowStartMinuteOfDay;
        this.windowEndMinuteOfDay = windowEndMinuteOfDay;
        this.enabled = enabled;
        this.scheduledEpochDay = scheduledEpochDay;
        this.scheduledMinuteOfDay = scheduledMinuteOfDay;
        this.lastRunEpochDay = lastRunEpochDay;
    }

    /**
     * Copies the entity; a set bit in mask (0x100, 0x200, 0x400) keeps the old schedule value instead of the given one.
     */
    public static ActivitySimulationEntity copy(ActivitySimulationEntity activitySimulationEntity, Long epochDay, Integer minuteOfDay, Long lastRunDay, int mask) {
        // Everything from here through enabled is copied from the source entity; no argument can
        // change it.
        long profileId = activitySimulationEntity.profileId;
        String type = activitySimulationEntity.type;
        long favoriteLocationId = activitySimulationEntity.favoriteLocationId;
        int durationMin = activitySimulationEntity.durationMinMinutes;
        int durationMax = activitySimulationEntity.durationMaxMinutes;
        int windowStart = activitySimulationEntity.windowStartMinuteOfDay;
        int windowEnd = activitySimulationEntity.windowEndMinuteOfDay;
        boolean enabled = activitySimulationEntity.enabled;
        // Example: mask 0x300 with lastRunDay 5 keeps the old scheduled day and minute and sets
        // lastRunEpochDay to 5. With mask 0 all three arguments are taken, so a null argument
        // clears that field.
        Long newEpochDay = (mask & 0x100) != 0 ? activitySimulationEntity.scheduledEpochDay : epochDay;
        Integer newMinuteOfDay = (mask & 0x200) != 0 ? activitySimulationEntity.scheduledMinuteOfDay : minuteOfDay;
        Long newLastRunDay = (mask & 0x400) != 0 ? activitySimulationEntity.lastRunEpochDay : lastRunDay;
        return new ActivitySimulationEntity(profileId, type, favoriteLocationId, durationMin, durationMax, windowStart, windowEnd, enabled, newEpochDay, newMinuteOfDay, newLastRunDay);
    }

    @Override
    public final String toString() {
        // Produces text of the form "ActivitySimulationEntity(profileId=…, type=…, …)" listing
        // every field in declaration order through the helper appenders.
        StringBuilder sb = MiscUtils.startWithLongAndString(this.profileId, "ActivitySimulationEntity(profileId=", ", type=", this.type);
        MiscUtils.appendLongBetween(sb, ", favoriteLocationId=", this.favoriteLocationId, ", durationMinMinutes=");
        MiscUtils.appendIntPair(sb, this.durationMinMinutes, ", durationMaxMinutes=", this.durationMaxMinutes, ", windowStartMinuteOfDay=");
        MiscUtils.appendIntPair(sb, this.windowStartMinuteOfDay, ", windowEndMinuteOfDay=", this.windowEndMinuteOfDay, ", enabled=");
        return sb.append(this.enabled).append(", scheduledEpochDay=").append(this.scheduledEpochDay).append(", scheduledMinuteOfDay=").append(this.scheduledMinuteOfDay)
                .append(", lastRunEpochDay=").append(this.lastRunEpochDay).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with a multiplier of 31, covering the same
        // fields that equals compares, so equal entities hash alike.
        int hash = FormatUtils.hashLongStep(FormatUtils.hashStringStep(Long.hashCode(this.profileId) * 31, 31, this.type), 31, this.favoriteLocationId);
        int hash1 = FormatUtils.hashIntStep(this.durationMinMinutes, hash, 31);
        int hash2 = FormatUtils.hashIntStep(this.durationMaxMinutes, hash1, 31);
        int hash3 = FormatUtils.hashIntStep(this.windowStartMinuteOfDay, hash2, 31);
        int hash4 = FormatUtils.hashBooleanStep(FormatUtils.hashIntStep(this.windowEndMinuteOfDay, hash3, 31), this.enabled, 31);
        Long l = this.scheduledEpochDay;
        // A null nullable field contributes 0, consistent with equals treating two nulls as equal.
        int iHashCode = (hash4 + (l == null ? 0 : l.hashCode())) * 31;
        Integer num = this.scheduledMinuteOfDay;
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Long l2 = this.lastRunEpochDay;
        return iHashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivitySimulationEntity)) {
            return false;
        }
        ActivitySimulationEntity activitySimulationEntity = (ActivitySimulationEntity) obj;
        // Primitives are compared with ==; type and the boxed schedule fields go through
        // Intrinsics.areEqual, which accepts two nulls as equal.
        return this.profileId == activitySimulationEntity.profileId && Intrinsics.areEqual(this.type, activitySimulationEntity.type) && this.favoriteLocationId == activitySimulationEntity.favoriteLocationId && this.durationMinMinutes == activitySimulationEntity.durationMinMinutes && this.durationMaxMinutes == activitySimulationEntity.durationMaxMinutes && this.windowStartMinuteOfDay == activitySimulationEntity.windowStartMinuteOfDay && this.windowEndMinuteOfDay == activitySimulationEntity.windowEndMinuteOfDay && this.enabled == activitySimulationEntity.enabled && Intrinsics.areEqual(this.scheduledEpochDay, activitySimulationEntity.scheduledEpochDay) && Intrinsics.areEqual(this.scheduledMinuteOfDay, activitySimulationEntity.scheduledMinuteOfDay) && Intrinsics.areEqual(this.lastRunEpochDay, activitySimulationEntity.lastRunEpochDay);
    }
}
