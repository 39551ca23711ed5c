// Stand-in for the maker's library class com.stark.game.yibi.YibiPrefUtil: saved one-stroke progress.
package com.stark.game.yibi;

import com.blankj.utilcode.util.SPUtils;

public class YibiPrefUtil {
    /** The highest playable level position of a group; 0 when nothing is saved. */
    public static int getPassedPosInLevel(int group) {
        return SPUtils.getInstance().getInt("yibi_passed_" + group, 0);
    }

    public static void savePassedPosInLevel(int group, int pos) {
        SPUtils.getInstance().put("yibi_passed_" + group, pos);
    }
}
