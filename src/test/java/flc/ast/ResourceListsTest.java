/*
 * Each test starts with openHome, which launches the main activity against the local server and
 * waits until the banner and the hot and scored lists each hold 10 items. The tests then tap rows
 * and check the screen that was started with TestSupport.started, which asserts the intent's class
 * and builds that activity. They also check that the bean handed over is the very object from the
 * list, through static mStkResBean fields. The paging tests make page 2 fail, check that the list
 * stays at 10 and a toast shows, then restore the source and load again, expecting 12 items.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jzkj.lcxx.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import flc.ast.activity.GridActivity;
import flc.ast.activity.ListActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.WebActivity;
import flc.ast.fragment.StrategyFragment;
import stark.common.bean.StkResBean;

/** Home, the Strategy tabs' lists, the game grid's tag list and previous review. */
@RunWith(RobolectricTestRunner.class)
public class ResourceListsTest {

    @Before
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /**
     * Kept by openHome so that the strategy test can recreate the activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View home;
    private Banner banner;

    /** Starts the app and waits until Home holds the server's banner, hot and scored lists. */
    private void openHome() throws Exception {
        TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.getWindow().getDecorView();
        banner = main.findViewById(R.id.banner);
        // The banner is polled by its real data count, separate from the positions its pager uses.
        TestSupport.idleUntil(() -> banner.getRealCount() == 10 && list(home, R.id.rvHot).getItemCount() == 10
                && list(home, R.id.rvYdlg).getItemCount() == 10);
    }

    @Test
    public void homeShowsServerListsAndOpensDetailByUrl() throws Exception {
        openHome();
        // The pager position can differ from the data index, so getRealPosition maps it; the view
        // holder is found in the RecyclerView that ViewPager2 holds as its child 0.
        int pos = banner.getCurrentItem();
        Object bean = banner.getAdapter().getData(banner.getAdapter().getRealPosition(pos));
        View item = ((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(pos).itemView;
        assertEquals("Easy start", text(item, R.id.tvDesc)); // home_banner's first item
        // tvIndex is 1-based: row 0 shows "1" and row 3 shows "4".
        assertEquals("1", text(row(home, R.id.rvHot, 0), R.id.tvIndex));
        assertEquals("4", text(row(home, R.id.rvHot, 3), R.id.tvIndex));
        assertEquals("Adventure Combos", text(row(home, R.id.rvYdlg, 0), R.id.tvName));
        // The game grid's rows follow the game_name string array, one row per entry, in order.
        String[] games = main.getResources().getStringArray(R.array.game_name);
        for (int i = 0; i < games.length; i++) {
            assertEquals(games[i], text(row(home, R.id.rvGame, i), R.id.tvName));
        }
        ImageView thumb = row(home, R.id.rvHot, 0).findViewById(R.id.ivImage); // served by the server itself
        // The thumbnail loads asynchronously, so the test waits until a drawable has been set.
        TestSupport.idleUntil(() -> thumb.getDrawable() != null);

        item.performClick(); // a URL with "html": web; any other: video
        TestSupport.started(main, WebActivity.class);
        // assertSame proves the web screen got the same bean object as the banner, not an equal
        // one.
        assertSame(bean, WebActivity.mStkResBean);
        TestSupport.click(row(home, R.id.rvHot, 1));
        TestSupport.started(main, VideoPlayActivity.class);
        assertSame(list(home, R.id.rvHot).getItem(1), VideoPlayActivity.mStkResBean);
    }

    @Test
    public void previousReviewListsBannerBeans() throws Exception {
        openHome();
        TestSupport.click(main.findViewById(R.id.tvPreviousReview));
        ListActivity act = TestSupport.started(main, ListActivity.class);
        View root = act.getWindow().getDecorView();
        BaseQuickAdapter<?, ?> a = list(root, R.id.rvList);
        assertEquals(10, a.getItemCount());
        for (int i = 0; i < 10; i++) {
            // The list holds the banner's data objects themselves, in the same order.
            assertSame(banner.getAdapter().getData(i), a.getItem(i));
        }
        TextView no1 = row(root, R.id.rvList, 0).findViewById(R.id.tvNo), no2 = row(root, R.id.rvList, 1).findViewById(R.id.tvNo);
        // The labels count from 1, and rows 0 and 1 must differ in colour.
        assertEquals("NO.1 NO.2", no1.getText() + " " + no2.getText());
        assertNotEquals(no1.getCurrentTextColor(), no2.getCurrentTextColor());
        TestSupport.click(row(root, R.id.rvList, 1));
        TestSupport.started(act, WebActivity.class);
        assertSame(a.getItem(1), WebActivity.mStkResBean);
    }

    @Test
    public void gameGridOpensItsPagedTagListWhichRetriesAFailedPage() throws Exception {
        openHome();
        // Row 2 of the game grid is the shooter entry, which should set sHashId to "g_shooter".
        TestSupport.click(row(home, R.id.rvGame, 2));
        GridActivity grid = TestSupport.started(main, GridActivity.class);
        View root = grid.getWindow().getDecorView();
        assertEquals("g_shooter", GridActivity.sHashId);
        assertEquals("Shooter", text(root, R.id.tvTitle));
        BaseQuickAdapter<?, ?> a = list(root, R.id.rvGrid);
        TestSupport.idleUntil(() -> a.getItemCount() == 10);
        assertEquals("Shooter", text(row(root, R.id.rvGrid, 0), R.id.tvName));

        GridActivity.sHashId = "nope"; // a failed page 2 is asked for again
        loadMore(root);
        TestSupport.idleUntil(() -> "unknown tag nope".equals(TestSupport.toastText()));
        // The failed page added no items.
        assertEquals(10, a.getItemCount());
        GridActivity.sHashId = "g_shooter";
        loadMore(root);
        // The retried page brings two more items: 10 + 2 = 12, and item 10 is the first of the new
        // page.
        TestSupport.idleUntil(() -> a.getItemCount() == 12);
        assertEquals("Shooter Levels", ((StkResBean) a.getItem(10)).getName());
        TestSupport.click(row(root, R.id.rvGrid, 1));
        TestSupport.started(grid, WebActivity.class);
        assertSame(a.getItem(1), WebActivity.mStkResBean);
    }

    @Test
    public void strategyTabsPageTheirTagsRetryAFailedPageAndSurviveRecreation() throws Exception {
        openHome();
        TestSupport.click(main.findViewById(R.id.tvStrategy));
        Fragment strategy = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StrategyFragment).findFirst().get();
        // The tab pages are created lazily, so tab() returns null until each fragment and its view
        // exist.
        TestSupport.idleUntil(() -> tab(strategy, 0) != null && list(tab(strategy, 0), R.id.rvList).getItemCount() == 10
                && tab(strategy, 1) != null && list(tab(strategy, 1), R.id.rvList).getItemCount() == 10);
        BaseQuickAdapter<?, ?> a = list(tab(strategy, 0), R.id.rvList);
        assertEquals("Racing Tips", ((StkResBean) a.getItem(0)).getName());
        assertEquals("Uno", text(row(tab(strategy, 0), R.id.rvList, 1), R.id.tvName)); // under four characters
        assertEquals("Puzzle Tips", ((StkResBean) list(tab(strategy, 1), R.id.rvList).getItem(0)).getName());
        // Saved so that the working host can be restored after the failure is simulated.
        String host = System.getProperty("stk.res.host");
        try (ServerSocket closed = new ServerSocket(0)) { // a brief network failure: page 2 is asked for again
            // ServerSocket(0) takes a free port and closes when the try block ends, so nothing
            // listens on that port.
            System.setProperty("stk.res.host", "127.0.0.1:" + closed.getLocalPort());
        }
        loadMore(tab(strategy, 0));
        // Any toast counts here; its text is not checked.
        TestSupport.idleUntil(() -> TestSupport.toastText() != null);
        assertEquals(10, a.getItemCount());
        System.setProperty("stk.res.host", host);
        loadMore(tab(strategy, 0));
        // As in the grid test, 12 shows the retried page added its two items: 10 + 2 = 12.
        TestSupport.idleUntil(() -> a.getItemCount() == 12);
        assertEquals("Sports Levels", ((StkResBean) a.getItem(10)).getName());
        TestSupport.click(row(tab(strategy, 0), R.id.rvList, 1));
        TestSupport.started(main, VideoPlayActivity.class);
        assertSame(a.getItem(1), VideoPlayActivity.mStkResBean);

        TabLayout tabs = strategy.getView().findViewById(R.id.tabLayout); // selected icons x1, unselected x2
        tabs.getTabAt(1).select();
        // Gives the tab-selection change a second to apply the new icons.
        idle(1);
        assertEquals(R.drawable.jx2, icon(tabs, 0));
        assertEquals(R.drawable.dz1, icon(tabs, 1));
        assertEquals(R.drawable.fz2, icon(tabs, 2));

        controller.recreate(); // as on rotation: the restored pages keep their tags
        Fragment restored = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StrategyFragment).findFirst().get();
        // The recreated pages load their lists again, so the test waits for 10 items again.
        TestSupport.idleUntil(() -> tab(restored, 0) != null && list(tab(restored, 0), R.id.rvList).getItemCount() == 10);
        assertEquals("Racing Tips", ((StkResBean) list(tab(restored, 0), R.id.rvList).getItem(0)).getName());
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id; this returns null if
     * that fragment has not been added yet.
     */
    private static View tab(Fragment strategy, int i) {
        Fragment f = strategy.getChildFragmentManager().findFragmentByTag("f" + i);
        return f == null ? null : f.getView();
    }

    /**
     * Robolectric's shadow reports the resource id the drawable was created from, so the icon can
     * be compared with R.drawable ids.
     */
    private static int icon(TabLayout tabs, int i) {
        return shadowOf(((ImageView) tabs.getTabAt(i).getCustomView().findViewById(R.id.ivImage)).getDrawable()).getCreatedFromResId();
    }

    /** Lets the refresh layout's delays and animations run. */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Idles two seconds first so earlier refresh animations end, triggers the load, and then idles
     * once so the request starts; callers wait for the result themselves.
     */
    private static void loadMore(View root) {
        idle(2);
        ((RefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        idle(1);
    }

    private static BaseQuickAdapter<?, ?> list(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so only rows
     * on screen can be used.
     */
    private static View row(View root, int id, int i) {
        return ((RecyclerView) root.findViewById(id)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
