package com.ralnetix.privacykit.work;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.ralnetix.privacykit.PrivacyKitApplication;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import unnamed.AppContainer;
import unnamed.LicenseRefreshContinuation2;

/**
 * Refreshes the stored licence in the background: LicenseManager resolves it again against the
 * licence server, which renews, revokes or (offline) keeps it.
 */
public final class LicenseRefreshWorker extends CoroutineWorker {
    public LicenseRefreshWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> completion) {
        LicenseRefreshContinuation2 frame;
        if (completion instanceof LicenseRefreshContinuation2 && (((LicenseRefreshContinuation2) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (LicenseRefreshContinuation2) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LicenseRefreshContinuation2(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (frame.label == 0) {
            ResultKt.throwOnFailure(frame.result);
            AppContainer container = ((PrivacyKitApplication) getApplicationContext()).getContainer();
            frame.license = container;
            frame.label = 1;
            if (container.licenseManager.fetchServerTime(frame) == suspended) {
                return suspended;
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(frame.result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ListenableWorker.Result.success();
    }
}
