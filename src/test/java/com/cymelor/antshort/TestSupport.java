package com.cymelor.antshort;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cymelor.antshort.activity.login.CheckLoginActivity;
import com.cymelor.antshort.bean.Errorbean;
import com.cymelor.antshort.bean.Startbean;
import com.cymelor.antshort.model.RetrofitUtils;
import com.cymelor.antshort.model.SpUtils;
import com.cymelor.antshort.presenter.Startpresenter;
import com.cymelor.antshort.utils.EncryptedSharedPreferencesHelper;
import com.cymelor.antshort.view.Startview;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;

/** Shared steps of the Robolectric tests: the backend stand-in, fresh app singletons, waiting. */
public final class TestSupport {

    /** The server of replyWith, while the app's API points at it. */
    private static HttpServer faultyServer;

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in (once per JVM; it points the app's API setting at itself) and
     * drops the app's singletons that hold the previous test's Application.
     */
    public static void freshApp() throws Exception {
        if (faultyServer != null) faultyServer.stop(0);
        faultyServer = null;
        BackendServer.start();
        RetrofitUtils.retrofitUtils = null;
        Field field = SpUtils.class.getDeclaredField("spUtils");
        field.setAccessible(true);
        field.set(null, null);
        // As installed on a device, the app's package carries a signing certificate.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
    }

    /**
     * Points the app's API at a server on 127.0.0.1 that answers every request with this HTTP status
     * and body: a 200 whose body does not decrypt, or an HTTP error. Screens and presenters made after
     * this call use it, until the next freshApp().
     */
    public static void replyWith(int status, String body) throws Exception {
        if (faultyServer != null) faultyServer.stop(0);
        faultyServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        faultyServer.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        faultyServer.start();
        System.setProperty(BackendServer.PROPERTY, "http://127.0.0.1:" + faultyServer.getAddress().getPort() + "/");
        RetrofitUtils.retrofitUtils = null;
    }

    /** A presenter's view of the given interface that only records the name of each callback it gets. */
    public static <T> T recordingView(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return null;
        }));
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

    /**
     * Starts a guest session as StartActivity does: appInit through Startpresenter, then the token,
     * radomId, expireTime and the "ram" key stored as StartActivity.showData stores them.
     */
    public static Startbean startGuestSession() throws Exception {
        final Startbean[] got = new Startbean[1];
        new Startpresenter(new Startview() {
            @Override
            public void showData(Startbean bean) {
                got[0] = bean;
            }

            @Override
            public void showDataError(Errorbean bean) {
            }
        }).loadData("1002", "com.cymelor.antshort", "model", 1, "brand", "1.2.2");
        waitFor(() -> got[0] != null);
        SpUtils.getInstance().setradomId("" + got[0].getData().getRadomId());
        SpUtils.getInstance().setexpireTime("" + got[0].getData().getExpireTime());
        SpUtils.getInstance().setToken(got[0].getData().getToken() + "");
        EncryptedSharedPreferencesHelper.putString("ram", "jDPZlSFd" + SpUtils.getInstance().getradomId() + "QyeYS6rt");
        return got[0];
    }

    /** A fresh app with a guest session started as StartActivity starts it, and the backend's user behind it. */
    public static User freshGuest() throws Exception {
        freshApp();
        startGuestSession();
        return BackendServer.backend().userByToken(SpUtils.getInstance().getToken());
    }

    /** Every text shown under a view, one per line. */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) sb.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The result intent with which the sign-in service hands back the account with this id. */
    public static Intent googleAccount(String name, String id) {
        return new Intent().putExtra("id", id).putExtra("idToken", "idtoken-" + id)
                .putExtra("email", id + "@mail.example").putExtra("displayName", name).putExtra("givenName", name);
    }

    /**
     * Logs in with Google as a user would: CheckLoginActivity, tick the policy, tap Google, the
     * sign-in service answers with the account; returns the screen once it has finished.
     */
    public static CheckLoginActivity loginWithGoogle(String name, String id) throws Exception {
        CheckLoginActivity activity = Robolectric.buildActivity(CheckLoginActivity.class).setup().get();
        activity.findViewById(R.id.mLogin_pol_check).performClick();
        activity.findViewById(R.id.mLogin_login_google).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, googleAccount(name, id));
        waitFor(activity::isFinishing);
        return activity;
    }
}
