/*
 * Gives every test class one python3 stub server for the whole JVM run, found through the
 * api.base.url system property, and grants storage permission before each test. waitFor lets tests
 * block on background work while still draining the main looper.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import app.rate.AppConfig;

/**
 * Starts the stubs/ API server once per test run and points the app's ApiClient at it.
 */
public abstract class AppTestBase {
    private static Process server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            // Port 0 leaves the choice of port to the server; its stderr is dropped, and the first
            // stdout line must contain the base url starting at "http".
            server = new ProcessBuilder("python3", "stubs/api_server.py", "--port", "0")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            System.setProperty("api.base.url", line.substring(line.indexOf("http")));
        }
        // Reset for each test class, since tests change this static field.
        AppConfig.categoryId = "0";
    }

    @Before
    public void grantStorage() {
        // Granted again before each test, so a test that denies it does not affect the next one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds, as the device's main thread would. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs posted main-thread work; the short sleep gives background threads time
            // between checks, up to the 10 s limit.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
