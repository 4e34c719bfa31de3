package com.ralnetix.privacykit.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LicenseManager;
import unnamed.AppStartWaitKt;
import unnamed.LicenseManagerTest;

@RunWith(RobolectricTestRunner.class)
public class LicenseRefreshWorkerTest {
    @Test
    public void theAppSchedulesTheRefreshWhichDropsTheCachedVerdict() throws Exception {
        PrivacyKitApplication app = (PrivacyKitApplication) RuntimeEnvironment.getApplication();
        AppStartWaitKt.awaitStart(app);
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("license_refresh").get().size());
        LicenseManager manager = app.getContainer().licenseManager;
        manager.setCachedStatus(new Pair<>(System.currentTimeMillis(), true));
        LicenseRefreshWorker worker = TestListenableWorkerBuilder.from(app, LicenseRefreshWorker.class).build();
        ListenableWorker.Result result = LicenseManagerTest.run(worker::doWork);
        assertEquals(ListenableWorker.Result.success(), result);
        assertNull(manager.getCachedStatus());
    }
}
