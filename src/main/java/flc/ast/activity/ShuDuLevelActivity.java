/*
 * Lets the user pick one of four sudoku difficulty levels and starts ShuDuActivity for it.
 * initView builds the list adapter and sets this activity as its click listener, and initData
 * fills it with one LevelBean per level. A tap passes the chosen level and its name to
 * ShuDuActivity through static fields.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;
import com.stark.game.shudu.ShuDuLevel;

import flc.ast.BaseAc;
import flc.ast.adapter.SdLevelAdapter;
import flc.ast.bean.LevelBean;
import flc.ast.databinding.ActivityShuduLevelBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class ShuDuLevelActivity extends BaseAc<ActivityShuduLevelBinding> {
    private SdLevelAdapter mSdLevelAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_shudu_level;
    }

    @Override
    public void initData() {
        List<LevelBean> levelBeanList = new ArrayList<>();

        // List order fixes the tap positions: 0 easy, 1 middle, 2 difficulty, 3 expert.
        levelBeanList.add(new LevelBean(R.drawable.rongyi1, ShuDuLevel.EASY));
        levelBeanList.add(new LevelBean(R.drawable.zhongdeng1, ShuDuLevel.MIDDLE));
        levelBeanList.add(new LevelBean(R.drawable.kunnan1, ShuDuLevel.DIFFICULTY));
        levelBeanList.add(new LevelBean(R.drawable.zhuanjia1, ShuDuLevel.EXPERT));
        // Uses mSdLevelAdapter, so initView must already have created it.
        mSdLevelAdapter.setList(levelBeanList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(getString(R.string.shu_du));
        mDataBinding.rvLevel.setLayoutManager(new LinearLayoutManager(mContext));
        mSdLevelAdapter = new SdLevelAdapter();
        mDataBinding.rvLevel.setAdapter(mSdLevelAdapter);
        mSdLevelAdapter.setOnItemClickListener(this);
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
        // Both static fields are set before the start call because ShuDuActivity reads them when
        // it builds its board and header; the title comes from the level's own getName.
        ShuDuActivity.mLevel = ((LevelBean) mSdLevelAdapter.getItem(position)).level;
        ShuDuActivity.sTitle = ((LevelBean) mSdLevelAdapter.getItem(position)).level.getName();
        startActivity(ShuDuActivity.class);
    }
}
