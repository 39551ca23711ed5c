// Stand-in for the maker's stark.common.basic.adaptermutil.StkProviderMultiAdapter: a BRVAH
// provider adapter whose rows all use the one provider added (the caller's GridLayoutManager sets
// the spanCount columns).
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private int mItemType;

    public StkProviderMultiAdapter(int spanCount) {
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }
}
