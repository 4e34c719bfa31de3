package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralnetix.privacykit.MainActivity;
import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.function.Predicate;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProGateTest {
    private AppContainer container;
    private ViewGroup host;

    @Before
    public void freshInstall() throws InterruptedException {
        container = ((PrivacyKitApplication) RuntimeEnvironment.getApplication()).getContainer();
        AppStartWaitKt.awaitStart(container.app);
        LicenseManagerTest.run(c -> Coroutines.INSTANCE.updateStore(StoreAccess.INSTANCE.storeOf(container.app), (prefs, k) -> {
            ((MutablePreferences) prefs).clear();
            return Unit.INSTANCE;
        }, c));
        container.licenseManager.setCachedStatus(null);
    }

    private View find(Predicate<View> match) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            View found = find(host, match);
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        fail("not shown");
        return null;
    }

    private static View find(View view, Predicate<View> match) {
        if (view.isShown() && match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View text(String text) throws InterruptedException {
        return find(v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** A screen part gated as the per-app custom values card is: the feature, or the locked card in its place. */
    /** The home, onboarding done. */
    private MainActivity home() throws InterruptedException {
        LicenseManagerTest.run(c -> Coroutines.INSTANCE.updateStore(StoreAccess.INSTANCE.storeOf(container.app), (prefs, k) -> {
            ((MutablePreferences) prefs).set(SettingsStore.Companion.getONBOARDING_COMPLETED(), true);
            return Unit.INSTANCE;
        }, c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (ViewGroup) activity.findViewById(android.R.id.content);
        text("Apps");
        return activity;
    }

    /** The location picker's assistant (LocationSearchContent, gated as AI_FEATURES), opened from the home. */
    private MainActivity openAssistant() throws InterruptedException {
        MainActivity activity = home();
        activity.navigator.navigate("location_picker");
        find(v -> v instanceof Button && "Assistant".equals(((Button) v).getText().toString())).performClick();
        return activity;
    }

    @Test
    public void proGateIsOpenDuringTheTrialAndShowsTheLockedCardAfterIt() throws InterruptedException {
        openAssistant();
        text("Turn on the assistant");

        LicenseManagerTest.run(c -> Coroutines.INSTANCE.updateStore(StoreAccess.INSTANCE.storeOf(container.app), (prefs, k) -> {
            ((MutablePreferences) prefs).set(SettingsStore.Companion.getTRIAL_STARTED_AT(), System.currentTimeMillis() - 8 * 24L * 60 * 60 * 1000);
            return Unit.INSTANCE;
        }, c));
        container.licenseManager.setCachedStatus(null);
        MainActivity activity = openAssistant();
        for (int i = 0; i < 200 && container.licenseManager.getCachedStatus() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
        text("AI features is a Pro feature");
        assertEquals(null, find(host, v -> v instanceof TextView && "Turn on the assistant".equals(((TextView) v).getText().toString())));
        find(v -> v instanceof Button && "Unlock Pro".equals(((Button) v).getText().toString())).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("unlock_pro", ((PolicySelectionState) activity.navigator.currentEntry.getValue()).destination.route);
    }

    @Test
    public void unlockProShowsTheTrialAndSaysTheServerRefusedTheKey() throws Exception {
        RefusingLicenseServer.start();
        home().navigator.navigate("unlock_pro");
        text("Status: TRIAL (7 days left)");
        ((EditText) find(v -> v instanceof EditText)).setText("ABCD-1234-EFGH");
        find(v -> v instanceof Button && "Activate".equals(((Button) v).getText().toString())).performClick();
        text("License key not recognized");
        LicenseStatus status = LicenseManagerTest.run(container.licenseManager::checkTrial);
        assertNotEquals(LicensePlan.PRO, status.getPlan());
    }
}
