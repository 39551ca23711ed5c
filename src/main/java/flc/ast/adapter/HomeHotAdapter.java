/*
 * Renders the hot ranking list. Each row gets a rank badge taken from its adapter position, a
 * thumbnail, a shortened name, the description and a random read count. The rank depends on
 * position rather than on the bean, so when the data is reordered the rows must rebind for their
 * numbers to stay right.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.databinding.ItemHomeHotBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class HomeHotAdapter extends BaseDBRVAdapter<StkResBean, ItemHomeHotBinding> {
    public HomeHotAdapter() {
        super(R.layout.item_home_hot, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeHotBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemHomeHotBinding dataBinding = holder.getDataBinding();

        //前3位的背景不一样，同时字体颜色也是
        int itemPos = holder.getAdapterPosition();
        // Positions 0–2 (ranks 1–3) get the a123 badge and the layout's text colour, also when a
        // recycled row comes back. Rank 4 onward gets a45 with white text.
        if (itemPos > 2) {
            dataBinding.tvIndex.setBackgroundResource(R.drawable.a45);
            dataBinding.tvIndex.setTextColor(Color.parseColor("#ffffff"));
        } else {
            dataBinding.tvIndex.setBackgroundResource(R.drawable.a123);
            dataBinding.tvIndex.setTextColor(getContext().getColor(R.color.rank_top));
        }

        // Ranks are one-based: position 0 shows "1" and position 9 shows "10".
        dataBinding.tvIndex.setText(String.valueOf(itemPos + 1));
        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        // Names longer than five characters are cut to four, so "ABCDEF" becomes "ABCD". A name of
        // exactly five characters is kept whole.
        String name = item.getName().length() > 5 ? item.getName().substring(0, 4) : item.getName();
        dataBinding.tvName.setText(name);
        dataBinding.tvDesc.setText(item.getDesc());
        // The read count is random, with bounds 1.0 and 10, and is drawn again on every bind.
        dataBinding.tvBrowse.setText(String.format("%.1f万阅读", MathUtil.randomDouble(1.0, 10)));
    }
}
