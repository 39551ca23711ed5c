/*
 * Plays one video resource with a seek bar and a play/pause button, and lets the user add it to or
 * remove it from the saved collection, or share its URL. The resource comes from the static
 * mStkResBean, and initView sets up the player, seek bar range and labels from it. The initData
 * method marks the collect icon if the URL is already stored. While the video plays, a Handler
 * task repeatedly copies the player position into the time label and the seek bar; pausing,
 * completion and onDestroy remove it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.jzkj.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityVideoPlayBinding;
import flc.ast.util.CollectionStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public class VideoPlayActivity extends BaseAc<ActivityVideoPlayBinding> {

    /**
     * Must be set by the caller before this screen starts, because initView and initData read its
     * name and URL without a null check.
     */
    public static StkResBean mStkResBean;
    private boolean mIsCollected = false;
    private Handler mHandler;
    /**
     * Duration of the video at mStkResBean's URL, used as the seek bar maximum and the total-time
     * label.
     */
    private long videoLength;

    //每500毫秒刷新播放时间和进度
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            // Reposts itself, so the time and seek bar keep updating every 500 ms until stopTime
            // removes it, at the latest when the screen is destroyed.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Appends the resource to the stored collection without checking for an existing entry with
     * the same URL. If nothing is stored yet (null or empty), a new one-item list is saved
     * instead.
     */
    private void addColl(StkResBean stkResBean) {
        List<StkResBean> collection = CollectionStore.getCollection();
        List<StkResBean> beans = new ArrayList<>();
        beans.add(stkResBean);
        if (collection != null && collection.size() > 0) {
            collection.addAll(beans);
            CollectionStore.saveCollection(collection);
        } else {
            CollectionStore.saveCollection(beans);
        }
    }

    private void cancelColl(StkResBean stkResBean) {
        List<StkResBean> collection = CollectionStore.getCollection();
        if (collection != null && collection.size() > 0) {
            // Removes every entry whose URL matches, not just the first. The i-- keeps the index
            // on the element that shifted into the removed slot: for [A, A, B], removing index 0
            // gives [A, B], and i returns to 0, so the second A is removed too.
            for (int i = 0; i < collection.size(); i++) {
                if (collection.get(i).getUrl().equals(stkResBean.getUrl())) {
                    collection.remove(i);
                    i--;
                }
            }
            // Saved only when something was stored; an empty or null collection is left untouched.
            CollectionStore.saveCollection(collection);
        }
    }

    /**
     * Posting runs the first update right away, and the task then reposts itself.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData() {
        List<StkResBean> collections = CollectionStore.getCollection();
        if (collections != null && collections.size() != 0) {
            for (StkResBean stkResBean : collections) {
                // Stops at the first URL match. If none matches, mIsCollected stays false and the
                // icon stays unselected.
                if (stkResBean.getUrl().equals(mStkResBean.getUrl())) {
                    mIsCollected = true;
                    mDataBinding.ivCollect.setSelected(true);
                    return;
                }
            }
        }
    }

    @Override
    public void initView() {
        mHandler = new Handler();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.ivFx.setOnClickListener(this);

        mDataBinding.tvTitle.setText(getString(R.string.details));
        // A random figure with one decimal place, not stored anywhere, so it changes each time the
        // screen opens.
        mDataBinding.tvReadCount.setText(String.format("%.1f万阅读", MathUtil.randomDouble(1, 10)));
        mDataBinding.tvName.setText(mStkResBean.getName());

        videoLength = MediaUtil.getDuration(mStkResBean.getUrl());
        // The seek bar range is the video length, and progress is later set from the player
        // position, so a progress value can be passed straight back to seekTo.
        mDataBinding.seekBar.setMax((int) videoLength);
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger lifts, so dragging does not make the player
                // jump on every progress change.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.videoView.setVideoPath(mStkResBean.getUrl());
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.seekBar.setProgress(0);
                mDataBinding.ivVideoPlay.setSelected(false);
                // Puts the player back near the start, matching the position set in initView, and
                // stops the update task so the reset labels are not overwritten.
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that FastClickUtil treats as too quick after the previous one, including
        // back.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // The selected state of the play icon mirrors whether the video is playing, and
                // the update task runs only while it plays.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setSelected(false);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setSelected(true);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivCollect:
                // The flag and icon change first; the stored collection is then updated to match
                // the new state.
                mIsCollected = !mIsCollected;
                mDataBinding.ivCollect.setSelected(mIsCollected);
                if (mIsCollected) {
                    addColl(mStkResBean);
                } else {
                    cancelColl(mStkResBean);
                }
                break;
            case R.id.ivFx:
                IntentUtil.shareText(mContext, mStkResBean.getUrl());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending update task so it does not keep reposting after the screen is gone.
        stopTime();
    }
}
