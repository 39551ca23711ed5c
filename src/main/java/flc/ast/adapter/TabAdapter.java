/*
 * Binds each GameBean to an item_tab row, picking the icon and the name colour from the bean's
 * selected flag. The selection lives in the beans, so the adapter has to be told to rebind after a
 * flag changes before the row shows it.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.bean.GameBean;
import flc.ast.databinding.ItemTabBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The collection page's game tabs: the selected tab shows its first image and accent-coloured name.
 */
public class TabAdapter extends BaseDBRVAdapter<GameBean, ItemTabBinding> {
    public TabAdapter() {
        super(R.layout.item_tab, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemTabBinding> holder, GameBean item) {
        super.convert(holder, item);
        ItemTabBinding dataBinding = holder.getDataBinding();
        dataBinding.ivImage.setImageResource(item.isSelected() ? item.getImg() : item.getImg2());
        dataBinding.tvName.setText(item.getName());
        // Only two colours are used: one for the selected tab and one for all others.
        dataBinding.tvName.setTextColor(item.isSelected() ? Color.parseColor("#FF7964FF") : Color.parseColor("#FF666666"));
    }
}
