// Adapter: kotlin.text.Regex under the name the code uses.
package unnamed;

import kotlin.sequences.Sequence;

import kotlin.text.Regex;

public final class NamePattern {
    private final Regex regex;

    public NamePattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public boolean containsMatchIn(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public NamePattern(String pattern, PatternOption option) {
        this.regex = new Regex(pattern, option.option);
    }

    public static Sequence findAll(NamePattern pattern, String input) {
        return pattern.regex.findAll(input, 0);
    }
}
