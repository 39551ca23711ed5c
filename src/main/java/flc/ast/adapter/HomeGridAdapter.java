/*
 * Shows GameBean entries as home grid tiles. The image comes from a local resource id held in the
 * bean, and the name is set as given, with no network load.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jzkj.lcxx.R;

import flc.ast.bean.GameBean;
import flc.ast.databinding.ItemHomeGridBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HomeGridAdapter extends BaseDBRVAdapter<GameBean, ItemHomeGridBinding> {
    public HomeGridAdapter() {
        super(R.layout.item_home_grid, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemHomeGridBinding> holder, GameBean item) {
        super.convert(holder, item);
        ItemHomeGridBinding dataBinding = holder.getDataBinding();

        // getImg() must return a valid drawable resource id, because setImageResource resolves it
        // directly.
        dataBinding.ivImage.setImageResource(item.getImg());
        dataBinding.tvName.setText(item.getName());
    }
}
