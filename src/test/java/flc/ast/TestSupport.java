package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.FastClickUtil;
import stubserver.ResourceServer;

/** What the tests share: the stand-in server, the main looper, clicks, toasts and started screens. */
public final class TestSupport {

    /** Starts the stand-in resource server and points the code's hosts at it. */
    public static void startServer() throws Exception {
        System.setProperty("stk.res.host", "127.0.0.1:" + ResourceServer.start(0));
    }

    /**
     * What outlives a test in this JVM: FastClickUtil's last click (each test's clock starts again)
     * and SPUtils' cached preferences.
     */
    public static void reset() throws Exception {
        Field last = FastClickUtil.class.getDeclaredField("sLastClick");
        last.setAccessible(true);
        last.setLong(null, -1000);
        SPUtils.getInstance().clear();
    }

    /** Runs the main looper and its clock until the condition holds: the server answers from other threads. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** A user's tap: after the fast-click window, then the looper runs. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the screen that the given one asked to start last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A started(Activity from, Class<A> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue(intent.getComponent().getClassName(), expected.getName().equals(intent.getComponent().getClassName()));
        A activity = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast != null && toast.getView() != null) {
            TextView message = toast.getView().findViewById(android.R.id.message);
            text = message == null ? null : String.valueOf(message.getText());
        }
        return text;
    }
}
