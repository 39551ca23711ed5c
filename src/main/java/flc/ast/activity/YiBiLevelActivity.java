/*
 * Lets the user pick a one-stroke puzzle level group from a horizontally paged list, with one page
 * for each entry of YibiRoadProvider.getRoadValuesList(). Each page is a YibiSelLevelFragment2
 * built from that entry. A horizontal RecyclerView below acts as a page indicator with one item
 * per page. When a page is selected, the indicator highlight moves and the previous/next arrows
 * hide at the ends. The arrow clicks move the pager one page, bounded by lastItemIndex.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jzkj.lcxx.R;
import com.stark.game.yibi.YibiRoadProvider;

import flc.ast.BaseAc;
import flc.ast.adapter.YbPageIndicatorAdapter2;
import flc.ast.databinding.ActivityYibiLevelBinding;
import flc.ast.fragment.YibiSelLevelFragment2;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class YiBiLevelActivity extends BaseAc<ActivityYibiLevelBinding> {

    private YbPageIndicatorAdapter2 mIndicatorAdapter;
    /**
     * index holds the pager position read at the latest arrow click; lastItemIndex is the final
     * page position, set once in initView.
     */
    private int index,lastItemIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_yibi_level;
    }

    /**
     * Returns the page positions 0 to n-1, one for each level group; for three groups this is [0,
     * 1, 2].
     */
    private List<Integer> loadPages() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < YibiRoadProvider.getRoadValuesList().size(); i++) {
            list.add(i);
        }
        return list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this,mDataBinding.container);
        mDataBinding.tvTitle.setText(getText(R.string.yi_bi));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        mDataBinding.ivPre.setOnClickListener(this);
        mDataBinding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return YibiSelLevelFragment2.newInstance(YibiRoadProvider.getRoadValuesList().get(position));
            }

            @Override
            public int getItemCount() {
                return YibiRoadProvider.getRoadValuesList().size();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvIndicator.setLayoutManager(linearLayoutManager);
        mIndicatorAdapter = new YbPageIndicatorAdapter2();
        mIndicatorAdapter.setNewInstance(loadPages());
        mDataBinding.rvIndicator.setAdapter(mIndicatorAdapter);

        // Page count minus one: with three groups this is 2, so ivNext hides on the third page.
        lastItemIndex = mDataBinding.viewPager.getAdapter().getItemCount() - 1;
        mDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The indicator reads selectedPosition when it binds, and notifyDataSetChanged
                // redraws every item so the old highlight clears and the new one appears.
                if (mIndicatorAdapter != null){
                    mIndicatorAdapter.selectedPosition = position;
                    mIndicatorAdapter.notifyDataSetChanged();
                }
                //按钮是否显示
                if (position == 0) {
                    mDataBinding.ivPre.setVisibility(View.GONE);
                    mDataBinding.ivNext.setVisibility(View.VISIBLE);
                } else if (position == lastItemIndex) {
                    mDataBinding.ivNext.setVisibility(View.GONE);
                    mDataBinding.ivPre.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.ivPre.setVisibility(View.VISIBLE);
                    mDataBinding.ivNext.setVisibility(View.VISIBLE);
                }
            }
        });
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
        // The current page is read again on each click, so arrows and swipes stay in step.
        index = mDataBinding.viewPager.getCurrentItem();
        switch (view.getId()){
            case R.id.ivPre:
                if (index > 0){
                    mDataBinding.viewPager.setCurrentItem(index - 1);
                }
                break;
            case R.id.ivNext:
                // Stops at the final page even if ivNext is still visible.
                if (index < lastItemIndex){
                    mDataBinding.viewPager.setCurrentItem(index + 1);
                }
                break;
        }
    }

}
