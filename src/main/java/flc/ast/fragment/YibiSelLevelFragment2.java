/*
 * Shows one group of YiBi levels as a five-column grid and opens play for any level that is
 * unlocked. newInstance stores the road list, and initView uses YibiRoadProvider to find that
 * list's index, which is then given to both the adapter and mListIdx. A tap compares its position
 * with the passed position that YibiPrefUtil keeps for this index. If the level is open, the
 * position and list are put in static fields of YiBiPlayActivity before it starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;
import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import flc.ast.activity.YiBiPlayActivity;
import flc.ast.adapter.YbLevelAdapter2;
import flc.ast.databinding.FragmentYbLevelBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

public class YibiSelLevelFragment2 extends BaseNoModelFragment<FragmentYbLevelBinding> {

    /**
     * Index of mRoadList as YibiRoadProvider reports it, used as the key for saved progress.
     */
    private int mListIdx;
    private YbLevelAdapter2 mLevelAdapter;
    /**
     * Held in a plain field rather than in the arguments, so it is only set when the fragment is
     * built through newInstance.
     */
    private List<YibiRoad> mRoadList;

    public static YibiSelLevelFragment2 newInstance(List<YibiRoad> roadList) {
        YibiSelLevelFragment2 fragment = new YibiSelLevelFragment2();
        fragment.mRoadList = roadList;
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_yb_level;
    }

    @Override
    public void initView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mDataBinding.rvLevel.setLayoutManager(gridLayoutManager);
        // Gets the same list index as mListIdx and the column count of 5.
        mLevelAdapter = new YbLevelAdapter2(YibiRoadProvider.getIndexOf(mRoadList), 5);
        mLevelAdapter.setOnItemClickListener(this);
        mLevelAdapter.setNewInstance(mRoadList);
        mDataBinding.rvLevel.setAdapter(mLevelAdapter);

        mListIdx = YibiRoadProvider.getIndexOf(mRoadList);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only positions up to the passed position are open; if it is 2, taps at 0, 1 and 2 start
        // play and a tap at 3 shows the toast.
        if (position > YibiPrefUtil.getPassedPosInLevel(mListIdx)) {
            ToastUtils.showShort(R.string.game_complete_pre_pass_first);
            return;
        }
        // Both static fields are set before startActivity, because that is how YiBiPlayActivity
        // gets its level and road list.
        YiBiPlayActivity.sPlayPos = position;
        YiBiPlayActivity.sRoadList = mRoadList;
        startActivity(YiBiPlayActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every cell each time the fragment resumes, for example on return from
        // YiBiPlayActivity.
        mLevelAdapter.notifyDataSetChanged();
    }
}
