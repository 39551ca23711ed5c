/*
 * Builds a numbered list of StkResBean rows whose number label and colours alternate by position.
 * Both the number and the colour scheme come from the adapter position. Inserting or removing a
 * row therefore shifts the look of every later row until those rows rebind.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.databinding.ItemBannerListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ListAdapter extends BaseDBRVAdapter<StkResBean, ItemBannerListBinding> {
    public ListAdapter() {
        super(R.layout.item_banner_list, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemBannerListBinding> holder, StkResBean item) {
        super.convert(holder, item);
        ItemBannerListBinding dataBinding = holder.getDataBinding();

        //奇偶位置使用不同的字体颜色和背景
        int itemPos = holder.getAdapterPosition();
        // Both branches set all three properties, so a recycled row never keeps the previous row's
        // colours. Position 0, shown as NO.1, gets white number text on no2.
        if (itemPos % 2 == 0) {
            dataBinding.tvNo.setTextColor(Color.parseColor("#FFFFFFFF"));
            dataBinding.tvName.setTextColor(Color.parseColor("#FF7964FF"));
            dataBinding.viewNoBg.setBackgroundResource(R.drawable.no2);
        } else {
            dataBinding.tvNo.setTextColor(Color.parseColor("#FF000000"));
            dataBinding.tvName.setTextColor(Color.parseColor("#FFADFF74"));
            dataBinding.viewNoBg.setBackgroundResource(R.drawable.no1);
        }
        // Numbering starts at one: position 4 yields "NO.5".
        String noPosStr = String.format("NO.%d", itemPos + 1);
        dataBinding.tvNo.setText(noPosStr);
        Glide.with(dataBinding.ivImage.getContext()).load(item.getThumbUrl()).into(dataBinding.ivImage);
        dataBinding.tvDesc.setText(item.getDesc());
        dataBinding.tvName.setText(item.getName());
    }
}
