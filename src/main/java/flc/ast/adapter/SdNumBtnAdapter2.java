/*
 * Lays out SdNumBtnBean buttons in a grid with the given span count, using a single item provider
 * of view type 1. Number buttons keep the layout's styling. Buttons of any other type get the
 * yb_cell_selected2 background and a text size of 18.
 */
package flc.ast.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jzkj.lcxx.R;
import com.stark.game.shudu.SdNumBtnBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SdNumBtnAdapter2 extends StkProviderMultiAdapter<SdNumBtnBean> {

    public SdNumBtnAdapter2(int spanCount) {
        super(spanCount);
        addItemProvider(new NumButtonProvider());
    }

    public class NumButtonProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_game_sd_num2;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            SdNumBtnBean item = (SdNumBtnBean) data;
            TextView tvName = helper.getView(R.id.tvName);
            if (item.type != SdNumBtnBean.Type.NUM) {
                tvName.setBackgroundResource(R.drawable.yb_cell_selected2);
                // TextView.setTextSize(float) treats the value as scaled pixels.
                tvName.setTextSize(18);
            }
            // The label is set for every button type, whether or not the style above changed.
            tvName.setText(item.name);
        }
    }
}
