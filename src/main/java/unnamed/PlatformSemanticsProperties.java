/*
 * Declares two semantics property keys. TestTagsAsResourceId uses the FIRST_WINS merge policy,
 * while AccessibilityClassName uses REPLACE.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public abstract class PlatformSemanticsProperties {
    public static final SemanticsPropertyKey accessibilityClassName;
    public static final SemanticsPropertyKey testTagsAsResourceId;

    static {
        MergePolicy mergePolicy = MergePolicy.REPLACE;
        testTagsAsResourceId = new SemanticsPropertyKey("TestTagsAsResourceId", false, MergePolicy.FIRST_WINS);
        accessibilityClassName = new SemanticsPropertyKey("AccessibilityClassName", true, mergePolicy);
    }
}
