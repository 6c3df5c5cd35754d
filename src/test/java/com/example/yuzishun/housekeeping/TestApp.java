package com.example.yuzishun.housekeeping;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.yuzishun.housekeeping.net.ApiStrategy;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;

import server.HousekeepingServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Test helpers: the server stand-in, waiting for answers, following started activities. */
public final class TestApp {
    private static HousekeepingServer server;

    /** Starts the server stand-in once and points the server setting at it. */
    public static HousekeepingServer server() {
        if (server == null) {
            try {
                server = HousekeepingServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty(ApiStrategy.SERVER, server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds; the server answers on other threads. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in 10 s");
    }

    public static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** The next activity the app started, waiting for it. */
    public static Intent next() {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Starts the next activity the app started, as Android would, checking its class. */
    public static <T extends Activity> T follow(Class<T> cls) {
        Intent intent = next();
        assertNotNull(intent.getComponent());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
