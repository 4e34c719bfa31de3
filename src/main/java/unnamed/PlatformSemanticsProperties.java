package unnamed;

public abstract class PlatformSemanticsProperties {
    public static final SemanticsKey accessibilityClassName;
    public static final SemanticsKey testTagsAsResourceId;

    static {
        MergePolicy mergePolicy = MergePolicy.REPLACE;
        // TestTagsAsResourceId keeps the first value on merge. AccessibilityClassName is replaced
        // on merge.
        testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId", false, MergePolicy.FIRST_WINS);
        accessibilityClassName = new SemanticsKey("AccessibilityClassName", true, mergePolicy);
    }
}
