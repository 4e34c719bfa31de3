package com.ralnetix.privacykit;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.RefusingLicenseServer;

/**
 * The app's start in Robolectric, run by build/start.sh (not a test: surefire runs it only when
 * named). It launches MainActivity, or the component and intent that target/start-args.txt gives,
 * prints what the screen shows and writes target/screen.png. --setting NAME=true|false stores a
 * boolean setting before the start; --route ROUTE opens a route of MainActivity's nav host;
 * --location-server starts the location server stand-in and points the app at it; --ai-server the
 * AI provider stand-in (--ai-server-stopped saves it and stops it). What a share hands on prints.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        RefusingLicenseServer.start();
        Path argsFile = Paths.get("target/start-args.txt");
        List<String> args = Files.exists(argsFile) ? Files.readAllLines(argsFile) : List.of();
        Application app = RuntimeEnvironment.getApplication();
        String component = MainActivity.class.getName();
        Intent intent = new Intent();
        String click = null;
        String route = null;
        for (int i = 0; i < args.size(); i++) {
            String arg = args.get(i);
            if (arg.equals("--action")) {
                intent.setAction(args.get(++i));
            } else if (arg.equals("--data")) {
                intent.setData(Uri.parse(args.get(++i)));
            } else if (arg.equals("--click")) {
                click = args.get(++i);
            } else if (arg.equals("--extra")) {
                putExtra(intent, args.get(++i));
            } else if (arg.equals("--setting")) {
                StartSettings.put(app, args.get(++i));
            } else if (arg.equals("--route")) {
                route = args.get(++i);
            } else if (arg.equals("--ai-server") || arg.equals("--ai-server-stopped")) {
                StartSettings.aiServer(app, arg.equals("--ai-server-stopped"));
            } else if (arg.equals("--location-server")) {
                StartSettings.locationServer(app);
            } else if (!arg.isEmpty()) {
                component = arg.startsWith(".") ? "com.ralnetix.privacykit" + arg : arg;
            }
        }
        Class<?> type = Class.forName(component);
        intent.setClassName(app, component);
        Activity activity = null;
        if (Activity.class.isAssignableFrom(type)) {
            activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        } else if (Service.class.isAssignableFrom(type)) {
            Robolectric.buildService(type.asSubclass(Service.class), intent).create().startCommand(0, 1);
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            // Delivered as the system would, so the receiver's goAsync() has a pending result.
            app.sendBroadcast(intent);
        }
        settle();
        if (route != null && activity instanceof MainActivity) {
            ((MainActivity) activity).navigator.navigate(route);
            settle();
        }
        if (click != null) {
            // Taps the control with that text (in the dialog first), then lets the work it starts
            // run until a toast shows or the activity finishes, for at most ten seconds.
            Dialog shown = ShadowDialog.getLatestDialog();
            View target = shown != null && shown.isShowing() ? find(shown.getWindow().getDecorView(), click) : null;
            if (target == null && activity != null) {
                target = find(activity.getWindow().getDecorView(), click);
            }
            if (target == null) {
                throw new IllegalArgumentException("no control shows " + click);
            }
            target.performClick();
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null && (activity == null || !activity.isFinishing())
                    && Shadows.shadowOf(app).peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        }
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("started: " + next.getComponent().getClassName());
        } else if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) {
            Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("shared (" + next.getStringExtra(Intent.EXTRA_TITLE) + "): " + shared.getType());
            if (shared.getParcelableExtra(Intent.EXTRA_STREAM) != null) {
                System.out.println("  " + shared.getParcelableExtra(Intent.EXTRA_STREAM));
            }
            if (shared.getStringExtra(Intent.EXTRA_TEXT) != null) {
                System.out.println(shared.getStringExtra(Intent.EXTRA_TEXT).replaceAll("(?m)^", "  "));
            }
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        if (activity != null) {
            System.out.println("screen of " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "") + ":");
            View root = activity.getWindow().getDecorView();
            print(root, "  ");
            shoot(root, activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        }
    }

    /** Lets work that other threads post back (settings arriving from DataStore) reach the screen: up to three seconds, until the main looper stays idle. */
    private static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper();
        int quiet = 0;
        for (int i = 0; i < 60 && quiet < 6; i++) {
            Thread.sleep(50);
            quiet = Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            ShadowLooper.idleMainLooper();
        }
    }

    private static void putExtra(Intent intent, String spec) {
        int eq = spec.indexOf('=');
        String name = spec.substring(0, eq);
        String value = spec.substring(eq + 1);
        int colon = name.indexOf(':');
        String type = colon < 0 ? "string" : name.substring(colon + 1);
        name = colon < 0 ? name : name.substring(0, colon);
        switch (type) {
            case "long": intent.putExtra(name, Long.parseLong(value)); break;
            case "int": intent.putExtra(name, Integer.parseInt(value)); break;
            case "bool": intent.putExtra(name, Boolean.parseBoolean(value)); break;
            default: intent.putExtra(name, value);
        }
    }

    /** The innermost clickable view that shows text itself or through what it holds. */
    private static View find(View view, String text) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return view.isClickable() && shows(view, text) ? view : null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) || text.equals(String.valueOf(view.getContentDescription()))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof EditText) {
            line = "[field: " + ((EditText) view).getText() + (((EditText) view).getHint() != null ? " | hint " + ((EditText) view).getHint() : "") + "]";
        } else if (view instanceof CompoundButton) {
            line = "[" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((CompoundButton) view).getText();
        } else if (view instanceof Button) {
            line = "[button: " + ((Button) view).getText() + "]";
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line = ((TextView) view).getText().toString();
        } else if (view.isClickable() && view.getContentDescription() != null) {
            line = "[button: " + view.getContentDescription() + "]";
        }
        if (line != null) {
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), line != null ? indent + "  " : indent);
            }
        }
    }

    private static void shoot(View root, int width, int height) throws Exception {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
