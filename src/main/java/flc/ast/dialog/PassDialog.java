/*
 * Shows a bottom-anchored dialog with cancel and confirm buttons. Both buttons close it, and only
 * confirm also calls the listener set through setListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.jzkj.lcxx.R;

import flc.ast.databinding.DialogPassBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PassDialog extends BaseSmartDialog<DialogPassBinding> {

    /**
     * Stays null until setListener is called, and confirm then only closes the dialog.
     */
    private PassConfirmListener listener;

    public PassDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View root) {
        mDataBinding.tvCancel.setOnClickListener(this::onCancelClick);
        mDataBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public interface PassConfirmListener {
        void onConfirm();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Dismissal comes first, so the dialog is already closing when onConfirm runs.
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Replaces any earlier listener, and a later call wins.
     */
    public void setListener(PassConfirmListener listener) {
        this.listener = listener;
    }
}
