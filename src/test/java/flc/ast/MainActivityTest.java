/*
 * Starts the main activity against the local resource server and waits, by polling the window's
 * visible texts, until one containing "Racing" shows. It prints those texts and renders the whole
 * window into a PNG under target. It then taps the three bottom tabs and checks that each tap
 * leaves exactly the matching fragment visible and its tab selected.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import flc.ast.fragment.GameFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.StrategyFragment;

/**
 * The README's start: launches the app's main screen with the stand-in server running,
 * prints the texts the window shows, saves it as target/main_activity.png, then walks the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Runs before each test so that the fast-click time and the cached preferences from earlier
     * tests in this JVM start fresh.
     */
    @Before
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void startsOnHomeAndEachTabShowsItsPage() throws Exception {
        TestSupport.startServer();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // Server replies arrive on other threads, so this polls for the text, running the looper
        // in 100 ms steps for at most 250 rounds.
        TestSupport.idleUntil(() -> texts(window, new StringBuilder()).indexOf("Racing") >= 0);
        System.out.println("Screen texts:\n" + texts(window, new StringBuilder()));
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the window; NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream(new File("target/main_activity.png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }

        // pages[i] is the page that tabs[i] must show, so the two arrays must stay in the same
        // order.
        Class<?>[] pages = {HomeFragment.class, StrategyFragment.class, GameFragment.class};
        View[] tabs = {activity.findViewById(com.jzkj.lcxx.R.id.tvHome),
                activity.findViewById(com.jzkj.lcxx.R.id.tvStrategy), activity.findViewById(com.jzkj.lcxx.R.id.tvGame)};
        // The loop runs from Game back to Home because Home is already showing at start, so every
        // tap switches the page.
        for (int i = pages.length - 1; i >= 0; i--) {
            TestSupport.click(tabs[i]);
            assertEquals(pages[i], shownPage(activity.getSupportFragmentManager().getFragments()));
            assertTrue(tabs[i].isSelected());
        }
    }

    /**
     * Returns the class of the only visible fragment, or null if none is visible, and fails as
     * soon as a second one is visible.
     */
    private static Class<?> shownPage(List<Fragment> fragments) {
        Class<?> shown = null;
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                assertEquals("one page at a time", null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    /**
     * A depth-first walk that skips a hidden or gone view together with its whole subtree and
     * appends each non-empty text followed by a newline; it returns the same builder.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
