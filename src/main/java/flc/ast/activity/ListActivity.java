/*
 * Shows a prepared list of resources under a fixed review title and opens the tapped one in
 * WebActivity. The caller fills the static beans list before starting; initView creates
 * mListAdapter and its click handler, and initData then loads beans into it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jzkj.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ListAdapter;
import flc.ast.databinding.ActivityListBinding;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class ListActivity extends BaseAc<ActivityListBinding> {

    private ListAdapter mListAdapter;
    /**
     * Filled by the caller; if it is left null, the screen shows an empty list.
     */
    public static List<StkResBean> beans;

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initData() {
        // Uses mListAdapter, so it depends on initView having run first.
        if (beans==null)return;
        mListAdapter.setList(beans);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(getString(R.string.previous_review));
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mListAdapter = new ListAdapter();
        mDataBinding.rvList.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Hands the chosen item to WebActivity through its static field before the start
                // call.
                WebActivity.mStkResBean = mListAdapter.getItem(position);
                startActivity(WebActivity.class);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that FastClickUtil reports as too fast, so a double tap on back is not
        // handled twice.
        if (FastClickUtil.isFastClick()){
            return;
        }
        if (v.getId()==R.id.ivBack){
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }
}
