package unnamed;

import java.util.List;

/** The script model (see ScriptInfo) under the name most callers make it with. */
public final class AppDetails extends ScriptInfo {
    public AppDetails(String id, String appId, String name, String description, String body, List params,
            int timeoutSeconds, long createdAt, long lastRunAt, int lastExitCode, OutputFormat uiMode, String ui,
            PrivacyScore schedule) {
        super(id, appId, name, description, body, params, timeoutSeconds, createdAt, lastRunAt, lastExitCode,
                uiMode, ui, schedule);
    }

    /** A script that has not run yet. */
    public AppDetails(String id, String appId, String name, String description, String body, List params,
            int timeoutSeconds, long createdAt, OutputFormat uiMode, String ui, PrivacyScore schedule) {
        this(id, appId, name, description, body, params, timeoutSeconds, createdAt, 0L, -1, uiMode, ui, schedule);
    }
}
