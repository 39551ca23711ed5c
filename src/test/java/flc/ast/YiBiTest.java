/*
 * Covers the one-stroke puzzle: the level pager with its dots and arrows, levels locked by saved
 * progress, playing and passing levels, and the stroke rules on the board view. Strokes are fed in
 * as MotionEvents at cell centres through drag, and solutions are found by a depth-first search
 * over the open cells. The step field is shared by drag and the pass callback, so passedAt records
 * which event completed the stroke.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jzkj.lcxx.R;
import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.YiBiLevelActivity;
import flc.ast.activity.YiBiPlayActivity;
import flc.ast.dialog.PassDialog;
import flc.ast.view.YibiGridView2;

/** The one-stroke level pages and the board, and the stroke rules. */
@RunWith(RobolectricTestRunner.class)
public class YiBiTest {

    @Before
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /**
     * step is the index of the event being dispatched; passedAt keeps the step at which the pass
     * callback ran, or -1 if it has not run.
     */
    private int step, passedAt = -1;

    @Test
    public void gameTabOpensLevelPagesWithIndicatorArrowsAndLockedLevels() throws Exception {
        TestSupport.startServer();
        // Marks page 2 passed up to position 3, so levels 0 to 3 are selected there and level 4 is
        // locked.
        YibiPrefUtil.savePassedPosInLevel(2, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.tvGame));
        TestSupport.click(main.findViewById(R.id.ivYiBi));
        YiBiLevelActivity a = TestSupport.started(main, YiBiLevelActivity.class);
        ViewPager2 pager = a.findViewById(R.id.viewPager);
        RecyclerView dots = a.findViewById(R.id.rvIndicator);
        View pre = a.findViewById(R.id.ivPre), next = a.findViewById(R.id.ivNext);
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            if (page > 0) {
                TestSupport.click(next);
            }
            assertEquals(page, pager.getCurrentItem());
            for (int i = 0; i < 3; i++) {
                // Only the dot for the current page is selected.
                assertEquals(i == page, dots.getChildAt(i).findViewById(R.id.ivImg).isSelected());
            }
            // The back arrow is hidden on the first page, and the next arrow on the last.
            assertEquals(page == 0 ? View.GONE : View.VISIBLE, pre.getVisibility());
            assertEquals(page == 2 ? View.GONE : View.VISIBLE, next.getVisibility());
        }
        // Lets each page's level list lay out before rows are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 12; i++) {
            assertEquals(i <= 3, level(a, 2, i).findViewById(R.id.tvLevel).isSelected());
        }
        TestSupport.click(level(a, 2, 4));
        assertEquals(a.getString(R.string.game_complete_pre_pass_first), TestSupport.toastText());
        // The locked level must show a toast and start nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        TestSupport.click(level(a, 2, 3));
        TestSupport.started(a, YiBiPlayActivity.class);
        assertEquals(3, YiBiPlayActivity.sPlayPos);
        // The play screen gets page 2's road list itself, as the same object.
        assertSame(YibiRoadProvider.getRoadValuesList().get(2), YiBiPlayActivity.sRoadList);
    }

    @Test
    public void passConfirmPlaysNextLevelSavesProgressAndStopsAfterLast() throws Exception {
        // Page 0 is passed up to 10, so level 11 starts locked.
        YibiPrefUtil.savePassedPosInLevel(0, 10);
        ActivityController<YiBiLevelActivity> c = Robolectric.buildActivity(YiBiLevelActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!level(c.get(), 0, 11).findViewById(R.id.tvLevel).isSelected());
        YiBiPlayActivity play = play(c, 10);
        solve(play, 10);
        // Passing 10 moves the same play activity on to 11; 11 is the last level on the page, so
        // passing it gives a no_next_level toast.
        solve(play, 11);
        assertEquals(play.getString(R.string.no_next_level), TestSupport.toastText());
        back(c, play);
        // After returning, level 11 is selected, which shows the pass was saved.
        assertTrue(level(c.get(), 0, 11).findViewById(R.id.tvLevel).isSelected());
    }

    @Test
    public void strokeRefusesJumpsBlockedAndVisitedCellsAndStepsBack() {
        boolean o = true, x = false;
        // A 3×4 road whose last column is blocked, starting at cell 0; cells are numbered
        // row*4+col, which leaves nine open cells.
        YibiRoad road = new YibiRoad(new boolean[][]{{o, o, o, x}, {o, o, o, x}, {o, o, o, x}}, 0, 0);
        YibiGridView2 v = new YibiGridView2(RuntimeEnvironment.getApplication(), null);
        // 400×300 at four columns and three rows makes each cell 100 px, matching drag's cell size
        // of 100.
        v.layout(0, 0, 400, 300);
        v.setRoad(road, () -> passedAt = step);
        // blocked 3, the jump 10 -> 5 and the visited 0 next to 4 are refused: only the last 5 completes it
        drag(v, 100, 4, 0, 1, 2, 3, 6, 10, 5, 9, 8, 4, 0, 5);
        assertEquals(11, passedAt);
        passedAt = -1;
        // Setting the road again starts a fresh stroke on the same road.
        v.setRoad(road, () -> passedAt = step);
        // back from 6 to the start, then round the other way
        drag(v, 100, 4, 0, 1, 2, 6, 2, 1, 0, 4, 8, 9, 10, 6, 2, 1, 5);
        // Stepping back over 2, 1 and 0 undoes those cells; the new route 0, 4, 8, 9, 10, 6, 2, 1,
        // 5 covers all nine, and the final 5 is event 14.
        assertEquals(14, passedAt);
    }

    private static View level(Activity a, int page, int pos) {
        RecyclerView rv = ((YiBiLevelActivity) a).getSupportFragmentManager().findFragmentByTag("f" + page)
                .getView().findViewById(R.id.rvLevel);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static YiBiPlayActivity play(ActivityController<YiBiLevelActivity> c, int pos) throws Exception {
        TestSupport.click(level(c.get(), 0, pos));
        // Pauses and stops the level screen as if the play screen had covered it, so back() can
        // resume it.
        c.pause().stop();
        YiBiPlayActivity play = TestSupport.started(c.get(), YiBiPlayActivity.class);
        assertEquals(pos, YiBiPlayActivity.sPlayPos);
        return play;
    }

    /**
     * Finishes play and runs the level screen through restart, start and resume, where it can
     * reload the saved progress.
     */
    private static void back(ActivityController<YiBiLevelActivity> c, YiBiPlayActivity play) {
        play.finish();
        c.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the level's solution (a Hamiltonian path from the start) on the board and confirms the pass dialog. */
    private void solve(YiBiPlayActivity play, int pos) {
        YibiRoad r = YiBiPlayActivity.sRoadList.get(pos);
        // The path must hold every open cell exactly once.
        int[] p = new int[r.openCount()];
        p[0] = r.startRow * r.cols + r.startCol;
        assertTrue(dfs(r, p, 1, new boolean[r.rows * r.cols]));
        View board = play.findViewById(R.id.yibiGridView);
        // The cell size is taken from the board's width and used for both axes.
        drag(board, board.getWidth() / (float) r.cols, r.cols, p);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof PassDialog && d.isShowing());
        TestSupport.click(d.findViewById(R.id.tvConfirm));
    }

    /**
     * Backtracking search: p[0..n-1] is the path so far; it tries down, up, right and left from
     * the last cell, and on success returns true with the path left in p.
     */
    private static boolean dfs(YibiRoad r, int[] p, int n, boolean[] used) {
        used[p[n - 1]] = true;
        int[] dr = {1, -1, 0, 0}, dc = {0, 0, 1, -1};
        for (int k = 0; k < 4 && n < p.length; k++) {
            int rr = p[n - 1] / r.cols + dr[k], cc = p[n - 1] % r.cols + dc[k];
            if (rr >= 0 && cc >= 0 && rr < r.rows && cc < r.cols && r.open[rr][cc] && !used[rr * r.cols + cc]) {
                p[n] = rr * r.cols + cc;
                if (dfs(r, p, n + 1, used)) {
                    return true;
                }
            }
        }
        // Unmarks the last cell unless the path is complete, so that other branches may use it.
        used[p[n - 1]] = n == p.length;
        return n == p.length;
    }

    /**
     * Sends cells.length + 1 events: DOWN at the first cell, MOVE at each later cell, and UP
     * repeated at the last. With cols 4 and s 100, cell 6 is touched at x 250, y 150.
     */
    private void drag(View v, float s, int cols, int... cells) {
        for (step = 0; step <= cells.length; step++) {
            int id = cells[Math.min(step, cells.length - 1)];
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step < cells.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (id % cols + .5f) * s, (id / cols + .5f) * s, 0));
        }
        // Runs callbacks posted by the board, such as showing the pass dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
