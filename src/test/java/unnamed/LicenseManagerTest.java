package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.MutablePreferences;

import com.ralnetix.privacykit.PrivacyKitApplication;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private AppContainer container;

    @SuppressWarnings("unchecked")
    public static <T> T run(Function1<Continuation<T>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<T>) c));
    }

    private void edit(Consumer<MutablePreferences> change) throws InterruptedException {
        run(c -> Coroutines.INSTANCE.updateStore(StoreAccess.INSTANCE.storeOf(container.app), (prefs, k) -> {
            change.accept(prefs);
            return Unit.INSTANCE;
        }, c));
    }

    private LicenseStatus check() throws InterruptedException {
        container.licenseManager.setCachedStatus(null);
        return run(container.licenseManager::checkTrial);
    }

    private boolean proOpen() throws InterruptedException {
        container.licenseManager.setCachedStatus(null);
        return run(container::checkProStatus);
    }

    @Before
    public void freshInstall() throws InterruptedException {
        container = ((PrivacyKitApplication) RuntimeEnvironment.getApplication()).getContainer();
        AppStartWaitKt.awaitStart(container.app);
        edit(MutablePreferences::clear);
    }

    @Test
    public void trialLastsSevenDaysThenFree() throws InterruptedException {
        LicenseStatus status = check();
        assertEquals(LicensePlan.TRIAL, status.getPlan());
        assertEquals(7L, status.getTrialDaysRemaining());
        assertTrue(proOpen());

        edit(prefs -> prefs.set(SettingsStore.Companion.getTRIAL_STARTED_AT(), System.currentTimeMillis() - 8 * DAY));
        status = check();
        assertEquals(LicensePlan.FREE, status.getPlan());
        assertEquals(0L, status.getTrialDaysRemaining());
        assertFalse(proOpen());
    }

    @Test
    public void clockMovedBackEndsTheTrial() throws InterruptedException {
        edit(prefs -> prefs.set(SettingsStore.Companion.getLAST_SEEN_WALL_CLOCK(), System.currentTimeMillis() + 2 * DAY));
        assertEquals(LicensePlan.FREE, check().getPlan());
        assertFalse(proOpen());
    }
}
