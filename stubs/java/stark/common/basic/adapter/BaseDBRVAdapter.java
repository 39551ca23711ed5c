// Stand-in for the maker's stark.common.basic.adapter.BaseDBRVAdapter: a BRVAH adapter whose rows
// are data-bound layouts; the item is handed to the binding's variable, then bound at once.
package stark.common.basic.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBRVAdapter<T, D extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<D>> {

    private final int mVariableId;

    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mVariableId = variableId;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<D> holder, T item) {
        D binding = holder.getDataBinding();
        binding.setVariable(mVariableId, item);
        binding.executePendingBindings();
    }
}
