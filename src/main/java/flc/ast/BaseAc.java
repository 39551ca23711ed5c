/*
 * Abstract base for the app's screens: a subclass supplies a layout id and two set-up hooks, and
 * onCreate(Bundle) binds that layout and then calls initView before initData, so both hooks can
 * rely on mDataBinding and mContext. The class registers itself as both a View click listener and
 * a BaseQuickAdapter item click listener, and forwards each event to an overridable hook that does
 * nothing by default.
 */
package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * The app's base screen: binds the layout given by onCreate(), then runs initView and initData.
 * Clicks go to onClickCallback and adapter item clicks to onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {

    protected T mDataBinding;
    protected Context mContext;

    /** The screen's layout id. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the layout is bound, so the hooks and any listener they register can use it.
        mContext = this;
        // Binding has to come before initView, which reads views from mDataBinding; calling
        // initView first would find it null.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty by default, so only screens that pass this activity as a listener need to override it.
     */
    public void onClickCallback(View view) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Starts the screen with no extras; callers such as HomeFragment hand data over through static
     * fields set just before this call.
     */
    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
