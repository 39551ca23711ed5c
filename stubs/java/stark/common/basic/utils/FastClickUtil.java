// Stand-in for the maker's stark.common.basic.utils.FastClickUtil.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long WINDOW_MS = 500;
    private static long sLastClick = -WINDOW_MS;

    /** True for a click that comes within the window after the last one taken, so a double tap is dropped. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClick < WINDOW_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
