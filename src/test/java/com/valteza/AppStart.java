/*
 * Builds the start intent from system properties and shows it with show(). It then keeps following
 * started activities while they belong to this package, so the last one reached is the one printed
 * and drawn. show() takes each activity through create, start and resume, then waits on Device
 * until ffmpeg work and the main looper settle. printTexts walks the view tree depth-first.
 */
package com.valteza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app as `am start` would. Without -Dactivity it starts the manifest's
 * LAUNCHER activity; -Dactivity=SpeedActivity -Dextras=EXTRA_VIDEO_PATH=/path/clip.mp4 starts
 * that activity with those string extras (comma-separated). It runs queued work, lets a running
 * ffmpeg command finish, follows the app's own activity starts, then prints the activity shown
 * and the texts on its screen and writes a screenshot (-Dscreenshot, default target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent;
        String name = System.getProperty("activity", "");
        if (name.isEmpty()) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no LAUNCHER activity: name one with -Dactivity=");
                return;
            }
        } else {
            // A name without a dot is taken as a simple class in com.valteza.activities, so
            // SpeedActivity becomes com.valteza.activities.SpeedActivity. A dotted name is used as
            // given.
            intent = new Intent().setClassName(context, name.contains(".") ? name : "com.valteza.activities." + name);
        }
        // Splitting at the first '=' keeps any later '=' in the value, so a=b=c puts b=c under a.
        // Parts without '=', including the empty default, are skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        Activity activity = show(intent);
        // Only starts with an explicit component in this package are followed. An implicit intent,
        // such as the media picker's ACTION_PICK, has no component and ends the chain.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null && next.getComponent().getPackageName().equals(context.getPackageName()); ) {
            activity = show(next);
        }
        System.out.println("Activity shown: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // A window not yet laid out has size 0, so each side is raised to at least 1 pixel because
        // createBitmap rejects a zero size.
        Bitmap screen = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File file = new File(System.getProperty("screenshot", "target/screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static Activity show(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        Device.idleUntilFfmpegDone();
        return activity;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with all its children, and empty texts
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
