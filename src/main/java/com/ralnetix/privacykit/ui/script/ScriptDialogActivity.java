/*
 * Shows a dialog described by pkui_* intent extras: alert, confirm, prompt or choose, with any
 * unknown type treated as alert. Every button, item, cancel and dismiss listener is given the
 * request id and the response path. deliverResponse completes the DeferredValue registered under
 * the id in DeferredRegistry.pending, writes the response text to a file under the files or cache
 * directory, and then finishes the activity.
 */
package com.ralnetix.privacykit.ui.script;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppIdMatcher;
import unnamed.ArraysKt;
import unnamed.ByteUtils;
import unnamed.ChoiceListener;
import unnamed.CompletableValue;
import unnamed.DeferredRegistry;
import unnamed.DeferredValue;
import unnamed.DismissHandler;
import unnamed.ErrorResult;
import unnamed.FilesKt;
import unnamed.ItemClickListener;
import unnamed.NumberParser;
import unnamed.ScriptCancelListener;
import unnamed.StringUtils;
import unnamed.WindowSetup;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScriptDialogActivity extends Activity {
    /**
     * Set by the first deliverResponse call; any later call returns at once, so a request is
     * answered at most once through that method.
     */
    public boolean finished;

    // Completes the pending request and writes the response to a file inside the app's files or cache directory.
    public static final void deliverResponse(ScriptDialogActivity activity, String requestId, String responsePath, String response) {
        if (activity.finished) {
            return;
        }
        activity.finished = true;
        // A null or empty id skips the in-memory answer, leaving only the file route.
        if (requestId != null && requestId.length() != 0) {
            DeferredRegistry registry = DeferredRegistry.INSTANCE;
            response.getClass();
            // remove takes the entry out as it completes it, so the same id cannot be completed
            // twice through this map.
            CompletableValue pendingValue = (DeferredValue) DeferredRegistry.pending.remove(requestId);
            if (pendingValue != null) {
                pendingValue.complete(response);
            }
        }
        if (responsePath != null && !StringsKt.isBlank(responsePath)) {
            try {
                // The canonical form resolves .. segments and symbolic links before the directory
                // check, so the check sees the real target.
                File canonicalFile = new File(responsePath).getCanonicalFile();
                List allowedDirs = ArraysKt.listOf(new String[]{activity.getFilesDir().getCanonicalPath(),
                        activity.getCacheDir().getCanonicalPath()});
                if (!allowedDirs.isEmpty()) {
                    for (String dir : (List<String>) allowedDirs) {
                        if (!Intrinsics.areEqual(canonicalFile.getPath(), dir)) {
                            String path = canonicalFile.getPath();
                            path.getClass();
                            // The added slash keeps a sibling such as files2/out.txt from passing
                            // as inside files.
                            if (!StringsKt.startsWith(path, dir + "/", false)) {
                                continue;
                            }
                        }
                        // Write to a temporary file first, then move it into place.
                        File tempFile = new File(canonicalFile.getParentFile(), canonicalFile.getName() + ".tmp");
                        // Writing to name.tmp and then renaming lets readers see either the old
                        // file or the full response; if the rename fails, the file is written
                        // directly and the temp file is removed.
                        FilesKt.writeText(tempFile, response);
                        if (!tempFile.renameTo(canonicalFile)) {
                            FilesKt.writeText(canonicalFile, response);
                            tempFile.delete();
                        }
                        // The response is written once, for the first directory that contains the
                        // path; a path outside both directories is skipped silently.
                        break;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        // The activity finishes even when the file write failed or was skipped, because errors
        // above are swallowed.
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 27) {
            WindowSetup.setupShortEdges(this);
            WindowSetup.setupFullscreen(this);
        } else {
            // Before API 27 the window gets FLAG_SHOW_WHEN_LOCKED | FLAG_TURN_SCREEN_ON |
            // FLAG_DISMISS_KEYGUARD, which sum to 6815744.
            getWindow().addFlags(6815744);
        }
        String typeExtra = getIntent().getStringExtra("pkui_type");
        String trimmedType;
        String type;
        // The type is trimmed and lower-cased, so " Confirm " selects confirm; a missing extra
        // becomes alert.
        if (typeExtra != null && (trimmedType = StringsKt.trim(typeExtra).toString()) != null) {
            type = trimmedType.toLowerCase(Locale.ROOT);
            type.getClass();
        } else {
            type = "alert";
        }
        String title = getIntent().getStringExtra("pkui_title");
        if (title == null) {
            title = "";
        }
        String message = getIntent().getStringExtra("pkui_message");
        if (message == null) {
            message = "";
        }
        String defaultValue = getIntent().getStringExtra("pkui_default");
        if (defaultValue == null) {
            defaultValue = "";
        }
        // A String[] extra is used directly; otherwise the same key is read as one comma-separated
        // string.
        String[] optionsArray = getIntent().getStringArrayExtra("pkui_options");
        List options;
        if (optionsArray != null) {
            options = ByteUtils.asList(optionsArray);
        } else {
            String optionsText = getIntent().getStringExtra("pkui_options");
            if (optionsText != null && optionsText.length() > 0) {
                // Comma-separated Base64 values; entries that fail to decode are kept as given.
                Iterable parts = StringUtils.split(optionsText, new String[]{","});
                ArrayList decoded = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    Object option = part;
                    Object result;
                    try {
                        // Flag 0 is Base64.DEFAULT; bad input makes decode throw
                        // IllegalArgumentException, which is caught into an ErrorResult.
                        byte[] bytes = Base64.decode(part, 0);
                        bytes.getClass();
                        result = new String(bytes, Charsets.UTF_8);
                    } catch (Throwable error) {
                        result = new ErrorResult(error);
                    }
                    if (!(result instanceof ErrorResult)) {
                        option = result;
                    }
                    decoded.add((String) option);
                }
                options = decoded;
            } else {
                options = CollectionsKt.emptyList();
            }
        }
        String responsePath = getIntent().getStringExtra("pkui_resp");
        String requestId = getIntent().getStringExtra("pkui_id");
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert);
        // A blank title falls back to the application's label.
        builder.setTitle(StringsKt.isBlank(title) ? getApplicationInfo().loadLabel(getPackageManager()).toString()
                : title);
        try {
            // Icon errors are ignored so the dialog still opens.
            builder.setIcon(getApplicationInfo().icon);
        } catch (Throwable ignored) {
        }
        builder.setOnCancelListener(new ScriptCancelListener(this, requestId, responsePath));
        switch (type) {
            case "choose":
                // With no options there is nothing to pick, so an empty response is delivered and
                // the activity finishes without showing a dialog.
                if (options.isEmpty()) {
                    deliverResponse(this, requestId, responsePath, "");
                    return;
                }
                builder.setItems((CharSequence[]) options.toArray(new String[0]),
                        new ItemClickListener(options, this, requestId, responsePath, 0));
                break;
            case "confirm":
                if (!StringsKt.isBlank(message)) {
                    builder.setMessage(message);
                }
                builder.setPositiveButton("Yes", new ChoiceListener(this, requestId, responsePath, 0));
                builder.setNegativeButton("No", new ChoiceListener(this, requestId, responsePath, 1));
                break;
            case "prompt":
                if (!StringsKt.isBlank(message)) {
                    builder.setMessage(message);
                }
                EditText editText = new EditText(this);
                editText.setText(defaultValue);
                editText.setSelection(defaultValue.length());
                // Input type 1 is TYPE_CLASS_TEXT, plain text, and the cursor starts after the
                // default value.
                editText.setInputType(1);
                builder.setView(editText);
                builder.setPositiveButton("OK", new ItemClickListener(editText, this, requestId, responsePath, 1));
                builder.setNegativeButton("Cancel", new ChoiceListener(this, requestId, responsePath, 2));
                break;
            default:
                if (!StringsKt.isBlank(message)) {
                    builder.setMessage(message);
                }
                builder.setPositiveButton("OK", new ChoiceListener(this, requestId, responsePath, 3));
                break;
        }
        Dialog dialog = builder.create();
        // The dismiss listener is set on the built dialog rather than on the builder; like the
        // cancel listener, it receives the id and the path.
        dialog.setOnDismissListener(new DismissHandler(this, requestId, responsePath));
        dialog.show();
    }
}
