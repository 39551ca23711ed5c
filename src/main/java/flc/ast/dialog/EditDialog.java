/*
 * Shows a bottom-anchored dialog with one text field and cancel and confirm buttons. initView
 * fills the hint and the starting text and wires both buttons. Confirm closes the dialog and hands
 * the trimmed input to the listener from setListener, and cancel only closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.jzkj.lcxx.R;

import flc.ast.databinding.DialogEditBinding;

import stark.common.basic.base.BaseSmartDialog;

public class EditDialog extends BaseSmartDialog<DialogEditBinding> {

    /**
     * May stay null, in which case confirm closes the dialog and reports nothing.
     */
    private EditResultListener listener;

    public EditDialog(@NonNull Context context) {
        super(context);
    }

    public interface EditResultListener {
        // Receives the trimmed text entered when the dialog is confirmed.
        void confirm(String text);

        void cancel();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // The dialog closes before the listener check, so confirm closes it whether or not a
        // listener is set.
        dismiss();
        if (listener == null) {
            return;
        }
        // Trimming turns "  abc " into "abc", and input made only of spaces becomes the empty
        // string.
        String text = mDataBinding.etInput.getText().toString().trim();
        listener.confirm(text);
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the bottom of the screen.
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public void initView(View root) {
        mDataBinding.etInput.setHint(getContext().getString(R.string.edit_tip));
        // Prefills the input with what SPUtils holds for "key_dzp", passing the dzp_txt string as
        // the default.
        mDataBinding.etInput.setText(SPUtils.getInstance().getString("key_dzp", getContext().getString(R.string.dzp_txt)));
        // The buttons are wired through method references to the private handlers below.
        mDataBinding.tvCancel.setOnClickListener(this::onCancelClick);
        mDataBinding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    public void setListener(EditResultListener listener) {
        this.listener = listener;
    }
}
