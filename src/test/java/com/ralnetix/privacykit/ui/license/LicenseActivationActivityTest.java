package com.ralnetix.privacykit.ui.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.ralnetix.privacykit.MainActivity;
import com.ralnetix.privacykit.PrivacyKitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.LicenseManager;
import unnamed.LicensePlan;
import unnamed.LicenseStatus;
import unnamed.RefusingLicenseServer;

@RunWith(RobolectricTestRunner.class)
public class LicenseActivationActivityTest {
    private static LicenseActivationActivity open(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(RuntimeEnvironment.getApplication(), LicenseActivationActivity.class);
        return Robolectric.buildActivity(LicenseActivationActivity.class, intent).setup().get();
    }

    @Test
    public void activationOfTheMaskedKeyIsRefusedAndOpensNoPro() throws Exception {
        RefusingLicenseServer.start();
        LicenseActivationActivity activity = open("privacykit://activate?key=ABCD-1234-EFGH");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Activate this key on this device?\n\n••••••••••EFGH", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("License key not recognized", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        LicenseManager manager = ((PrivacyKitApplication) RuntimeEnvironment.getApplication()).getContainer().licenseManager;
        LicenseStatus status = unnamed.LicenseManagerTest.run(manager::checkTrial);
        assertNotEquals(LicensePlan.PRO, status.getPlan());
    }

    @Test
    public void linkWithoutKeySaysSo() {
        LicenseActivationActivity activity = open("privacykit://activate");
        assertEquals("No license key found in the link.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
