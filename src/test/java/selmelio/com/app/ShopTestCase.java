package selmelio.com.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedInputStream;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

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
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (condition.call()) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached in time");
    }

    /** The first view of the given type in the tree, for views the app never gives an id. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A field of the app's that no view shows, such as the next invoice number. */
    protected static Object field(Object target, String name) throws ReflectiveOperationException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target instanceof Class ? null : target);
    }

    /** Pairs Robolectric's stand-in for the receipt printer, as a user pairs the real one. */
    protected static void pairPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Gprinter_A742");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singletonList(printer)));
    }

    /**
     * Holds the paired printer's answer to a connect, as a printer that is off or out of reach
     * does, until the test unblocks the socket or five seconds pass; the flag says they passed.
     */
    protected static AtomicBoolean printerAnswersLate() throws IOException {
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getBondedDevices().iterator().next();
        final BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        shadowOf(socket).blockConnect();
        final AtomicBoolean timedOut = new AtomicBoolean();
        Thread timer = new Thread(() -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
            timedOut.set(true);
            shadowOf(socket).unblockConnect();
        });
        timer.setDaemon(true);
        timer.start();
        return timedOut;
    }

    /** Reads what the app writes to the printer's socket while it prints, as the printer would. */
    protected static ByteArrayOutputStream printerReceives(BluetoothSocket socket) {
        final PipedInputStream sink = shadowOf(socket).getOutputStreamSink();
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread printer = new Thread(() -> {
            byte[] buffer = new byte[256];
            try {
                for (int n; (n = sink.read(buffer)) > 0; ) {
                    received.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // the app closed the socket
            }
        });
        printer.setDaemon(true);
        printer.start();
        return received;
    }
}
