/*
 * Handles a link that carries a licence key in its key query parameter. The trimmed key is shown
 * masked in a confirmation dialog, whose Activate, Cancel and cancel listeners take over from
 * there. A missing or blank key ends the activity through finishWithToast.
 */
package com.ralnetix.privacykit.ui.license;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.ralnetix.privacykit.MainActivity;

import unnamed.ActivateListener;
import unnamed.CancelListener;
import unnamed.ComposeActivity;
import unnamed.DialogCancelListener;
import unnamed.MiscUtils;
import unnamed.NumberParser;
import unnamed.StringUtils;

public final class LicenseActivationActivity extends ComposeActivity {
    /**
     * Shows a long toast, brings MainActivity forward with FLAG_ACTIVITY_NEW_TASK |
     * FLAG_ACTIVITY_CLEAR_TOP, then finishes.
     */
    public final void finishWithToast(String message) {
        Toast.makeText(this, message, 1).show();
        startActivity(new Intent(this, MainActivity.class).addFlags(335544320));
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Uri data;
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            data = intent.getData();
        } else {
            data = null;
        }
        String key = "";
        // getQueryParameter throws on opaque URIs such as mailto:, so only hierarchical ones are
        // read.
        if (!(data == null || !data.isHierarchical())) {
            String queryParameter = data.getQueryParameter("key");
            String trimmed = queryParameter != null ? StringUtils.trim(queryParameter).toString() : null;
            if (trimmed != null) {
                key = trimmed;
            }
        }
        // The masked text keeps the last four characters: ABCD1234 shows as ••••1234, while a key
        // of four or fewer characters is fully masked.
        if (key.length() == 0) {
            finishWithToast("No license key found in the link.");
            return;
        }
        // Only the last four characters of the key are shown.
        new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog_Alert).setTitle("Activate licence?").setMessage("Activate this key on this device?\n\n" + (key.length() <= 4 ? NumberParser.repeat(key.length(), "•") : MiscUtils.concat(NumberParser.repeat(key.length() - 4, "•"), StringUtils.takeLast(4, key)))).setPositiveButton("Activate", new ActivateListener(2, this, key)).setNegativeButton("Cancel", new CancelListener(2, this)).setOnCancelListener(new DialogCancelListener(2, this)).show();
    }
}
