// Adapter: kotlin.text.Regex.find from an index, for the pattern of a java.util.regex matcher, under the name the code uses.
package unnamed;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexHelpers {
    private RegexHelpers() {
    }

    public static ResultWrapper find(Matcher matcher, int from, CharSequence input) {
        MatchResult result = new Regex(matcher.pattern()).find(input, from);
        return result != null ? new ResultWrapper(result) : null;
    }
}
