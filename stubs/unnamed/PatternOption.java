// Adapter: kotlin.text.RegexOption under the name the code uses.
package unnamed;

import kotlin.text.RegexOption;

public enum PatternOption {
    IGNORE_CASE(RegexOption.IGNORE_CASE),
    MULTILINE(RegexOption.MULTILINE);

    public final RegexOption option;

    PatternOption(RegexOption option) {
        this.option = option;
    }
}
