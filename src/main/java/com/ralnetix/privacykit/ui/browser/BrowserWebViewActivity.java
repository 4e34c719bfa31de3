/*
 * Opens a browser screen for one site account, given by the long SITE_ID and ACCOUNT_ID intent
 * extras. Before super.onCreate it tries to bind the process's WebView data directory to a suffix
 * built from the two ids, leaving in failure either that suffix string or an ErrorResult. The
 * Compose BrowserContent receives that result, and a floating account-switch button is layered
 * above it in a FrameLayout. CoroutineYield.tag remembers the suffix already applied in this
 * process.
 */
package com.ralnetix.privacykit.ui.browser;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralnetix.privacykit.R;
import com.ralnetix.privacykit.data.db.AppDatabase;

import java.io.Serializable;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import unnamed.AccountSwitchClick;
import unnamed.AppIdMatcher;
import unnamed.BrowserContent;
import unnamed.ComposableLambda3;
import unnamed.ComposeActivity;
import unnamed.ComposeHostView;
import unnamed.CoroutineYield;
import unnamed.ErrorResult;
import unnamed.ExitTask;
import unnamed.InputCommit;
import unnamed.SettingsStore;
import unnamed.TaggedHolder;
import unnamed.ViewLayoutListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

public final class BrowserWebViewActivity extends ComposeActivity {
    // Converts dp to pixels.
    public final int dpToPx(int i) {
        // The result is truncated: 48 dp at density 2.75 gives 132 px, and 5 dp at 1.5 gives 7.5,
        // stored as 7.
        return (int) (i * getResources().getDisplayMetrics().density);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        long siteId;
        long accountId;
        Serializable failure;
        siteId = getIntent().getLongExtra("com.ralnetix.privacykit.extra.SITE_ID", -1L);
        accountId = getIntent().getLongExtra("com.ralnetix.privacykit.extra.ACCOUNT_ID", -1L);
        // Both extras default to -1, so a missing or negative id yields an error and the suffix
        // step is skipped.
        if (siteId < 0 || accountId < 0) {
            failure = new ErrorResult(new IllegalArgumentException("Missing browser account."));
        } else {
            String accountKey = "pk_site_" + siteId + "_account_" + accountId;
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_]");
            pattern.getClass();
            // Characters other than ASCII letters, digits and underscore become underscores; site
            // 3 and account 7 give pk_site_3_account_7.
            String suffix = pattern.matcher(accountKey).replaceAll("_");
            // failure doubles as the result: it holds the suffix string on success and is replaced
            // by an ErrorResult on any later failure.
            failure = suffix;
            failure.getClass();
            // Each browser account gets its own WebView data directory.
            if (Build.VERSION.SDK_INT < 28) {
                // WebView.setDataDirectorySuffix exists only from API 28.
                failure = new ErrorResult(new UnsupportedOperationException("Isolated WebView accounts require Android 9 or newer."));
            } else {
                String currentSuffix = CoroutineYield.tag;
                // WebView allows one data directory suffix per process, so an equal stored suffix
                // is accepted unchanged and a different one is an error.
                if (!Intrinsics.areEqual(currentSuffix, failure)) {
                    if (currentSuffix != null) {
                        failure = new ErrorResult(new IllegalStateException("WebView storage suffix already set for another browser account."));
                    } else {
                        try {
                            WebView.setDataDirectorySuffix(suffix);
                            // The tag is stored only after the call returns, so a thrown exception
                            // leaves it null for the next attempt.
                            CoroutineYield.tag = suffix;
                        } catch (Throwable error) {
                            failure = new ErrorResult(error);
                        }
                    }
                }
            }
        }
        // The suffix must be set before any WebView in the process is initialized, which is why
        // this work comes before the content is built.
        super.onCreate(bundle);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Context applicationContext = getApplicationContext();
        Objects.requireNonNull(applicationContext);
        SettingsStore settingsStore = new SettingsStore(applicationContext);
        TaggedHolder taggedHolder = new TaggedHolder(AppDatabase.Companion.getDatabase(applicationContext));
        FrameLayout frameLayout = new FrameLayout(this);
        ComposeHostView composeHostView = new ComposeHostView(this);
        composeHostView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        composeHostView.setContent(new ComposableLambda3(1045230152, true, new BrowserContent(settingsStore, failure, siteId, accountId, taggedHolder, this)));
        frameLayout.addView(composeHostView);
        TextView textView = new TextView(this);
        textView.setText("");
        textView.setTextSize(14.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(-1);
        textView.setGravity(17);
        textView.setMinWidth(dpToPx(48));
        textView.setMinHeight(dpToPx(48));
        textView.setIncludeFontPadding(false);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_switch_account_24, 0, 0, 0);
        textView.setPadding(dpToPx(12), dpToPx(12), dpToPx(12), dpToPx(12));
        textView.setContentDescription("Switch browser account");
        textView.setClickable(true);
        textView.setFocusable(true);
        textView.setElevation(dpToPx(8));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.argb(232, 0, 0, 0));
        gradientDrawable.setCornerRadius(dpToPx(24));
        textView.setBackground(gradientDrawable);
        // 8 is GONE and 0 is VISIBLE, so the switch button shows only when the suffix is in place.
        textView.setVisibility(failure instanceof ErrorResult ? 8 : 0);
        textView.setOnClickListener(new AccountSwitchClick(0, this));
        // 8388661 is Gravity.TOP | Gravity.END, matching the top and end margins set below.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(48), dpToPx(48), 8388661);
        layoutParams.topMargin = dpToPx(8);
        layoutParams.setMarginEnd(dpToPx(8));
        frameLayout.addView(textView, layoutParams);
        ViewLayoutListener viewLayoutListener = new ViewLayoutListener(composeHostView, textView, this);
        WeakHashMap weakHashMap = InputCommit.pending;
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, viewLayoutListener);
        setContentView(frameLayout);
        // Asks the framework to dispatch insets so the listener runs for the first layout.
        frameLayout.requestApplyInsets();
    }

    @Override
    public final void onDestroy() {
        boolean finishing = isFinishing();
        super.onDestroy();
        // isFinishing is read before super.onDestroy. ExitTask is posted to the main looper only
        // when the activity is finishing, not when it is destroyed for a configuration change.
        if (finishing) {
            new Handler(Looper.getMainLooper()).post(new ExitTask(1));
        }
    }
}
