/*
 * Draws a page indicator row. Each item is an Integer page value, and the dot whose value equals
 * selectedPosition is marked selected.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jzkj.lcxx.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class YbPageIndicatorAdapter2 extends StkProviderMultiAdapter<Integer> {
    /**
     * This field is compared against item values, not adapter positions. After changing it, notify
     * the adapter so the dots rebind.
     */
    public int selectedPosition = 0;

    public YbPageIndicatorAdapter2() {
        super(1);
        addItemProvider(new PageIndicatorProvider());
    }

    public class PageIndicatorProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_yb_page_indicator;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            Integer item = (Integer) data;
            // Comparing an int with an Integer unboxes item, so a null item throws
            // NullPointerException.
            helper.getView(R.id.ivImg).setSelected(selectedPosition == item);
        }
    }
}
