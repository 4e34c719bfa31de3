/*
 * Reads and writes scripts as JSON files, in per-package or global directories under the app's
 * files directory, and keeps last-used parameter values in a separate params directory. load,
 * delete2, recordRun, save and listScripts all find their directory through scriptsDir. load,
 * delete2 and recordRun try the package scope before the global one. parseScript and
 * parseNewScript turn JSON into AppDetails through the shared parseParams, and return null instead
 * of throwing on bad input. save writes the keys parseScript reads, leaving out those equal to its
 * defaults, and whole-file writes go through a uniquely named temp file renamed over the target.
 */
package unnamed;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.IntIterator;
import kotlin.collections.builders.MapBuilder;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Stores scripts in two scopes:
 * - **global**: files/scripts/__global__/*.json, available to every target
 * - **app-specific**: files/scripts/<package>/*.json, tied to one target
 *
 * Each script is a JSON file at files/scripts/<scope>/<id>.json
 */
public final class ScriptRepository {
    /**
     * A key must start with a letter or underscore, followed only by letters, digits or
     * underscores. "out_dir" and "_x1" pass, while "2nd" and "my-key" fail, and parseParams drops
     * such entries.
     */
    public static final Regex NAME_PATTERN = new Regex("^[A-Za-z_][A-Za-z0-9_]*$");
    public static final String ENV_HELP_TEXT = "# Available variables:\n" +
            "#   $PKG           - target app package (e.g. com.example.app)\n" +
            "#   $DATA_DIR      - /data/data/$PKG\n" +
            "#   $PREFS_DIR     - /data/data/$PKG/shared_prefs\n" +
            "#   $CACHE_DIR     - /data/data/$PKG/cache\n" +
            "#   $OBB_DIR       - /data/media/obb/$PKG\n" +
            "#   $EXTERNAL_DIR  - /sdcard/Android/data/$PKG\n" +
            "#   $PK_SCRATCH    - scratch output area in PK's files dir\n" +
            "#   $SDK_INT       - Android SDK version (e.g. 35)\n" +
            "#   $DEVICE_MODEL  - device model (e.g. 23108PN60G)\n" +
            "#   $PK_VERSION    - Privacy Kit version name\n" +
            "#   $RUN_ID        - unique ID for this execution (useful for output filenames)\n" +
            "\n" +
            "echo \"Running for: $PKG\"\n" +
            "echo \"Data dir: $DATA_DIR\"";

    public final PrivacyKitApplication app;

    public ScriptRepository(PrivacyKitApplication app) {
        this.app = app;
    }

    /**
     * Because the package directory is searched first, a package script hides a global script with
     * the same id. With a null pkg, only the global directory is searched. The result is null when
     * neither file exists or the found file does not parse. A package file that exists but fails
     * to parse does not fall through to the global one.
     */
    public final AppDetails load(String str, String pkg) {
        // Try app-specific first
        if (pkg != null) {
            File file = new File(scriptsDir(pkg), str.concat(".json"));
            if (file.exists()) {
                return parseScript(FilesKt.readText(file));
            }
        }
        // Fall back to global
        File file = new File(scriptsDir(null), str.concat(".json"));
        if (file.exists()) {
            return parseScript(FilesKt.readText(file));
        }
        return null;
    }

    /**
     * With a null pkg, scriptsDir(null) is already the global directory, so the first lookup
     * covers it and the else branch is skipped. With a package, the global copy is deleted only
     * when no package copy exists.
     */
    public final void delete2(String str, String pkg) {
        // Delete from the script's scope, falling back to global
        File file = new File(scriptsDir(pkg), str.concat(".json"));
        if (file.exists()) {
            file.delete();
        } else if (pkg != null) {
            // Try global scope
            File global = new File(scriptsDir(null), str.concat(".json"));
            global.delete();
        }
        // Delete saved params
        File paramsFile = new File(paramsDir(), str.concat(".json"));
        paramsFile.delete();
    }

    public final File paramsDir() {
        // The params directory sits beside the scope directories under scripts/. It is not created
        // here; saveParams calls mkdirs before writing.
        File dir = new File(app.getFilesDir(), "scripts/__params__");
        return dir;
    }

    /**
     * Builds a script from JSON that carries no id or timestamps: a fresh random UUID becomes the
     * id, pkg becomes the scope, and the current time becomes createdAt. Only "name" is required,
     * so malformed JSON, a missing name or any other throw gives null. For example, {"name":"x"}
     * yields an empty body and description, no params, a 30-second timeout, SHELL mode, an empty
     * ui and no schedule.
     */
    public static AppDetails parseNewScript(String str, String pkg) {
        Object result;
        try {
            JSONObject json = new JSONObject(str);
            String uiMode = json.optString("uiMode", "SHELL");
            OutputFormat uiModeVal;
            // An unknown or misspelled uiMode falls back to SHELL instead of failing the whole
            // parse.
            try {
                uiModeVal = OutputFormat.valueOf(uiMode);
            } catch (Throwable ignored) {
                uiModeVal = OutputFormat.SHELL;
            }
            PrivacyScore schedule = null;
            JSONObject sched = json.optJSONObject("schedule");
            // When the schedule object exists but keys are missing, it defaults to every 24 hours,
            // disabled, with notification on completion. When the object is absent, schedule stays
            // null.
            if (sched != null) {
                schedule = new PrivacyScore(
                        sched.optInt("intervalHours", 24),
                        sched.optBoolean("enabled", false),
                        sched.optBoolean("notifyOnComplete", true));
            }
            result = new AppDetails(
                    UUID.randomUUID().toString(),
                    pkg,
                    json.getString("name"),
                    json.optString("description", ""),
                    json.optString("body", ""),
                    parseParams(json.optJSONArray("params")),
                    json.optInt("timeoutSeconds", 30),
                    System.currentTimeMillis(),
                    uiModeVal,
                    json.optString("ui", ""),
                    schedule);
        } catch (Throwable th) {
            result = new ErrorResult(th);
        }
        return result instanceof ErrorResult ? null : (AppDetails) result;
    }

    /**
     * Each array entry is parsed on its own, so a bad entry is dropped and the rest keep their
     * order. An entry is bad when it is not an object, lacks a key, has a key failing
     * NAME_PATTERN, or throws while reading options. A null array gives an empty list.
     */
    public static List parseParams(JSONArray arr) {
        if (arr == null) {
            return CollectionsKt.emptyList();
        }
        IntProgression until = RangesKt.until(0, arr.length());
        ArrayList result = new ArrayList();
        Iterator iter = until.iterator();
        while (((IntIterator) iter).hasNext()) {
            int idx = ((IntIterator) iter).nextInt();
            Object param;
            try {
                JSONObject json = arr.getJSONObject(idx);
                String key = json.getString("key");
                if (!NAME_PATTERN.matches(key)) {
                    param = null;
                } else {
                    String label = json.optString("label");
                    // optString returns "" when "label" is absent, so a missing or whitespace-only
                    // label displays the key instead.
                    if (StringsKt.isBlank(label)) {
                        label = json.getString("key");
                    }
                    String defaultVal = json.optString("default");
                    boolean multiline = json.optBoolean("multiline", false);
                    List options;
                    JSONArray optArr = json.optJSONArray("options");
                    if (optArr != null) {
                        IntProgression optUntil = RangesKt.until(0, optArr.length());
                        ArrayList opts = new ArrayList(CollectionsKt.collectionSizeOrDefault(optUntil, 10));
                        Iterator oit = optUntil.iterator();
                        while (((IntIterator) oit).hasNext()) {
                            int oi = ((IntIterator) oit).nextInt();
                            opts.add(optArr.getString(oi));
                        }
                        options = opts;
                    } else {
                        options = CollectionsKt.emptyList();
                    }
                    ParamType type;
                    try {
                        // An unknown type name falls back to TEXT rather than dropping the
                        // parameter.
                        type = ParamType.valueOf(json.optString("type", "TEXT"));
                    } catch (Throwable ignored) {
                        type = ParamType.TEXT;
                    }
                    String placeholder = json.optString("placeholder", "");
                    String hint = json.optString("hint", "");
                    param = new PermissionItem(key, label, defaultVal, multiline,
                            options, type, placeholder, hint);
                }
            } catch (Throwable th) {
                param = new ErrorResult(th);
            }
            if (param instanceof ErrorResult) {
                param = null;
            }
            if (param != null) {
                result.add(param);
            }
        }
        return result;
    }

    /**
     * Parses a stored script file, and requires "id" and "name". An absent or empty "appId" means
     * the global scope and becomes null. Absent createdAt and lastRunAt read as 0, and an absent
     * lastExitCode reads as -1. The uiMode and schedule fallbacks match parseNewScript. Malformed
     * JSON or any throw gives null.
     */
    public static AppDetails parseScript(String data) {
        Object result;
        try {
            JSONObject json = new JSONObject(data);
            String id = json.getString("id");
            String scriptPackage = json.optString("appId");
            String pkg = scriptPackage.length() > 0 ? scriptPackage : null;
            OutputFormat uiMode;
            try {
                uiMode = OutputFormat.valueOf(json.optString("uiMode", "SHELL"));
            } catch (Throwable ignored) {
                uiMode = OutputFormat.SHELL;
            }
            PrivacyScore schedule = null;
            JSONObject sched = json.optJSONObject("schedule");
            if (sched != null) {
                schedule = new PrivacyScore(
                        sched.optInt("intervalHours", 24),
                        sched.optBoolean("enabled", false),
                        sched.optBoolean("notifyOnComplete", true));
            }
            result = new AppDetails(
                    id,
                    pkg,
                    json.getString("name"),
                    json.optString("description", ""),
                    json.optString("body", ""),
                    parseParams(json.optJSONArray("params")),
                    json.optInt("timeoutSeconds", 30),
                    json.optLong("createdAt"),
                    json.optLong("lastRunAt", 0L),
                    json.optInt("lastExitCode", -1),
                    uiMode,
                    json.optString("ui", ""),
                    schedule);
        } catch (Throwable th) {
            result = new ErrorResult(th);
        }
        return result instanceof ErrorResult ? null : (AppDetails) result;
    }

    /**
     * Returns the id's saved values as a string map, in the order json.keys() yields them. A
     * missing file gives an empty map. Any read or parse failure is caught into an ErrorResult
     * instead of propagating, and that branch also returns an empty map.
     */
    public final Map loadParams(String str) {
        File file = new File(paramsDir(), str.concat(".json"));
        if (!file.exists()) {
            return MapsKt.emptyMap();
        }
        Object result;
        try {
            JSONObject json = new JSONObject(FilesKt.readText(file));
            MapBuilder map = new MapBuilder();
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                String value = json.getString(key);
                map.put(key, value);
            }
            result = map.build();
        } catch (Throwable th) {
            result = new ErrorResult(th);
        }
        if (ResultUtils.exceptionOrNull(result) != null) {
            return MapsKt.emptyMap();
        }
        return (Map) result;
    }

    /**
     * Keeps the values a script was last run with (one string per key) in params/<id>.json, where
     * loadParams and the schedule worker read them.
     */
    public final void saveParams(String str, Map values) {
        File dir = paramsDir();
        // The params directory may not exist yet on the first save, so it is created here.
        dir.mkdirs();
        File file = new File(dir, str.concat(".json"));
        // The random UUID in the temp name keeps two concurrent saves for the same id from sharing
        // a temp file; whichever rename runs last decides the stored values.
        File tmp = new File(dir, str + "." + UUID.randomUUID() + ".tmp");
        JSONObject json = new JSONObject();
        try {
            for (Object entry : values.entrySet()) {
                Object value = ((Map.Entry) entry).getValue();
                // Null values are stored as "" and all others through toString, so loadParams gets
                // back strings only. For example, the Integer 5 comes back as "5".
                json.put((String) ((Map.Entry) entry).getKey(), value == null ? "" : value.toString());
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        FilesKt.writeText(tmp, json.toString());
        tmp.renameTo(file);
    }

    /**
     * Lists one scope only: a null pkg lists the global directory, and a package lists its own
     * files without merging in the global ones. A missing directory makes listFiles return null,
     * which gives an empty list. The result is sorted with IndexedComparator(1).
     */
    public final List listScripts(String pkg) {
        File dir = scriptsDir(pkg);
        File[] files = dir.listFiles();
        if (files != null) {
            ArrayList jsonFiles = new ArrayList();
            int i = 0;
            int len = files.length;
            while (i < len) {
                File file = files[i];
                // Only .json files are read, so leftover "<id>.<uuid>.tmp" files from interrupted
                // writes are skipped.
                if (FilesKt.extension(file).equals("json")) {
                    jsonFiles.add(file);
                }
                i++;
            }
            ArrayList scripts = new ArrayList();
            Iterator iter = jsonFiles.iterator();
            while (iter.hasNext()) {
                File file = (File) iter.next();
                Object result;
                try {
                    // parseScript already returns null on bad JSON. This catch also covers
                    // failures while reading the file, so one unreadable file does not abort the
                    // listing.
                    result = parseScript(FilesKt.readText(file));
                } catch (Throwable th) {
                    result = new ErrorResult(th);
                }
                if (result instanceof ErrorResult) {
                    result = null;
                }
                if (result != null) {
                    scripts.add(result);
                }
            }
            return CollectionUtils.sortedWith(scripts, new IndexedComparator(1));
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Rewrites only lastRunAt and lastExitCode and keeps every other key as stored. Scope
     * resolution matches load. A missing file or any read, parse or write failure is swallowed, so
     * that run's result is not recorded and no error is raised.
     */
    public final void recordRun(int exitCode, long timestamp, String str, String pkg) {
        // Update in the same scope we found it (try app-specific first)
        File file = new File(scriptsDir(pkg), str.concat(".json"));
        if (!file.exists() && pkg != null) {
            file = new File(scriptsDir(null), str.concat(".json"));
        }
        if (!file.exists()) return;
        try {
            JSONObject json = new JSONObject(FilesKt.readText(file));
            json.put("lastRunAt", timestamp);
            json.put("lastExitCode", exitCode);
            String data = json.toString(2);
            // Written beside the file and renamed over it, so a reader (the list, the schedule
            // worker) sees the old or the new script, never a half-written one.
            File tmp = new File(file.getParentFile(), str + "." + UUID.randomUUID() + ".tmp");
            FilesKt.writeText(tmp, data);
            tmp.renameTo(file);
        } catch (Throwable ignored) {
        }
    }

    public final void save(AppDetails script) {
        try {
            File dir = scriptsDir(script.appId);
            dir.mkdirs();
            // The file name comes from script.id, and the directory from script.appId. Saving a
            // script with a changed appId writes a new file in the other scope and leaves the old
            // file where it was.
            File file = new File(dir, script.id + ".json");
            JSONObject json = new JSONObject();
            json.put("id", script.id);
            if (script.appId != null) {
                json.put("appId", script.appId);
            }
            json.put("name", script.name);
            json.put("description", script.description);
            json.put("body", script.body);

            JSONArray paramsArr = new JSONArray();
            for (PermissionItem p : (List<PermissionItem>) script.params) {
                JSONObject pj = new JSONObject();
                pj.put("key", p.key);
                pj.put("label", p.label);
                pj.put("default", p.defaultValue);
                // Keys equal to parseScript's defaults are left out: multiline false, empty
                // options, TEXT type, and empty placeholder or hint. The file still reads back to
                // the same values.
                if (p.multiline) {
                    pj.put("multiline", true);
                }
                if (!p.options.isEmpty()) {
                    pj.put("options", new JSONArray(p.options));
                }
                if (p.type != ParamType.TEXT) {
                    pj.put("type", p.type.name());
                }
                if (p.placeholder.length() > 0) {
                    pj.put("placeholder", p.placeholder);
                }
                if (p.hint.length() > 0) {
                    pj.put("hint", p.hint);
                }
                paramsArr.put(pj);
            }
            json.put("params", paramsArr);
            json.put("timeoutSeconds", script.timeoutSeconds);
            json.put("createdAt", script.createdAt);
            json.put("lastRunAt", script.lastRunAt);
            json.put("lastExitCode", script.lastExitCode);

            // SHELL and an empty ui are likewise omitted, because parseScript defaults to them.
            if (script.uiMode != OutputFormat.SHELL) {
                json.put("uiMode", script.uiMode.name());
            }
            if (script.ui.length() > 0) {
                json.put("ui", script.ui);
            }
            PrivacyScore schedule = script.schedule;
            if (schedule != null) {
                JSONObject schedJs = new JSONObject();
                schedJs.put("enabled", schedule.enabled);
                schedJs.put("intervalHours", schedule.intervalHours);
                schedJs.put("notifyOnComplete", schedule.notifyOnComplete);
                json.put("schedule", schedJs);
            }

            // Written with two-space indentation.
            String data = json.toString(2);
            // Written beside the file and renamed over it, so a reader (the list, the schedule
            // worker) sees the old or the new script, never a half-written one.
            File tmp = new File(dir, script.id + "." + UUID.randomUUID() + ".tmp");
            FilesKt.writeText(tmp, data);
            tmp.renameTo(file);
        } catch (JSONException e) {
            // Only JSONException from building the object is rethrown here, and it leaves
            // undeclared as an unchecked throw. Errors from writeText propagate on their own.
            throw sneakyThrow(e);
        }
    }

    public final File scriptsDir(String pkg) {
        // A null pkg maps to the "__global__" directory. Any other pkg is used as a path segment
        // exactly as given.
        return new File(app.getFilesDir(), "scripts/" + (pkg == null ? "__global__" : pkg));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast leaves the exception object unchanged. The throw in callers only ends
        // their branch, because this method never returns.
        throw (T) thrown;
    }
}
