/*
 * Builds the home page's views in initView, then initData issues three tag requests whose results
 * fill the banner and the two lists when they arrive. The game grid is built locally from resource
 * arrays and needs no request. Taps put the chosen bean or the game's hash id and title into a
 * static field of the target screen and then start that screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jzkj.lcxx.R;

import flc.ast.activity.GridActivity;
import flc.ast.activity.ListActivity;
import flc.ast.activity.MyCollectionActivity;
import flc.ast.activity.VideoPlayActivity;
import flc.ast.activity.WebActivity;
import flc.ast.adapter.CustomBannerAdapter;
import flc.ast.adapter.HomeGridAdapter;
import flc.ast.adapter.HomeHotAdapter;
import flc.ast.adapter.HomeYdlgAdapter;
import flc.ast.bean.GameBean;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResBean;

/**
 * The home page: a banner, the previous-review and collection entries, a hot ranking, a scored list
 * and the game grid. Each list is the first page of one tag.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    /**
     * Base address; a tag's hash id is appended to it in load.
     */
    private static final String URL = "http://resource.example/api/tag/getTagResourceList/";
    /**
     * A single list object that backs the banner adapter and is also handed to ListActivity, so
     * banner results added to it show in both places.
     */
    private final List<StkResBean> mBannerBeans = new ArrayList<>();
    private HomeHotAdapter mHotAdapter;
    private HomeYdlgAdapter mYdlgAdapter;
    private HomeGridAdapter mGridAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.banner.addBannerLifecycleObserver(this);
        mDataBinding.banner.setAdapter(new CustomBannerAdapter(mBannerBeans));
        // The cast requires the banner to hold only StkResBean items, which initData ensures.
        mDataBinding.banner.setOnBannerListener((data, position) -> openDetail((StkResBean) data));
        mDataBinding.tvPreviousReview.setOnClickListener(this);
        mDataBinding.tvMyColl.setOnClickListener(this);

        mHotAdapter = new HomeHotAdapter();
        mDataBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);

        mYdlgAdapter = new HomeYdlgAdapter();
        mDataBinding.rvYdlg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvYdlg.setAdapter(mYdlgAdapter);
        mYdlgAdapter.setOnItemClickListener(this);

        // The game images are the collection page's selected tab icons, in game_name order.
        int[] pics = {R.drawable.dzpd1, R.drawable.qqdzz1, R.drawable.fzcs1,
                R.drawable.aqtw1, R.drawable.jzpd1, R.drawable.gnyx1, R.drawable.qita11};
        // names.length drives the loop, so pics needs at least as many entries as game_name has;
        // the same picture is passed for both tab images.
        String[] names = getResources().getStringArray(R.array.game_name);
        List<GameBean> games = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            games.add(new GameBean(names[i], pics[i], pics[i], false));
        }
        mGridAdapter = new HomeGridAdapter();
        // Four columns, so seven games fill two rows: four and three.
        mDataBinding.rvGame.setLayoutManager(new GridLayoutManager(mContext, 4));
        mDataBinding.rvGame.setAdapter(mGridAdapter);
        mGridAdapter.setList(games);
        mGridAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        load("home_banner", list -> {
            // addAll appends, so every successful banner load adds to what the list already holds.
            mBannerBeans.addAll(list);
            mDataBinding.banner.setDatas(mBannerBeans);
        });
        // The method references replace each list's contents with the answer.
        load("home_hot", mHotAdapter::setList);
        load("home_ydlg", mYdlgAdapter::setList);
    }

    /** Asks for the tag's first page and hands a successful answer on; a failure toasts its message. */
    private void load(String hashId, ListReceiver receiver) {
        // The callback receives a success flag, a message and the result; only one of the two
        // branches runs.
        StkResApi.getTagResourceList(this, URL + hashId, StkResApi.createParamMap(1, 10), new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, List<StkResBean> result) {
                if (success) {
                    receiver.receive(result);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * Lets each request name its own destination for the result.
     */
    private interface ListReceiver {
        void receive(List<StkResBean> list);
    }

    /** A URL containing "html" is a web page, any other a video, as the collection page decides it. */
    private void openDetail(StkResBean bean) {
        // The test is a substring match anywhere in the URL; for example, a URL ending in
        // "oth1.html" opens WebActivity.
        if (bean.getUrl().contains("html")) {
            // Set before the screen starts, so the screen can read it while it is being created.
            WebActivity.mStkResBean = bean;
            startActivity(WebActivity.class);
        } else {
            VideoPlayActivity.mStkResBean = bean;
            startActivity(VideoPlayActivity.class);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPreviousReview) {
            ListActivity.beans = mBannerBeans;
            startActivity(ListActivity.class);
        } else if (view.getId() == R.id.tvMyColl) {
            startActivity(MyCollectionActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mGridAdapter) {
            // The position indexes game_hash_id directly, so that array must follow game_name's
            // order; position 6 picks the seventh hash id.
            GridActivity.sHashId = getResources().getStringArray(R.array.game_hash_id)[position];
            GridActivity.sTitle = mGridAdapter.getItem(position).getName();
            startActivity(GridActivity.class);
        } else {
            // The other two adapters, hot and ydlg, both hold StkResBean rows.
            openDetail((StkResBean) adapter.getItem(position));
        }
    }
}
