/*
 * Shows a paged, pull-to-refresh list of resources for one tag and opens the tapped one in
 * WebActivity. The caller sets the static sHashId and sTitle before starting it. initView builds
 * the list around mGridAdapter, and initData wires the refresh layout and starts an automatic
 * refresh. A refresh resets page to 1 and a load-more raises it; both call getMoreData, whose
 * callback either replaces or appends the rows and then closes the matching refresh or load-more
 * state.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.GridAdapter;
import flc.ast.databinding.ActivityGridBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

public class GridActivity extends BaseAc<ActivityGridBinding> {

    /**
     * Set by the caller before the activity starts; sHashId is appended to the request path, and
     * sTitle becomes both the header text and the adapter's customTitle.
     */
    public static String sHashId;
    public static String sTitle;
    private GridAdapter mGridAdapter;
    /**
     * Page number sent with each request; it stays 0 until the first refresh sets it to 1, and
     * page 1 is the cue to replace the rows rather than append them.
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.activity_grid;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container2);
        mDataBinding.includeTitle.ivBack.setOnClickListener(this);
        mDataBinding.includeTitle.tvTitle.setText(sTitle);
        mDataBinding.rvGrid.setLayoutManager(new LinearLayoutManager(mContext));
        mGridAdapter = new GridAdapter();
        mGridAdapter.customTitle = sTitle;
        mDataBinding.rvGrid.setAdapter(mGridAdapter);
        mGridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreData();
            }
        });
        // Fires onRefresh at once, so the first page loads without the user pulling.
        mDataBinding.refreshLayout.autoRefresh();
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

    private void getMoreData() {
        // Asks for ten items of the current page; for example, a second load-more after the first
        // refresh sends page 3 with size 10.
        StkResApi.getTagResourceList(this, "http://api.example/api/tag/getTagResourceList/" + sHashId
            ,StkResApi.createParamMap(page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object obj) {
                // The cast runs before success is checked, so on failure beanList is simply left
                // unused.
                List<StkResBean> beanList = (List<StkResBean>) obj;
                if (success) {
                    // Page 1 replaces the whole list so that a pull-to-refresh drops stale rows;
                    // later pages are appended below them.
                    if (page == 1) {
                        mGridAdapter.setList(beanList);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mGridAdapter.addData(beanList);
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page == 1) {
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        // The failed page is asked for again on the next load-more.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore();
                    }
                    // Both failure branches reach this toast only after closing their own refresh
                    // or load-more state.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped item reaches WebActivity through its static field, which is set before the
        // start call.
        WebActivity.mStkResBean = mGridAdapter.getItem(position);
        startActivity(WebActivity.class);
    }
}
