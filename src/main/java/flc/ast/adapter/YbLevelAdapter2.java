/*
 * Shows the levels of one group as numbered cells in a grid and marks as selected every cell up to
 * the saved passed position for that group. Progress is read from YibiPrefUtil on each bind
 * instead of being cached, so newly saved progress appears once the cells rebind.
 */
package flc.ast.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jzkj.lcxx.R;
import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YbLevelAdapter2 extends StkProviderMultiAdapter<YibiRoad> {
    /**
     * The level group whose saved progress decides which cells look selected. After changing it,
     * notify the adapter so visible cells rebind.
     */
    public int levelIndex;

    public YbLevelAdapter2(int levelIndex, int spanCount) {
        super(spanCount);
        addItemProvider(new LevelProvider());
        this.levelIndex = levelIndex;
    }

    public class LevelProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_yb_sel_level;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            YibiRoad item = (YibiRoad) data;
            int layoutPosition = helper.getAdapterPosition();
            TextView tvLevel = helper.getView(R.id.tvLevel);
            // Labels are one-based: position 0 shows "1".
            tvLevel.setText(String.valueOf(layoutPosition + 1));
            // The cell at position p is selected when p is at or below the stored value. With a
            // stored value of 2, cells "1" to "3" look selected and cell "4" does not.
            tvLevel.setSelected(layoutPosition <= YibiPrefUtil.getPassedPosInLevel(levelIndex));
        }
    }
}
