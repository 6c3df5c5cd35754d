/*
 * Works in two steps: it builds the launcher found through the package manager's launch intent,
 * then after four simulated seconds it takes the activity the launcher started from TestApp.next
 * and builds that in turn. Only this second screen is printed and drawn. print walks the decor
 * view tree depth-first.
 */
package com.example.yuzishun.housekeeping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README, not a test: starts the server stand-in on loopback, points the
 * server setting at it, and lets Robolectric start the app as Android does (MyApplication, then the
 * manifest's launcher activity). It runs the splash out, prints the activity then showing with the
 * texts of its visible views and, where native graphics load (x86_64), saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + TestApp.server().baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = (Activity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("launcher: " + launcher.getClass().getName());
        // Four seconds on the main looper's clock let a delayed launch from the splash run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = TestApp.next();
        Activity shown = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("showing: " + shown.getClass().getName());
        print(shown.getWindow().getDecorView());
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = shown.getWindow().getDecorView();
            // The decor view must already be laid out by setup and idle, since createBitmap throws
            // for a zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // The quality of 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start.png");
        }
    }

    /**
     * Prints visible texts depth-first. Empty EditTexts print their hint in brackets, so an empty
     * field hinted Phone prints [Phone], and other empty texts print nothing.
     */
    private static void print(View view) {
        // isShown is false when this view or any ancestor is not visible, so returning here also
        // skips the whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean hint = text instanceof EditText && text.getText().length() == 0;
            CharSequence shownText = hint ? text.getHint() : text.getText();
            if (shownText != null && shownText.length() > 0) {
                System.out.println("  " + (hint ? "[" + shownText + "]" : shownText));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
