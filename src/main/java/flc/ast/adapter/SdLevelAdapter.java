/*
 * Shows level tiles. Each item is a LevelBean, and its imageRes drawable id fills the tile image.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.bean.LevelBean;
import flc.ast.databinding.ItemSdLevelBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SdLevelAdapter extends BaseDBRVAdapter {
    public SdLevelAdapter() {
        super(R.layout.item_sd_level, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder holder, Object item) {
        // The adapter is raw-typed, so each item is cast here, and anything other than a LevelBean
        // throws ClassCastException.
        LevelBean bean = (LevelBean) item;
        super.convert(holder, bean);
        ItemSdLevelBinding dataBinding = (ItemSdLevelBinding) holder.getDataBinding();
        dataBinding.ivLevel.setImageResource(bean.imageRes);
    }
}
