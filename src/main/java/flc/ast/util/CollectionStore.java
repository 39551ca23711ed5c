package flc.ast.util;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * The collected resources, oldest first, kept as JSON in the app's preferences so they outlive a
 * restart.
 */
public class CollectionStore {

    private static final String KEY = "key_collection";

    /** A new list each call, or null when nothing was saved. */
    public static List<StkResBean> getCollection() {
        return new Gson().fromJson(SPUtils.getInstance().getString(KEY, null),
                new TypeToken<List<StkResBean>>() {}.getType());
    }

    public static void saveCollection(List<StkResBean> list) {
        SPUtils.getInstance().put(KEY, new Gson().toJson(list));
    }
}
