package com.cymelor.antshort;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cymelor.antshort.model.SpUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared steps of the Robolectric tests: the backend stand-in, fresh app singletons, waiting. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in (once per JVM; it points the app's API setting at itself) and
     * drops the app's singletons that hold the previous test's Application.
     */
    public static void freshApp() throws Exception {
        BackendServer.start();
        Field field = SpUtils.class.getDeclaredField("spUtils");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds, as network replies arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}
