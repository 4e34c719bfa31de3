package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * A user script as ScriptRepository stores it in files/scripts/<scope>/<id>.json. A null appId
 * means the global scope. Every script is made as an AppDetails, the model's other name.
 */
public class ScriptInfo {
    public final String id;
    public final String appId;
    public final String name;
    public final String description;
    public final String body;
    /** The script's parameters, each a PermissionItem. */
    public final List params;
    public final int timeoutSeconds;
    public final long createdAt;
    /** 0 and -1 until the script has run. */
    public final long lastRunAt;
    public final int lastExitCode;
    public final OutputFormat uiMode;
    /** The HTML of the script's UI when uiMode is HTML. */
    public final String ui;
    /** uiMode and ui under the names the run panel uses. */
    public final OutputFormat outputFormat;
    public final String html;
    /** Null when the script has no schedule. */
    public final PrivacyScore schedule;

    public ScriptInfo(String id, String appId, String name, String description, String body, List params,
            int timeoutSeconds, long createdAt, long lastRunAt, int lastExitCode, OutputFormat uiMode, String ui,
            PrivacyScore schedule) {
        this.id = id;
        this.appId = appId;
        this.name = name;
        this.description = description;
        this.body = body;
        this.params = params;
        this.timeoutSeconds = timeoutSeconds;
        this.createdAt = createdAt;
        this.lastRunAt = lastRunAt;
        this.lastExitCode = lastExitCode;
        this.uiMode = uiMode;
        this.ui = ui;
        this.outputFormat = uiMode;
        this.html = ui;
        this.schedule = schedule;
    }

    private Object[] fields() {
        return new Object[] {id, appId, name, description, body, params, timeoutSeconds, createdAt, lastRunAt, lastExitCode,
                uiMode, ui, schedule};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ScriptInfo && Arrays.equals(fields(), ((ScriptInfo) o).fields());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }
}
