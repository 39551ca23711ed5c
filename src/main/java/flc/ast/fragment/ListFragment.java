/*
 * Shows one tag's resources as a paged list that the user pulls to refresh and scrolls to load
 * more. The tag's sHashId comes from the arguments that newInstance sets, and initView builds the
 * list while initData wires the refresh layout and starts a first refresh. Each refresh or
 * load-more changes the shared page counter and calls getMoreData. The callback then replaces or
 * extends the list and ends the matching refresh state. Tapping an item puts it in a static field
 * of VideoPlayActivity before that activity starts.
 */
package flc.ast.fragment;

import android.os.Bundle;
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

import flc.ast.activity.VideoPlayActivity;
import flc.ast.adapter.GridAdapter;
import flc.ast.databinding.FragmentListBinding;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;

public class ListFragment extends BaseNoModelFragment<FragmentListBinding> {

    private GridAdapter mGridAdapter;
    /**
     * Read from the arguments that newInstance sets, so it outlives a recreation. It forms the last
     * path segment of the request URL.
     */
    private String sHashId;
    /**
     * Starts at 0; onRefresh sets it to 1 before the first request, and each load-more adds one.
     */
    private int page;

    @Override
    public int onCreate() {
        return R.layout.fragment_list;
    }

    private void getMoreData() {
        // Requests page number page with a page size of 10; the URL ends with this fragment's
        // sHashId.
        StkResApi.getTagResourceList(this, "http://resource.example/api/tag/getTagResourceList/" + sHashId, StkResApi.createParamMap(page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                // The result is cast before success is checked, and the cast is only used on the
                // success path.
                List tagResourceList = (List) result;
                if (success) {
                    // Page 1 replaces the whole list, so a refresh drops older pages, while later
                    // pages are appended.
                    if (page == 1) {
                        mGridAdapter.setList(tagResourceList);
                        mDataBinding.refreshLayout.finishRefresh();
                    } else {
                        mGridAdapter.addData(tagResourceList);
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
                    // A failure message is shown for both refresh and load-more failures.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Keeps sHashId in the arguments Bundle under the key "sHashId", where initView reads it back.
     */
    public static ListFragment newInstance(String sHashId) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putString("sHashId", sHashId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after a refresh page is 1, and two load-mores ask for pages 2 and
                // 3; if page 3 fails, page drops back to 2.
                page++;
                getMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMoreData();
            }
        });
        // Starts a refresh, which runs onRefresh and so loads page 1 without a user gesture.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        // getArguments() returns a Bundle only when the fragment came from newInstance or had
        // arguments set some other way.
        sHashId = getArguments().getString("sHashId");
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mGridAdapter = new GridAdapter();
        mDataBinding.rvList.setAdapter(mGridAdapter);
        mGridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        // The static field must be set before the activity starts, because that is how the tapped
        // item reaches VideoPlayActivity.
        VideoPlayActivity.mStkResBean = mGridAdapter.getItem(position);
        startActivity(VideoPlayActivity.class);
    }
}
