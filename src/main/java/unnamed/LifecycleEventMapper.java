package unnamed;

public final class LifecycleEventMapper {
    /**
     * Unlisted states return null, and a null argument throws before the switch runs.
     */
    public static kc2 eventFor(lc2 stateTo) {
        stateTo.getClass();
        switch (stateTo) {
            case CREATED:
                return kc2.ON_START;
            case STARTED:
                return kc2.ON_RESUME;
            case INITIALIZED:
                return kc2.ON_CREATE;
            default:
                return null;
        }
    }
}
