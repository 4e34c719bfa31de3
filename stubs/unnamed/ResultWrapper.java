// Adapter: kotlin.text.MatchResult under the name the code uses; groups() gives its groupValues.
package unnamed;

import kotlin.text.MatchResult;

public final class ResultWrapper {
    private final MatchResult result;

    public ResultWrapper(MatchResult result) {
        this.result = result;
    }

    public ResultList groups() {
        return new ResultList(result.getGroupValues());
    }
}
