package com.ralnetix.privacykit.ui.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DeferredRegistry;
import unnamed.DeferredValue;

@RunWith(RobolectricTestRunner.class)
public class ScriptDialogActivityTest {
    private static ScriptDialogActivity launch(String type, String responsePath, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptDialogActivity.class)
                .putExtra("pkui_type", type).putExtra("pkui_id", "req").putExtra("pkui_resp", responsePath);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(ScriptDialogActivity.class, intent).setup().get();
    }

    @Test
    public void promptAnswersTheTypedTextToTheRegistryAndTheResponseFile() throws Exception {
        DeferredValue pending = new DeferredValue();
        DeferredRegistry.pending.put("req", pending);
        File response = new File(RuntimeEnvironment.getApplication().getFilesDir(), "answer");
        ScriptDialogActivity activity = launch("prompt", response.getPath(), "pkui_default", "Ann");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.custom).getRootView().findFocus()).setText("Bob");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Bob", pending.deferred.getCompleted());
        assertEquals("Bob", new String(Files.readAllBytes(response.toPath()), "UTF-8"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmAnswersOnceAndNeverWritesOutsideFilesOrCache() throws Exception {
        File outside = File.createTempFile("answer", ".txt");
        outside.delete();
        launch("Confirm", outside.getPath(), "pkui_message", "Go?");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(outside.exists());
    }

    @Test
    public void chooseWithoutOptionsAnswersEmptyAtOnce() throws Exception {
        File response = new File(RuntimeEnvironment.getApplication().getCacheDir(), "choice");
        ScriptDialogActivity activity = launch("choose", response.getPath());
        assertEquals("", new String(Files.readAllBytes(response.toPath()), "UTF-8"));
        assertTrue(activity.isFinishing());
    }
}
