package selmelio.com.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, seeded afresh from its data file for
 * every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start(Paths.get(System.getProperty("stub.data", "stubs/server/data.json")));
    }

    /** Runs the main looper, as the device would, until the condition holds (ten seconds at most). */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached in time");
    }
}
