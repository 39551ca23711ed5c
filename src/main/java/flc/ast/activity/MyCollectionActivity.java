/*
 * Shows the user's collected resources split into category tabs, and opens a tapped item in a web
 * screen or a video screen. initData builds one tab for each of seven names from the game_name
 * array and selects the first; tab clicks move the selection and store the tab's name in mName.
 * setRefresh reads the stored collection, keeps the items whose name matches the selected tab, and
 * swaps between the list and the empty view. It runs on each tab change and on every onResume, so
 * the list is reread each time the screen comes back.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.CollAdapter;
import flc.ast.adapter.TabAdapter;
import flc.ast.bean.GameBean;
import flc.ast.databinding.ActivityMyCollectionBinding;
import flc.ast.util.CollectionStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class MyCollectionActivity extends BaseAc<ActivityMyCollectionBinding> {

    private TabAdapter mTabAdapter;
    private CollAdapter mCollAdapter;
    private String mName;
    /**
     * Position of the tab that is now selected; used to clear its flag when another tab is tapped.
     */
    private int mIndex;
    private String[] gameName;

    @Override
    public int onCreate() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initData() {
        // The two icon arrays and gameName are read with the same index i, so game_name must hold
        // at least seven names, one for each entry in pic1.
        int[] pic1 = {R.drawable.dzpd1, R.drawable.qqdzz1, R.drawable.fzcs1,
                R.drawable.aqtw1, R.drawable.jzpd1, R.drawable.gnyx1, R.drawable.qita11};
        int[] pic2 = {R.drawable.dzpd2, R.drawable.qqdzz2, R.drawable.fzcs2,
                R.drawable.aqtj2, R.drawable.jzpd2, R.drawable.anyx2, R.drawable.qita22};
        gameName = getResources().getStringArray(R.array.game_name);
        mName = gameName[0];
        List<GameBean> list = new ArrayList<>();
        for (int i = 0; i < pic1.length; i++) {
            // Only the first tab starts selected, which matches mName and an mIndex of 0.
            if (i == 0) {
                list.add(new GameBean(gameName[i], pic1[i], pic2[i], true));
            } else {
                list.add(new GameBean(gameName[i], pic1[i], pic2[i], false));
            }

        }
        mTabAdapter.setList(list);
    }

    @Override
    public void initView() {
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(getString(R.string.my_coll));
        mDataBinding.rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        mTabAdapter = new TabAdapter();
        mDataBinding.rvTab.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(this);

        mDataBinding.rvCollection.setLayoutManager(new LinearLayoutManager(mContext));
        mCollAdapter = new CollAdapter();
        mDataBinding.rvCollection.setAdapter(mCollAdapter);
        mCollAdapter.setOnItemClickListener(this);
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TabAdapter) {
            // Clears the old tab before flagging the new one, so only one tab stays selected even
            // when the same tab is tapped again; the list is then refiltered and the tabs are
            // redrawn.
            mTabAdapter.getItem(mIndex).setSelected(false);
            mTabAdapter.getItem(position).setSelected(true);
            mName = mTabAdapter.getItem(position).getName();
            mIndex = position;
            setRefresh();
            mTabAdapter.notifyDataSetChanged();
        } else if (adapter instanceof CollAdapter) {
            StkResBean stkResBean = mCollAdapter.getItem(position);
            // 分辨资源类型
            if (stkResBean.getUrl().contains("html")) {
                WebActivity.mStkResBean = stkResBean;
                startActivity(WebActivity.class);
            } else {
                VideoPlayActivity.mStkResBean = stkResBean;
                startActivity(VideoPlayActivity.class);
            }
        }
    }

    @Override
    public void onResume() {
        // Refilters on every return to the foreground; this relies on initData having already set
        // gameName and mName.
        super.onResume();
        setRefresh();
    }

    private void setRefresh() {
        List<StkResBean> userStkResBeanList = CollectionStore.getCollection();
        List<StkResBean> refreshList = new ArrayList<>();
        if (userStkResBeanList != null && userStkResBeanList.size() > 0) {
            // The last name acts as a catch-all: it keeps items whose name contains none of the
            // names in gameName, the last one included. For example, with names A to G, an item
            // named "H clip" lands here while "B clip" does not.
            if (mName.equals(gameName[gameName.length - 1])) {
                List<String> list = Arrays.asList(gameName);
                for (StkResBean bean : userStkResBeanList) {
                    boolean matched = false;
                    for (String s : list) {
                        if (bean.getName().contains(s)) {
                            matched = true;
                            break;
                        }
                    }
                    if (!matched) {
                        refreshList.add(bean);
                    }
                }
            } else {
                for (StkResBean bean : userStkResBeanList) {
                    // Other tabs keep items whose name contains the tab name anywhere, so an item
                    // whose name holds several tab names shows under each of those tabs.
                    if (bean.getName().contains(mName)) {
                        refreshList.add(bean);
                    }
                }
            }
        }
        // When the filtered list is empty, the empty view replaces the list.
        if (CollectionUtils.isEmpty(refreshList)) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.rvCollection.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCollection.setVisibility(View.VISIBLE);
            mDataBinding.emptyView.setVisibility(View.GONE);
            // Reversed so the end of the stored list is shown first; the reverse acts on the
            // filtered copy, not on the stored collection.
            Collections.reverse(refreshList);
            mCollAdapter.setList(refreshList);
        }
    }
}
