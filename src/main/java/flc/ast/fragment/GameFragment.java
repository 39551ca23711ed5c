/*
 * Shows the games page with three image buttons, each of which opens a different activity.
 * initView registers the fragment as the click listener for all three, and onClickCallback routes
 * the clicked id to its activity. It also hands two containers to EventStatProxy.
 */
package flc.ast.fragment;

import android.view.View;

import com.jzkj.lcxx.R;

import flc.ast.activity.RotaryActivity;
import flc.ast.activity.ShuDuLevelActivity;
import flc.ast.activity.YiBiLevelActivity;
import flc.ast.databinding.FragmentGameBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GameFragment extends BaseNoModelFragment<FragmentGameBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_game;
    }

    @Override
    public void initView() {
        // Passes both stat containers from the layout to EventStatProxy with the host activity.
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statContainer1);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statContainer2);
        // The fragment itself handles these clicks, so each one arrives in onClickCallback.
        mDataBinding.ivShuDu.setOnClickListener(this);
        mDataBinding.ivYiBi.setOnClickListener(this);
        mDataBinding.ivTurnTable.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Branches on the view id: ivShuDu opens ShuDuLevelActivity, ivTurnTable opens
        // RotaryActivity, ivYiBi opens YiBiLevelActivity, and any other id does nothing.
        if (id != R.id.ivShuDu) {
            if (id != R.id.ivTurnTable) {
                if (id == R.id.ivYiBi) {
                    startActivity(YiBiLevelActivity.class);
                }
            } else {
                startActivity(RotaryActivity.class);
            }
        } else {
            startActivity(ShuDuLevelActivity.class);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        // A fixed page type for this fragment, given as the number 3.
        return 3;
    }
}
