// Adapter: a match's group values (kotlin.text.MatchResult.groupValues, a List<String>) under the name the code uses.
package unnamed;

import java.util.List;

public final class ResultList {
    private final List<String> values;

    public ResultList(List<String> values) {
        this.values = values;
    }

    public String get(int index) {
        return values.get(index);
    }
}
