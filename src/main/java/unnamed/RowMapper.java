/*
 * Single-argument function whose behaviour is selected by kind. One kind reads enabled
 * activity-simulation rows from a database into entity objects. Several read one field from a
 * record or format it as a bullet line. Most of the rest take JSON action arguments and either
 * answer a yes/no check or build a confirmation prompt. A caller picks a kind and must pass an
 * argument of the type that kind casts to, otherwise a ClassCastException is thrown. Kinds 0 to 28
 * are handled explicitly, and any other value reads a LabeledItem's label.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RowMapper implements Function1 {
    public final int kind;

    public RowMapper(int kind) {
        this.kind = kind;
    }

    public RowMapper(int i, AgentToolRunner r) {
        kind = i;
    }

    @Override
    public final Object invoke(Object o) {

        switch (kind) {
            case 0: {
                HistoryDatabase historyDatabase = (HistoryDatabase) o;
                // Only rows with enabled = 1 are selected, and each row becomes one
                // ActivitySimulationEntity in query order.
                QueryCursor simulationResultStatement =
                        historyDatabase.prepare("SELECT * FROM activity_simulations WHERE enabled = 1");
                ArrayList arrayList2;
                try {
                    // Column indices are resolved by name once before stepping, so the loop reads
                    // by index and does not depend on the table's column order under SELECT *.
                    int profileIdColumn = ColumnLookup.indexOf(simulationResultStatement, "profileId");
                    int typeColumn = ColumnLookup.indexOf(simulationResultStatement, "type");
                    int favoriteLocationColumn = ColumnLookup.indexOf(simulationResultStatement, "favoriteLocationId");
                    int durationMinColumn = ColumnLookup.indexOf(simulationResultStatement, "durationMinMinutes");
                    int durationMaxColumn = ColumnLookup.indexOf(simulationResultStatement, "durationMaxMinutes");
                    int windowStartColumn = ColumnLookup.indexOf(simulationResultStatement, "windowStartMinuteOfDay");
                    int windowEndColumn = ColumnLookup.indexOf(simulationResultStatement, "windowEndMinuteOfDay");
                    int enabledColumn = ColumnLookup.indexOf(simulationResultStatement, "enabled");
                    int scheduledEpochDayColumn = ColumnLookup.indexOf(simulationResultStatement, "scheduledEpochDay");
                    int scheduledMinuteColumn = ColumnLookup.indexOf(simulationResultStatement, "scheduledMinuteOfDay");
                    int lastRunEpochDayColumn = ColumnLookup.indexOf(simulationResultStatement, "lastRunEpochDay");
                    arrayList2 = new ArrayList<>();
                    while (simulationResultStatement.step()) {
                        long profileId = simulationResultStatement.getLong(profileIdColumn);
                        String type = simulationResultStatement.getText(typeColumn);
                        long favoriteLocationId = simulationResultStatement.getLong(favoriteLocationColumn);
                        // Durations and minute-of-day values are read as longs and narrowed with
                        // an int cast, so anything beyond int range would wrap.
                        int minDurationMinutes = (int) simulationResultStatement.getLong(durationMinColumn);
                        int maxDurationMinutes = (int) simulationResultStatement.getLong(durationMaxColumn);
                        int winStart = (int) simulationResultStatement.getLong(windowStartColumn);
                        int winEnd = (int) simulationResultStatement.getLong(windowEndColumn);
                        // Any non-zero value counts as enabled; because of the query filter, every
                        // returned row has enabled true.
                        boolean enabled = (int) simulationResultStatement.getLong(enabledColumn) != 0;
                        // The nullable schedule and last-run columns are checked with isNull
                        // first, so an unscheduled or never-run simulation maps to null instead of
                        // a number.
                        Long scheduledEpochDay = simulationResultStatement.isNull(scheduledEpochDayColumn)
                                ? null : Long.valueOf(simulationResultStatement.getLong(scheduledEpochDayColumn));
                        Integer scheduledMinuteOfDay = simulationResultStatement.isNull(scheduledMinuteColumn)
                                ? null : Integer.valueOf((int) simulationResultStatement.getLong(scheduledMinuteColumn));
                        Long lastRunEpochDay = simulationResultStatement.isNull(lastRunEpochDayColumn)
                                ? null : Long.valueOf(simulationResultStatement.getLong(lastRunEpochDayColumn));
                        arrayList2.add(new ActivitySimulationEntity(profileId, type, favoriteLocationId,
                                minDurationMinutes, maxDurationMinutes, winStart, winEnd, enabled,
                                scheduledEpochDay, scheduledMinuteOfDay, lastRunEpochDay));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading a row throws; a query
                    // with no matching rows returns an empty list.
                    simulationResultStatement.close();
                }
                return arrayList2;
            }
            case 1: {
                // Kinds 1, 2, 7, 9, 10 and the default branch each return one field, id or name of
                // the argument without transforming it.
                AppInfoStore block0 = (AppInfoStore) o;
                return block0.value;
            }
            case 2: {
                PickerEntry entry = (PickerEntry) o;
                return entry.getId();
            }
            case 3: {
                // Kinds 3 and 27 are constant answers: 3 is always false and 27 always true,
                // whatever the argument.
                return Boolean.FALSE;
            }
            case 4: {
                // Generic prompt that does not depend on the argument.
                return "Allow this action?";
            }
            case 5: {
                CountryEntry receiver = (CountryEntry) o;
                OptionState item = (OptionState) receiver.first;
                boolean allowed = (Boolean) receiver.second;
                // The pair holds an option and its allowed flag; for example, key camera, true and
                // description X give "- camera = true — X".
                return new StringBuilder().append("- ").append(item.key).append(" = ").append(allowed)
                        .append(" — ").append(item.description).toString();
            }
            case 6: {
                Map.Entry e2 = (Map.Entry) o;
                // Lower-casing with Locale.ROOT keeps the output independent of the device locale;
                // an entry whose key is constant HIDE and value 2 gives "hide=2".
                String s = ((ReplacementMode) e2.getKey()).name().toLowerCase(Locale.ROOT);
                return s + "=" + e2.getValue();
            }
            case 7: {
                StoredRequest storedRequest = (StoredRequest) o;
                return storedRequest.label;
            }
            case 8: {
                SettingConflict conflict = (SettingConflict) o;
                return AgentToolRunner.describeConflict(conflict);
            }
            case 9: {
                ProfileCheck check = (ProfileCheck) o;
                return check.summary;
            }
            case 10: {
                ReplacementMode mode = (ReplacementMode) o;
                return mode.name();
            }
            case 11: {
                final ReportLine line = (ReportLine) o;
                // Only the message is redacted; level and source are shown as is, for example "[W]
                // net: " followed by the redacted message.
                String redacted = StringEncoder.redact(line.message);
                return "[" + line.level + "] " + line.source + ": " + redacted;
            }
            case 12: {
                final SettingConflict pair = (SettingConflict) o;
                // Same description as kind 8, prefixed with "- " as a bullet line.
                return "- " + AgentToolRunner.describeConflict(pair);
            }
            case 13: {
                final RecordHolder holder = (RecordHolder) o;
                // Produces lines like "- id (name, manufacturer)".
                return new StringBuilder().append("- ").append(holder.deviceId)
                        .append(" (").append(holder.deviceName).append(", ")
                        .append(holder.manufacturer).append(")").toString();
            }
            case 14: {
                return StringEncoder.redact((String) o);
            }
            case 15: {
                RequirementEntry indexEntry = (RequirementEntry) o;
                // Optional entries get "; optional" inside the parentheses, as in "Storage (files;
                // optional)", while required ones show only the detail.
                return new StringBuilder().append(indexEntry.name).append(" (")
                        .append(indexEntry.detail).append(indexEntry.required ? "" : "; optional").append(")").toString();
            }
            case 16: {
                // A missing enabled key defaults to true, so this answers true only when the JSON
                // explicitly disables.
                return !((JSONObject) o).optBoolean("enabled", true);
            }
            case 17: {
                // optString does not throw on absent keys, so a missing protection or appId just
                // leaves a gap in the prompt.
                return "Turn OFF " + ((JSONObject) o).optString("protection") + " for "
                        + ((JSONObject) o).optString("appId") + "? That removes a protection this app currently has.";
            }
            case 18: {
                String string = ((JSONObject) o).optString("mode");
                // True for any mode other than STANDARD, with the value trimmed before comparison.
                return !TextEquality.matches(TextTools.trim(string).toString(), "STANDARD", true);
            }
            case 19: {
                JSONObject obj2 = (JSONObject) o;
                String mode = obj2.optString("mode");
                // The mode is trimmed and upper-cased with Locale.ROOT before both the ULTRA check
                // and display, so " ultra" is shown as ULTRA and gets the longer warning suffix.
                String upperMode = TextTools.trim(mode).toString().toUpperCase(Locale.ROOT);
                String appId = obj2.optString("appId");
                String suffix = upperMode.equals("ULTRA")
                        ? "; in Ultra nothing runs in the app, so its model and build read real." : ".";
                return "Switch " + appId + " to " + upperMode
                        + " spoof mode? This changes how Privacy Kit hides it, and you must remove that app from the LSPosed scope yourself"
                        + suffix;
            }
            case 20: {
                String obj4 = ((JSONObject) o).optString("option");
                // The change counts as risky only when the catalog entry exists, defines a
                // riskyValue, and that value equals the requested enabled state (true when
                // absent); unknown options are never risky.
                OptionState s = OptionCatalog.find(obj4);
                return (s != null ? s.riskyValue : null) != null
                        && Intrinsics.areEqual(s.riskyValue, ((JSONObject) o).optBoolean("enabled", true));
            }
            case 21: {
                // optLong gives 0 when profileId is missing, and that number appears in the
                // prompt.
                return StringBuilders.concatStringLong("Delete profile ",
                        " and every login, message and setting saved in its isolated container? This cannot be undone.",
                        ((JSONObject) o).optLong("profileId"));
            }
            case 22: {
                JSONObject obj1 = (JSONObject) o;
                String string4 = obj1.optString("nameFilter");
                // A blank filter is treated as absent, so the prompt warns about ALL profiles;
                // otherwise it is quoted, e.g. filter work gives "profiles matching \"work\"".
                if (TextTools.isBlank(string4)) {
                    string4 = null;
                }
                string4 = string4 != null ? "profiles matching \"" + string4 + "\"" : "ALL profiles";
                return "Delete " + string4 + " for " + obj1.optString("appId")
                        + " and every login, message and setting saved in their isolated containers? This cannot be undone.";
            }
            case 23: {
                return StringBuilders.concatStringLong("Erase all app data saved under profile ",
                        " — logins, messages, settings? The profile stays, its data does not. This cannot be undone.",
                        ((JSONObject) o).optLong("profileId"));
            }
            case 24: {
                JSONObject obj2 = (JSONObject) o;
                OptionState s = OptionCatalog.find(obj2.optString("option"));
                // The catalog's own confirmation text wins when present; otherwise a generic
                // "Change <option>?" is built from the raw option string.
                if (s != null && s.confirmText != null) {
                    return s.confirmText;
                }
                return "Change " + obj2.optString("option") + "?";
            }
            case 25: {
                // True when the rule field matches REAL, the case that kind 26's prompt describes.
                return TextEquality.matches(((JSONObject) o).optString("rule"), "REAL", true);
            }
            case 26: {
                return "Let apps read your REAL " + ((JSONObject) o).optString("key") + " on profile " + ((JSONObject) o).optLong("profileId") + "? It stops being spoofed, so that identifier becomes usable for tracking again.";
            }
            case 27: {
                return Boolean.TRUE;
            }
            case 28: {
                // Asks about unspoofing hardware and OS only, stating that app identifiers stay
                // spoofed.
                return StringBuilders.concatStringLong("Stop spoofing the hardware and OS for profile ",
                        ", so this app sees your real phone model and Android version again? Its app identifiers stay spoofed. This makes the profile easier to identify as your device.",
                        ((JSONObject) o).optLong("profileId"));
            }
            default: {
                // Any kind outside 0 to 28 lands here and expects a LabeledItem.
                LabeledItem it2 = (LabeledItem) o;
                return it2.label;
            }
        }
    }
}
