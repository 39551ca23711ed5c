/*
 * Checks the turntable screen. The segment texts are read by drawing the disc onto a recording
 * Canvas, and the edit dialog is driven through its input and confirm button. The saved text is
 * checked in SPUtils and on a fresh RotaryActivity built without clearing preferences. The spin
 * test taps start before the looper runs, then advances the clock past the spin and checks where
 * the disc rests.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.jzkj.lcxx.R;
import com.stark.customview.turntable.StkTurnTableView;
import com.stark.customview.turntable.b_2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.RotaryActivity;

/** The turntable's segments from the saved text, the edit dialog, and the spin. */
@RunWith(RobolectricTestRunner.class)
public class RotaryActivityTest {

    @Before
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void gameTabOpensTableAndEditedTextsSurviveRestart() throws Exception {
        TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tvGame));
        TestSupport.click(main.findViewById(R.id.ivTurnTable));
        RotaryActivity rotary = TestSupport.started(main, RotaryActivity.class);
        // The default text yields six segments.
        assertEquals(6, segments(rotary).size());

        EditText input = edit(rotary);
        // The dialog opens holding the current text, which starts as dzp_txt.
        assertEquals(rotary.getString(R.string.dzp_txt), input.getText().toString());
        // Only the full-width comma splits the text; the ASCII comma stays inside "Milk,Juice",
        // which gives three segments.
        input.setText("Tea，Milk,Juice，Water");
        confirm();
        List<String> three = List.of("Tea", "Milk,Juice", "Water");
        assertEquals(three, segments(rotary));

        // A new instance reads back the saved text, because preferences are cleared only before
        // each test.
        RotaryActivity again = Robolectric.buildActivity(RotaryActivity.class).setup().get();
        assertEquals(three, segments(again));
        assertEquals("Tea，Milk,Juice，Water", edit(again).getText().toString());
    }

    @Test
    public void emptyInputToastsAndStoresDefault() {
        RotaryActivity rotary = Robolectric.buildActivity(RotaryActivity.class).setup().get();
        // A non-default text is saved first, so finding the default afterwards proves blank input
        // replaced it.
        edit(rotary).setText("A，B");
        confirm();
        edit(rotary).setText("  ");
        confirm();
        assertEquals(rotary.getString(R.string.empty_tip), TestSupport.toastText());
        assertEquals(rotary.getString(R.string.dzp_txt), SPUtils.getInstance().getString("key_dzp"));
        // With the default stored again, the table is back to six segments.
        assertEquals(6, segments(rotary).size());
    }

    @Test
    public void tapsWhileSpinningStartNothingAndDiscRestsAtItsAngle() {
        RotaryActivity rotary = Robolectric.buildActivity(RotaryActivity.class).setup().get();
        b_2 disc = ((StkTurnTableView) rotary.findViewById(R.id.turnTable)).a;
        View start = rotary.findViewById(R.id.ivStart);
        // Robolectric steps the spin's frames (15 ms of clock each) when the looper runs: tap twice before.
        start.performClick();
        // The first tap must start an animation on the disc.
        Animation spin = disc.getAnimation();
        assertNotNull(spin);
        start.performClick();
        // A second tap during the spin must keep the same Animation object, not start a new one.
        assertSame(spin, disc.getAnimation());
        assertTrue(disc.d);

        long t = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The clock must have moved more than five seconds, which covers the whole spin.
        assertTrue(SystemClock.uptimeMillis() - t > 5000);
        assertEquals(null, disc.getAnimation());
        assertFalse(disc.d);
        // Once the spin ends, the disc's rotation must equal c to within 0.001, and c must lie in
        // [0, 360).
        assertEquals(disc.c, disc.getRotation(), 0.001f);
        assertTrue(disc.c >= 0 && disc.c < 360);
        // At rest, a tap starts a new animation object.
        start.performClick();
        assertNotSame(spin, disc.getAnimation());
        assertNotNull(disc.getAnimation());
    }

    /**
     * Opens the edit dialog through TestSupport.click, which waits out the fast-click window, and
     * returns that dialog's input field.
     */
    private static EditText edit(RotaryActivity rotary) {
        TestSupport.click(rotary.findViewById(R.id.ivEdit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(R.id.etInput);
    }

    /**
     * Taps confirm on the latest dialog, which must close.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.findViewById(R.id.tvConfirm));
        assertFalse(dialog.isShowing());
    }

    /** The texts the disc draws, one per segment (each segment draws one arc and one text). */
    private static List<String> segments(RotaryActivity rotary) {
        List<String> texts = new ArrayList<>();
        // A one-element array, because the anonymous Canvas cannot assign a captured local
        // variable.
        int[] arcs = {0};
        ((StkTurnTableView) rotary.findViewById(R.id.turnTable)).a.draw(new Canvas() {
            @Override
            public void drawArc(android.graphics.RectF oval, float start, float sweep, boolean center, Paint p) {
                arcs[0]++;
            }

            @Override
            public void drawText(String text, float x, float y, Paint p) {
                texts.add(text);
            }
        });
        // Equal counts show that each text came with one arc; no other Canvas call is recorded.
        assertEquals(arcs[0], texts.size());
        return texts;
    }
}
