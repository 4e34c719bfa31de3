// Adapter: kotlin.text.Regex under the name the code uses.
package unnamed;

public final class Regex {
    private final kotlin.text.Regex regex;

    public Regex(String pattern) {
        regex = new kotlin.text.Regex(pattern);
    }

    public boolean matches2(CharSequence input) {
        return regex.matches(input);
    }

    public kotlin.text.MatchResult find(CharSequence input) {
        return regex.find(input, 0);
    }
}
