/*
 * Runs a prize wheel whose segments come from saved text, with a dialog for editing that text.
 * initData reads the text stored under key_dzp, or the default dzp_txt, splits it on full-width
 * commas and hands one colored item per piece to the turntable adapter. Tapping ivStart calls
 * spin. A confirmed edit goes through setData, which saves the text and reruns initData to rebuild
 * the wheel.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jzkj.lcxx.R;
import com.stark.customview.turntable.StkTextLineToCenterAdapter;
import com.stark.customview.turntable.StkTurnTableItem;
import com.stark.customview.turntable.b_2;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRotaryBinding;
import flc.ast.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class RotaryActivity extends BaseAc<ActivityRotaryBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_rotary;
    }

    @Override
    public void initData() {
        String dzpContent = SPUtils.getInstance().getString("key_dzp", getString(R.string.dzp_txt));

        // A text with no full-width comma gives one segment, while "a，b，c" gives three.
        String[] textRes = dzpContent.split("，");
        StkTextLineToCenterAdapter textDrawAdapter = new StkTextLineToCenterAdapter();
        textDrawAdapter.setTextHOffset(-20);
        textDrawAdapter.setDataList(loadData(textRes));
        mDataBinding.turnTable.setAdapter(textDrawAdapter);

        mDataBinding.ivStart.setOnClickListener(v -> spin(v));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container2);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(getString(R.string.dzp));
        mDataBinding.ivEdit.setOnClickListener(v -> showEditDialog(v));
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

    // 从当前角度随机转到新角度，转动中不响应
    private void spin(View v) {
        b_2 turnTable = mDataBinding.turnTable.a;
        if (!turnTable.d) {
            turnTable.d = true;
            float angle = new Random().nextFloat() * 360.0F;
            // The animation runs from the last stored angle c to the new angle plus ten full
            // turns; for example, a c of 90 and an angle of 200 turn the wheel 3710 degrees around
            // its center.
            RotateAnimation animation = new RotateAnimation(turnTable.c, angle + 3600.0F,
                    Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            // Storing the bare angle is enough because angle plus 3600 ends at the same position,
            // and the next spin starts from there.
            turnTable.c = angle;
            // Keeps the wheel at its final rotation after the five-second animation instead of
            // letting it snap back.
            animation.setFillAfter(true);
            animation.setDuration(5000L);
            animation.setAnimationListener(new com.stark.customview.turntable.a_2(turnTable, angle));
            turnTable.startAnimation(animation);
        }
    }

    private void showEditDialog(View v) {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.EditResultListener() {
            @Override
            public void confirm(String content) {
                setData(content);
            }

            @Override
            public void cancel() {

            }
        });
        editDialog.show();
    }

    public final void setData(String content) {
        // An empty entry shows a tip and falls back to the default text before anything is saved.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort(getString(R.string.empty_tip));
            content = getString(R.string.dzp_txt);
        }
        SPUtils.getInstance().put("key_dzp", content);
        // Rerunning initData builds a new adapter from the saved text and sets the start listener
        // again.
        initData();
    }

    private List<StkTurnTableItem> loadData(String[] textRes) {
        List<StkTurnTableItem> itemData = new ArrayList<>();
        for (int i = 0; i < textRes.length; i++) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = textRes[i];
            //奇数位背景色
            item.bgColor = i % 2 == 0 ? Color.parseColor("#D2CCFB") : Color.WHITE;
            item.textColor = Color.parseColor("#6458C8");
            item.textSize = SizeUtils.sp2px(15);
            itemData.add(item);
        }
        return itemData;
    }
}
