package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.databinding.ItemCollBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MathUtil;
import stark.common.bean.StkResBean;

/**
 * Collection row: thumbnail, a title of at most four characters, a description and a read count
 * that is made up again on every bind.
 */
public class CollAdapter extends BaseDBRVAdapter<StkResBean, ItemCollBinding> {
    public CollAdapter() {
        super(R.layout.item_coll, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCollBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemCollBinding dataBinding = holder.getDataBinding();

        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        // Names are cut to at most four characters.
        dataBinding.tvName.setText(item.getName().substring(0, Math.min(4, item.getName().length())));
        // A null or empty description falls back to the full name.
        String desc = TextUtils.isEmpty(item.getDesc()) ? item.getName() : item.getDesc();
        dataBinding.tvDesc.setText(desc);
        // Random on every bind, so the count changes when a row scrolls back in; e.g. 3.46 prints
        // "3.5万阅读".
        dataBinding.tvReadCount.setText(String.format("%.1f万阅读", MathUtil.randomDouble(1.0, 10)));
    }
}
