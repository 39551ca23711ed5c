/*
 * Binds StkResBean items into rows that show a Glide-loaded thumbnail, the full name, the
 * description and a score label. Nothing is kept between binds, so every part of a row except the
 * score depends only on its bean.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.databinding.ItemHomeYdlgBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

public class HomeYdlgAdapter extends BaseDBRVAdapter<StkResBean, ItemHomeYdlgBinding> {
    public HomeYdlgAdapter() {
        super(R.layout.item_home_ydlg, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeYdlgBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemHomeYdlgBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvName.setText(item.getName());
        dataBinding.tvDesc.setText(item.getDesc());
        // The score comes from MathUtil.randomDouble(7.0, 10) and is formatted to one decimal, so
        // 8.26 shows as "8.3分". It is drawn again on every bind.
        dataBinding.tvScore.setText(String.format("%.1f分", MathUtil.randomDouble(7.0, 10)));
    }
}
