package unnamed;

/**
 * Record of one observed event. equals and hashCode dereference category, api, operation, outcome
 * and summary, so these must not be null; only profileId may be.
 */
public final class ObservedHookEventPayload {
    public final Long profileId;
    public final String category;
    public final String api;
    public final String operation;
    public final ObservationResult outcome;
    public final String summary;
    public final long timestamp;

    public ObservedHookEventPayload(Long profileId, String category, String api, String operation, ObservationResult outcome, String summary, long timestamp) {
        this.profileId = profileId;
        this.category = category;
        this.api = api;
        this.operation = operation;
        this.outcome = outcome;
        this.summary = summary;
        this.timestamp = timestamp;
    }

    /**
     * What the rate limiter tells events of one kind apart by: category, api and operation.
     */
    public final String getDetail() {
        return this.category + ":" + this.api + ":" + this.operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObservedHookEventPayload)) {
            return false;
        }
        ObservedHookEventPayload payload = (ObservedHookEventPayload) obj;
        if (!f12.k(this.profileId, payload.profileId)) {
            return false;
        }
        if (!this.category.equals(payload.category)) {
            return false;
        }
        if (!this.api.equals(payload.api)) {
            return false;
        }
        if (!this.operation.equals(payload.operation)) {
            return false;
        }
        if (this.outcome != payload.outcome) {
            return false;
        }
        if (!this.summary.equals(payload.summary)) {
            return false;
        }
        // Timestamps must match exactly.
        if (this.timestamp == payload.timestamp) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long l = this.profileId;
        // Fields are chained with multiplier 31 in declaration order, with a null profileId
        // counted as 0. Changing the order changes hash values but not equality.
        return Long.hashCode(this.timestamp) + gd1.e((this.outcome.hashCode() + gd1.e(gd1.e(gd1.e((l == null ? 0 : l.hashCode()) * 31, 31, this.category), 31, this.api), 31, this.operation)) * 31, 31, this.summary);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ObservedHookEventPayload(profileId=");
        sb.append(this.profileId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", api=");
        t33.z(sb, this.api, ", operation=", this.operation, ", outcome=");
        sb.append(this.outcome);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
