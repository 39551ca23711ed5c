/*
 * Robolectric tests for the game page's entries, the sudoku flow from the level list to passed
 * boards, and ShuDuView's repeat check. The helpers enter digits by tapping a cell's centre and
 * then a keypad key, read digits back by drawing the board onto a Canvas that records drawText,
 * and fill boards with the backtracking solver solve. press clears old toasts before each key, so
 * the text it returns belongs to that key alone.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jzkj.lcxx.R;
import com.stark.game.shudu.ShuDuLevel;
import com.stark.game.shudu.ShuDuView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.RotaryActivity;
import flc.ast.activity.ShuDuActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.YiBiLevelActivity;

/** The game page's entries; sudoku from its levels to passed boards; the board rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GameTest {

    @Before
    public void reset() throws Exception {
        TestSupport.reset();
    }
    /**
     * Keypad positions of the fourth key in each row, given the layout "1 2 3 COMPLETE / 4 5 6
     * NEXT / 7 8 9 CLEAR".
     */
    private static final int COMPLETE = 3, NEXT = 7, CLEAR = 11;

    @Test
    public void gamePageOpensItsThreeGames() throws Exception {
        TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tvGame));
        // ids and games pair up by index.
        int[] ids = {R.id.ivShuDu, R.id.ivYiBi, R.id.ivTurnTable};
        Class<?>[] games = {ShuDuLevelActivity.class, YiBiLevelActivity.class, RotaryActivity.class};
        for (int i = 0; i < 3; i++) {
            TestSupport.click(main.findViewById(ids[i]));
            assertEquals(games[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachLevelDealsItsBoardAndAPassedBoardGoesOn() throws Exception {
        ShuDuLevelActivity levels = Robolectric.buildActivity(ShuDuLevelActivity.class).setup().get();
        RecyclerView rv = levels.findViewById(R.id.rvLevel);
        assertEquals(4, rv.getAdapter().getItemCount());
        // Empty cells expected for each level, in ShuDuLevel order.
        int[] empty = {30, 40, 50, 56};
        ShuDuActivity a = null;
        for (int i = 0; i < 4; i++) {
            TestSupport.click(rv.findViewHolderForAdapterPosition(i).itemView);
            a = TestSupport.started(levels, ShuDuActivity.class);
            assertEquals(ShuDuLevel.values()[i].getName(), ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
            int[][] g = read(a);
            int n = 0;
            for (int k = 0; k < 81; k++) {
                int v = g[k / 9][k % 9];
                // Each given is cleared briefly so that ok does not count the given against
                // itself, then restored; zeros are only counted.
                g[k / 9][k % 9] = 0;
                assertTrue("given breaks a rule", v == 0 ? ++n > 0 : ok(g, k / 9, k % 9, v));
                g[k / 9][k % 9] = v;
            }
            assertEquals(empty[i], n);
        }
        RecyclerView keys = a.findViewById(R.id.rvNumBtn);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            labels.append(((TextView) keys.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvName)).getText()).append(' ');
        }
        assertEquals("1 2 3 COMPLETE 4 5 6 NEXT 7 8 9 CLEAR ", labels.toString());
        String unfinished = a.getString(R.string.game_uncomplete_tip), first = a.getString(R.string.game_complete_cur_pass_first);
        assertEquals(unfinished, press(a, COMPLETE));
        assertEquals(first, press(a, NEXT));
        // The board is filled with a solution at this point, so the next steps change one cell of
        // a full board.
        int[][] start = read(a), sol = fill(a);
        int e = 0;
        while (start[e / 9][e % 9] != 0) {
            e++;
        }
        // Any digit other than the solution's; for example, 9 becomes 1 and 4 becomes 5.
        put(a, e, sol[e / 9][e % 9] % 9 + 1);
        assertEquals(a.getString(R.string.game_you_answer_err), press(a, COMPLETE));
        put(a, e, 0);
        assertEquals(unfinished, press(a, COMPLETE));
        put(a, e, sol[e / 9][e % 9]);
        passAndLeave(a, R.id.tvConfirm);
        // After confirm the board is unfinished again and NEXT again asks for a pass first, so
        // confirming moves on to a new board.
        assertEquals(unfinished, press(a, COMPLETE));
        assertEquals(first, press(a, NEXT));
        fill(a);
        passAndLeave(a, R.id.tvCancel);
        // After leaving by cancel the board stays passed, so NEXT shows no toast and moves to a
        // board that is again unfinished.
        assertEquals(null, press(a, NEXT));
        assertEquals(unfinished, press(a, COMPLETE));
    }

    @Test
    public void completeFindsARepeatInARowAColumnOrABox() {
        ShuDuView v = new ShuDuView(RuntimeEnvironment.getApplication(), null);
        int[][] g = new int[9][9], latin = new int[9][9];
        for (int k = 0; k < 81; k++) {
            // A valid solved grid, with row r shifted by 3r + r/3. latin shifts each row by one,
            // so its rows and columns never repeat but its 3x3 boxes do.
            g[k / 9][k % 9] = (k / 9 * 3 + k / 27 + k % 9) % 9 + 1;
            latin[k / 9][k % 9] = (k / 9 + k % 9) % 9 + 1;
        }
        v.setNumber(latin);
        assertEquals("boxes", ShuDuView.PlayRet.ERR, v.a());
        for (int[] swap : new int[][]{{1, 0}, {0, 1}}) {
            // Only rows 0 and 1 are changed, so only they are cloned.
            int[][] b = {g[0].clone(), g[1].clone(), g[2], g[3], g[4], g[5], g[6], g[7], g[8]};
            // {1,0} swaps two cells of column 0 inside box 0, which leaves the column and the box
            // intact and breaks rows 0 and 1; {0,1} swaps within row 0 and breaks columns 0 and 1
            // instead.
            b[0][0] = g[swap[0]][swap[1]];
            b[swap[0]][swap[1]] = g[0][0];
            v.setNumber(b);
            assertEquals("rows, then columns", ShuDuView.PlayRet.ERR, v.a());
        }
    }

    /** COMPLETE on a solved board shows the pass dialog; leaves it by the given button. */
    private static void passAndLeave(ShuDuActivity a, int button) {
        // A pass shows no toast.
        assertEquals(null, press(a, COMPLETE));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        TestSupport.click(d.findViewById(button));
        assertFalse(d.isShowing());
    }

    /** Fills the empty cells by taps and keys with a solution, which it returns. */
    private static int[][] fill(ShuDuActivity a) {
        // Two reads of the board: one stays as it was dealt and the other is solved in place.
        int[][] start = read(a), sol = read(a);
        assertTrue(solve(sol));
        for (int k = 0; k < 81; k++) {
            if (start[k / 9][k % 9] == 0) {
                put(a, k, sol[k / 9][k % 9]);
            }
        }
        return sol;
    }

    /** Taps cell k of the board, then the key of digit v (0: CLEAR). */
    private static void put(ShuDuActivity a, int k, int v) {
        ShuDuView view = a.findViewById(R.id.shuDuView);
        // The board is taken to be square at the view's width, with taps aimed at cell centres.
        float s = view.getWidth() / 9f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, k % 9 * s + s / 2, k / 9 * s + s / 2, 0));
        }
        // Digit to key position: v + (v - 1) / 3 - 1 skips the fourth key of each row; for
        // example, 5 gives 5 and 9 gives 10.
        key(a, v == 0 ? CLEAR : v + (v - 1) / 3 - 1);
    }

    private static void key(ShuDuActivity a, int position) {
        TestSupport.click(((RecyclerView) a.findViewById(R.id.rvNumBtn)).findViewHolderForAdapterPosition(position).itemView);
    }

    /** Presses a key and returns the toast it shows, or null. */
    private static String press(ShuDuActivity a, int position) {
        ShadowToast.reset();
        key(a, position);
        return TestSupport.toastText();
    }

    /** The digits the board draws. */
    private static int[][] read(ShuDuActivity a) {
        ShuDuView v = a.findViewById(R.id.shuDuView);
        float s = v.getWidth() / 9f;
        int[][] g = new int[9][9];
        v.draw(new Canvas() {
            @Override
            public void drawText(String t, float x, float y, Paint p) {
                // Each drawn text is taken as a digit and placed in the cell that contains its
                // drawing point.
                g[(int) (y / s)][(int) (x / s)] = Integer.parseInt(t);
            }
        });
        return g;
    }

    /**
     * Fills the first empty cell with each digit ok allows and recurses; if none leads to a
     * solution, it restores the 0 and returns false so the caller tries its next digit.
     */
    private static boolean solve(int[][] g) {
        for (int k = 0; k < 81; k++) {
            if (g[k / 9][k % 9] == 0) {
                for (int v = 1; v <= 9; v++) {
                    if (ok(g, k / 9, k % 9, v)) {
                        g[k / 9][k % 9] = v;
                        if (solve(g)) {
                            return true;
                        }
                    }
                }
                g[k / 9][k % 9] = 0;
                return false;
            }
        }
        return true;
    }

    private static boolean ok(int[][] g, int r, int c, int v) {
        for (int i = 0; i < 9; i++) {
            // i walks the row, the column and the box together; for example, r = 4, c = 7, i = 5
            // checks box cell (4, 8).
            if (g[r][i] == v || g[i][c] == v || g[r / 3 * 3 + i / 3][c / 3 * 3 + i % 3] == v) {
                return false;
            }
        }
        return true;
    }
}
