/*
 * Shows one web resource, given by the static mStkResBean, in a WebView, along with its name, a
 * shortened name and a random read count. The user can add or remove the resource from the stored
 * collection, and entries are matched by URL. The initData method loads the page and marks the
 * collect icon if the URL is already saved. Back goes through the usual back handling.
 */
package flc.ast.activity;

import android.view.View;

import com.jzkj.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWebBinding;
import flc.ast.util.CollectionStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.StkWebViewUtil;
import stark.common.bean.StkResBean;

public class WebActivity extends BaseAc<ActivityWebBinding> {

    /**
     * Must be set before this screen starts; initData loads its URL and initView shows its name.
     */
    public static StkResBean mStkResBean;

    private boolean mIsCollected = false;

    /**
     * Appends the resource, even if an entry with the same URL exists; when nothing is stored, a
     * new one-item list is saved.
     */
    private void addColl(StkResBean stkResBean) {
        List<StkResBean> collection = CollectionStore.getCollection();
        List<StkResBean> beans = new ArrayList<>();
        beans.add(stkResBean);
        if (collection != null && collection.size() > 0) {
            collection.addAll(beans);
            CollectionStore.saveCollection(collection);
        } else {
            CollectionStore.saveCollection(beans);
        }
    }

    private void cancelColl(StkResBean stkResBean) {
        List<StkResBean> collection = CollectionStore.getCollection();
        if (collection != null && collection.size() > 0) {
            // Deletes every matching entry. The i-- re-checks the slot that the removal shifted
            // the next element into.
            for (int i = 0; i < collection.size(); i++) {
                if (collection.get(i).getUrl().equals(stkResBean.getUrl())) {
                    collection.remove(i);
                    i--;
                }
            }
            CollectionStore.saveCollection(collection);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        StkWebViewUtil.configWebViewAndLoadUrl(this,mDataBinding.webView,mStkResBean.getUrl(),null);
        List<StkResBean> collections = CollectionStore.getCollection();
        if (collections != null && collections.size() != 0) {
            for (StkResBean stkResBean : collections) {
                // Returns on the first URL match; otherwise the flag and icon stay unset.
                if (stkResBean.getUrl().equals(mStkResBean.getUrl())) {
                    mIsCollected = true;
                    mDataBinding.ivCollect.setSelected(true);
                    return;
                }
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);

        mDataBinding.tvTitle.setText(getString(R.string.details));

        mDataBinding.tvName.setText(mStkResBean.getName());
        // Names longer than five characters are cut to their first four: a six-character name
        // shows four characters, and a five-character name is shown whole.
        mDataBinding.tvShortName.setText(mStkResBean.getName().length() > 5 ? mStkResBean.getName().substring(0, 4) : mStkResBean.getName());
        mDataBinding.tvReadCount.setText(String.format("%.1f万阅读", MathUtil.randomDouble(1, 10)));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCollect:
                // Toggles the flag and icon, then adds or removes the stored entry to match.
                mIsCollected = !mIsCollected;
                mDataBinding.ivCollect.setSelected(mIsCollected);
                if (mIsCollected) {
                    addColl(mStkResBean);
                } else {
                    cancelColl(mStkResBean);
                }
                break;
        }
    }

}
