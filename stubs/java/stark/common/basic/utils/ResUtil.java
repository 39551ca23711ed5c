// Stand-in for the maker's stark.common.basic.utils.ResUtil.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
