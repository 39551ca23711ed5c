// Stand-in for the maker's stark.common.basic.base.BaseSmartDialog: a dialog whose content is the
// data-bound layout of getLayoutId(), shown at getGravity() across the window's width.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<T extends ViewDataBinding> extends Dialog {

    protected T mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    public abstract int getGravity();

    public abstract int getLayoutId();

    public abstract void initView(View root);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(mDataBinding.getRoot());
        getWindow().setGravity(getGravity());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView(mDataBinding.getRoot());
    }
}
