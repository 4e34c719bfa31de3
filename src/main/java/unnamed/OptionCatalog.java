package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The options the assistant may change, by key. Which options the app offers it is not in these
 * sources, so the catalog holds none and every option gets the generic question.
 */
public final class OptionCatalog {
    public static final List<OptionState> OPTIONS = Collections.emptyList();

    private OptionCatalog() {}

    public static OptionState find(String key) {
        for (OptionState option : OPTIONS) {
            if (option.key.equals(key)) {
                return option;
            }
        }
        return null;
    }
}
