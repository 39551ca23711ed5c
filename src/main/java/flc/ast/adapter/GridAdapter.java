/*
 * Binds StkResBean items into grid cells that show a thumbnail, a title, a description and a read
 * count. The public customTitle field is read on every bind, so one string set by the caller can
 * replace every title in the grid.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.databinding.ItemGridBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class GridAdapter extends BaseDBRVAdapter<StkResBean, ItemGridBinding> {
    /**
     * When set, this replaces every row's title. Null or empty keeps the name cut to at most
     * four characters. Refresh the list after changing it.
     */
    public String customTitle;

    public GridAdapter() {
        super(R.layout.item_grid, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemGridBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemGridBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        // Fallback title: the name "ABCDEFG" shows as "ABCD", and a three-character name stays
        // whole because Math.min keeps the cut within its length.
        if (TextUtils.isEmpty(customTitle)) {
            dataBinding.tvName.setText(item.getName().substring(0, Math.min(4, item.getName().length())));
        } else {
            dataBinding.tvName.setText(customTitle);
        }
        // A null or empty description falls back to the full name, which is not shortened here.
        String desc = TextUtils.isEmpty(item.getDesc()) ? item.getName() : item.getDesc();
        dataBinding.tvDesc.setText(desc);
        // The count comes from MathUtil.randomDouble with bounds 1.0 and 10 and is formatted to
        // one decimal, so 3.46 shows as "3.5万阅读". A new value is drawn every time the row rebinds.
        dataBinding.tvReadCount.setText(String.format("%.1f万阅读", MathUtil.randomDouble(1.0, 10)));
    }
}
