/*
 * Robolectric tests that go from Home to the video and web detail screens and to My collection,
 * against the server TestSupport starts. home() waits for the hot list to load, and open() taps a
 * list row and returns the screen that row started. The tests then check the screens' views and
 * the saved collection in CollectionStore, including duplicate entries and filtering by game tab.
 */
package flc.ast;

import static flc.ast.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import flc.ast.activity.GridActivity;
import flc.ast.activity.MyCollectionActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.WebActivity;
import flc.ast.bean.GameBean;
import flc.ast.util.CollectionStore;
import stark.common.bean.StkResBean;

/** The video and web screens and My collection, reached from Home. */
@RunWith(RobolectricTestRunner.class)
public class DetailCollectionTest {

    @Before
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void videoPlaysSeeksResetsCollectsAndShares() throws Exception {
        MainActivity m = home();
        // The URL of hot row 1 serves as the key for the fake duration below.
        String url = ((StkResBean) adapter(m, R.id.rvHot).getItem(1)).getUrl();
        // A duration of 60000 ms makes the total time read 01:00.
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_DURATION, "60000");
        VideoPlayActivity v = open(m, R.id.rvHot, 1, VideoPlayActivity.class);
        var b = v.mDataBinding;
        assertEquals("Sports Routes", b.tvName.getText().toString());
        assertTrue(b.tvReadCount.getText().toString().endsWith("万阅读"));
        assertEquals("01:00", b.tvTotalTime.getText().toString());
        click(b.ivVideoPlay);
        assertTrue(b.ivVideoPlay.isSelected() && b.videoView.isPlaying());
        b.seekBar.setProgress(30000);
        // Seeking through the bar takes effect when tracking stops, which is invoked directly
        // here.
        shadowOf(b.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekBar);
        idle();
        assertEquals("00:30", b.tvCurrentTime.getText().toString());
        click(b.ivVideoPlay);
        assertTrue(!(b.ivVideoPlay.isSelected() || b.videoView.isPlaying()));
        // Seeking the player itself while paused leaves the label at 00:30, so the label does not
        // follow the player while it is paused.
        b.videoView.seekTo(45000);
        idle();
        assertEquals("00:30", b.tvCurrentTime.getText().toString());
        click(b.ivVideoPlay);
        // Registers media info for the URL so that MediaPlayer.create can build the player the
        // completion listener needs.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo());
        shadowOf(b.videoView).getOnCompletionListener().onCompletion(MediaPlayer.create(v, Uri.parse(url)));
        idle();
        // Completion sets the time, the bar and the play button back to their start.
        assertEquals("00:00", b.tvCurrentTime.getText().toString());
        assertEquals(0, b.seekBar.getProgress());
        assertTrue(!b.ivVideoPlay.isSelected());

        click(b.ivCollect);
        assertTrue(b.ivCollect.isSelected());
        click(b.ivFx);
        Intent chooser = shadowOf(v).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps an intent whose text is the video URL.
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // A fresh screen for the same row opens already collected, so the state comes from the
        // stored collection.
        assertTrue(open(m, R.id.rvHot, 1, VideoPlayActivity.class).mDataBinding.ivCollect.isSelected());

        var closed = Robolectric.buildActivity(VideoPlayActivity.class).setup(); // left while playing
        click(closed.get().mDataBinding.ivVideoPlay);
        // The screen is destroyed while still playing.
        closed.pause().stop().destroy();
        closed.get().mDataBinding.tvCurrentTime.setText("left");
        // One idle second leaves the overwritten label alone, which shows that no timer still
        // updates a destroyed screen.
        idle();
        assertEquals("left", closed.get().mDataBinding.tvCurrentTime.getText().toString());
    }

    @Test
    public void webLoadsUrlAndCollectToggleRemovesEveryCopy() throws Exception {
        GridActivity g = other(home());
        // The first row of the Other grid is a web page, since its URL contains "html".
        WebActivity w = open(g, R.id.rvGrid, 0, WebActivity.class);
        var b = w.mDataBinding;
        assertEquals("http://resource.example/w/oth1.html", shadowOf(b.webView).getLastLoadedUrl());
        assertEquals("Chess Tips", b.tvName.getText().toString());
        // The short name here is the first four characters of "Chess Tips".
        assertEquals("Ches", b.tvShortName.getText().toString());
        // Both screens read the collection as empty when they open, so each adds its own copy and
        // two entries are saved.
        WebActivity w2 = open(g, R.id.rvGrid, 0, WebActivity.class); // both open before either collects
        collect(w);
        collect(w2);
        assertEquals(2, CollectionStore.getCollection().size());
        View again = open(g, R.id.rvGrid, 0, WebActivity.class).findViewById(R.id.ivCollect);
        assertTrue(again.isSelected());
        // Uncollecting from a third screen removes both copies at once.
        click(again);
        assertTrue(!again.isSelected());
        assertTrue(CollectionStore.getCollection().isEmpty());
    }

    @Test
    public void collectionFiltersByTabNewestFirstAndRefiltersOnResume() throws Exception {
        MainActivity m = home();
        // Five items are collected: hot rows 0, 1 and 6, then Other rows 0 and 1.
        collect(open(m, R.id.rvHot, 0, WebActivity.class));
        collect(open(m, R.id.rvHot, 1, VideoPlayActivity.class));
        collect(open(m, R.id.rvHot, 6, WebActivity.class));
        GridActivity g = other(m);
        collect(open(g, R.id.rvGrid, 0, WebActivity.class));
        collect(open(g, R.id.rvGrid, 1, WebActivity.class));

        click(m.findViewById(R.id.tvMyColl));
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(MyCollectionActivity.class.getName(), intent.getComponent().getClassName());
        var c = Robolectric.buildActivity(MyCollectionActivity.class, intent).setup();
        var a = c.get();
        var b = a.mDataBinding;
        // Tab 0 is selected at first and matches none of the five, so the empty view shows.
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertTrue(selected(a, 0) && !selected(a, 3));
        click(row(b.rvTab, 3));
        assertTrue(!selected(a, 0) && selected(a, 3));
        // The two items matching tab 3 appear newest first.
        assertEquals(List.of("Adventure Hacks", "Adventure Combos"), names(a));
        open(a, R.id.rvCollection, 0, WebActivity.class);
        click(row(b.rvTab, 6));
        // Other rows 1 and 0 were collected in that order and show in reverse, newest first.
        assertEquals(List.of("Go", "Chess Tips"), names(a));
        assertEquals("Go", ((TextView) row(b.rvCollection, 0).findViewById(R.id.tvName)).getText().toString());
        click(row(b.rvTab, 4));
        assertEquals(List.of("Sports Routes"), names(a));
        // Uncollecting while My collection is paused shows in the list only after resume filters
        // it again.
        c.pause();
        View collect = open(a, R.id.rvCollection, 0, VideoPlayActivity.class).findViewById(R.id.ivCollect);
        assertTrue(collect.isSelected());
        click(collect);
        c.resume();
        assertEquals(View.VISIBLE, b.emptyView.getVisibility());
        assertEquals(View.GONE, b.rvCollection.getVisibility());
    }

    private static MainActivity home() throws Exception {
        TestSupport.startServer();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the hot request to answer, since the test taps its rows right after.
        TestSupport.idleUntil(() -> adapter(m, R.id.rvHot).getItemCount() > 0);
        return m;
    }

    /** Home's game grid: the last game, "Other", loaded. */
    private static GridActivity other(MainActivity m) throws Exception {
        // Position 6 selects the seventh hash id in HomeFragment, the one for Other.
        GridActivity g = open(m, R.id.rvGame, 6, GridActivity.class);
        TestSupport.idleUntil(() -> adapter(g, R.id.rvGrid).getItemCount() > 0);
        return g;
    }

    private static BaseQuickAdapter<?, ?> adapter(Activity a, int list) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter();
    }

    private static View row(RecyclerView rv, int position) {
        // Scrolls and idles so the row gets bound; findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row of the given list and returns the screen it opened. */
    private static <A extends Activity> A open(Activity from, int list, int position, Class<A> expected) throws Exception {
        click(row(from.findViewById(list), position));
        return TestSupport.started(from, expected);
    }

    private static void collect(Activity detail) {
        click(detail.findViewById(R.id.ivCollect));
    }

    private static boolean selected(Activity a, int position) {
        return ((GameBean) adapter(a, R.id.rvTab).getItem(position)).isSelected();
    }

    private static List<String> names(Activity a) {
        return adapter(a, R.id.rvCollection).getData().stream().map(o -> ((StkResBean) o).getName()).collect(Collectors.toList());
    }

    private static void idle() {
        // Runs the main-looper tasks that fall due within one second, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
