/*
 * Runs one level of the one-stroke puzzle: it loads the road at sPlayPos from sRoadList into the
 * grid view. When the grid reports a pass, a dialog is shown, and confirming it moves to the next
 * road. Progress is saved through YibiPrefUtil, using the group's index from YibiRoadProvider.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jzkj.lcxx.R;
import com.stark.game.yibi.YibiPrefUtil;
import com.stark.game.yibi.YibiRoad;
import com.stark.game.yibi.YibiRoadProvider;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityYbPlayBinding;
import flc.ast.dialog.PassDialog;
import flc.ast.view.YibiGridView2;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class YiBiPlayActivity extends BaseAc<ActivityYbPlayBinding> {

    /**
     * Both must be set before this screen starts; sPlayPos is static, so advancing here also
     * changes the value seen after the screen closes.
     */
    public static List<YibiRoad> sRoadList;
    public static int sPlayPos;

    private PassDialog passDialog;

    private YibiGridView2.YibiGridListener mYibiListener = new YibiGridView2.YibiGridListener() {
        @Override
        public void onPass() {
            showPassDialog();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_yb_play;
    }

    @Override
    public void initData() {
        YibiRoad yibiRoad = sRoadList.get(sPlayPos);
        mDataBinding.yibiGridView.setRoad(yibiRoad, mYibiListener);
    }

    @Override
    public void initView() {
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(getString(R.string.yi_bi));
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

    private void next() {
        if (sPlayPos < sRoadList.size() - 1) {
            sPlayPos++;
            // Saves the newly reached position, not the one just cleared: passing position 3 of a
            // ten-road group stores 4.
            YibiPrefUtil.savePassedPosInLevel(YibiRoadProvider.getIndexOf(sRoadList), sPlayPos);
            YibiRoad yibiRoad = sRoadList.get(sPlayPos);
            mDataBinding.yibiGridView.setRoad(yibiRoad, mYibiListener);
        } else {
            ToastUtils.showShort(R.string.no_next_level);
        }
    }

    /**
     * Reuses one dialog and sets a fresh listener each call. The visibility check keeps a repeated
     * pass report from showing the dialog twice.
     */
    public final void showPassDialog() {
        if (passDialog == null) {
            passDialog = new PassDialog(mContext);
        }
        passDialog.setListener(new PassDialog.PassConfirmListener() {
            @Override
            public void onConfirm() {
                next();
            }
        });
        if (!passDialog.isShowing()) {
            passDialog.show();
        }
    }
}
