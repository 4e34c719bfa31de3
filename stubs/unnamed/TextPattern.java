// Adapter: kotlin.text.Regex with a RegexOption under the name the code uses.
package unnamed;

import kotlin.text.Regex;

public final class TextPattern {
    private final Regex regex;

    public TextPattern(String pattern, PatternOption option) {
        this.regex = new Regex(pattern, option.option);
    }

    public boolean matches2(CharSequence input) {
        return regex.matches(input);
    }
}
