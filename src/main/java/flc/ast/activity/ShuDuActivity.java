/*
 * Plays sudoku rounds at the level chosen in ShuDuLevelActivity, which sets the static mLevel and
 * sTitle before starting this screen. initView loads the first board through goNextBreak and
 * builds a four-column keypad from getNumBtn2. Each keypad tap lands in onItemClickCallback:
 * digits and clear write into the board, complete checks it, and next loads a new board only after
 * hasComplete has been set by a successful check.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;
import com.stark.game.shudu.SdNumBtnBean;
import com.stark.game.shudu.ShuDuLevel;
import com.stark.game.shudu.ShuDuView;

import flc.ast.BaseAc;
import flc.ast.adapter.SdNumBtnAdapter2;
import flc.ast.databinding.ActivityShuduBinding;
import flc.ast.dialog.PassDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ResUtil;

public class ShuDuActivity extends BaseAc<ActivityShuduBinding> {

    private static final int SPAN_COUNT = 4;
    public static ShuDuLevel mLevel;
    public static String sTitle;
    /**
     * True only between a successful completion check and the next board; goNextBreak resets it.
     */
    private boolean hasComplete = false;

    @Override
    public int onCreate() {
        return R.layout.activity_shudu;
    }

    @Override
    public void initView() {
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(sTitle);

        goNextBreak();

        GridLayoutManager layoutManager2 = new GridLayoutManager(mContext, SPAN_COUNT);
        mDataBinding.rvNumBtn.setLayoutManager(layoutManager2);
        SdNumBtnAdapter2 adapter2 = new SdNumBtnAdapter2(SPAN_COUNT);
        adapter2.setOnItemClickListener(this);
        adapter2.setNewInstance(getNumBtn2());
        mDataBinding.rvNumBtn.setAdapter(adapter2);
    }

    @Override
    public void initData() {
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

    /**
     * 数字键盘2.
     */
    public static List<SdNumBtnBean> getNumBtn2() {
        List<SdNumBtnBean> beans = new ArrayList<>();
        for (int i = 1; i <= 9; ++i) {
            beans.add(new SdNumBtnBean(SdNumBtnBean.Type.NUM, String.valueOf(i)));
        }
        // Insert positions count the buttons already added, which gives rows of four: 1 2 3
        // complete, 4 5 6 next, 7 8 9 clear. Index 11 equals the list size at that point, so clear
        // is appended at the end.
        beans.add(3, new SdNumBtnBean(SdNumBtnBean.Type.COMPLETE, ResUtil.getStr(R.string.game_complete)));
        beans.add(7, new SdNumBtnBean(SdNumBtnBean.Type.NEXT, ResUtil.getStr(R.string.game_next_pass)));
        beans.add(11, new SdNumBtnBean(SdNumBtnBean.Type.CLEAR, ResUtil.getStr(R.string.delete)));
        return beans;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SdNumBtnBean item = (SdNumBtnBean) adapter.getItem(position);
        SdNumBtnBean.Type type = item.type;
        if (type == SdNumBtnBean.Type.NUM) {
            // Digit buttons carry their digit as the name, so parseInt turns "5" into 5.
            mDataBinding.shuDuView.setNewNumber(Integer.parseInt(item.name));
        } else if (type == SdNumBtnBean.Type.CLEAR) {
            // Clearing writes 0 through the same setter that digits use.
            mDataBinding.shuDuView.setNewNumber(0);
        } else if (type == SdNumBtnBean.Type.COMPLETE) {
            // 完成本关
            ShuDuView.PlayRet ret = mDataBinding.shuDuView.a();
            // UNCOMPLETE and ERR each show their own tip; any other result counts as passed.
            if (ret == ShuDuView.PlayRet.UNCOMPLETE) {
                ToastUtils.showShort(R.string.game_uncomplete_tip);
            } else if (ret == ShuDuView.PlayRet.ERR) {
                ToastUtils.showShort(R.string.game_you_answer_err);
            } else {
                hasComplete = true;
                showCompleteDialog();
            }
        } else if (type == SdNumBtnBean.Type.NEXT) {
            // 进入下一关
            if (hasComplete) {
                // Without a passed check, the board stays and a tip asks the player to finish it
                // first.
                goNextBreak();
            } else {
                ToastUtils.showShort(R.string.game_complete_cur_pass_first);
            }
        }
    }

    private void goNextBreak() {
        // Reset first so that the new board must itself be passed before next works.
        hasComplete = false;
        mDataBinding.shuDuView.b();
        // The board's numbers are produced from mLevel, which must be set before the activity
        // starts.
        int[][] numbers = com.stark.game.shudu.a_2.a(mLevel);
        mDataBinding.shuDuView.setNumber(numbers);
    }

    private void showCompleteDialog() {
        PassDialog passDialog = new PassDialog(mContext);

        passDialog.setListener(new PassDialog.PassConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming the pass dialog loads the next board straight away, the same as the
                // next button.
                goNextBreak();
            }
        });
        passDialog.show();
    }
}
