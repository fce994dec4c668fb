/*
 * Plays a live session, with the video player on top and a tabbed pager holding the chat and intro
 * pages below. initView finds the views and bindEvent adds the tabs and builds the pager adapter.
 * When the enter animation ends, the player is configured and getData loads the live info; on
 * success it attaches the pager, sets the player up for the current play_status through
 * changeStatus, and starts a Timer. Each timer tick fetches comments and calls getStatus, which
 * calls changeStatus only when the status has changed. Visibility callbacks pause and resume
 * whichever player getCurPlay returns, and onDestroyView releases the player and stops the timer.
 */
package com.ixnerix.yxt.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.LiveModelimp;
import com.ixnerix.yxt.model.bean.LiveEntity;
import com.ixnerix.yxt.model.bean.LiveStatusEntity;
import com.ixnerix.yxt.ui.lesson.SampleListener;
import com.ixnerix.yxt.utils.DeviceInfoUtils;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.utils.LogUtil;
import com.ixnerix.yxt.view.LiveVideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

public class LiveFragment extends BaseFragment {

    private TabLayout mTabsPropertyType;

    private LinearLayout mLlContentVideo;

    private LiveVideoPlayer mVideoplayer;
    private ViewPager mVpContainer;
    private OrientationUtils orientationUtils;
    /**
     * isPause is set while the fragment is hidden. onPrepared checks it to pause a video that
     * finishes preparing off-screen, and onSupportVisible resumes only when this flag marks a
     * pause. isPlay is set once preparation finishes.
     */
    private boolean isPlay, isPause;
    private MyAdapter adapter;
    /**
     * Filled in by getData; changeStatus, getStatus and the intro page all read it, so they depend
     * on that request having succeeded.
     */
    private LiveEntity liveEntity;
    /**
     * Null until the live info loads, which is why onDestroyView checks it before cancelling.
     */
    private Timer timer;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_live;
    }

    public static LiveFragment newInstance(int liveId) {
        Bundle args = new Bundle();
        args.putInt("live_id", liveId);
        LiveFragment fragment = new LiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mLlContentVideo = (LinearLayout) view.findViewById(R.id.ll_content_video);
        mVideoplayer = (LiveVideoPlayer) view.findViewById(R.id.videoplayer);
        mTabsPropertyType = (TabLayout) view.findViewById(R.id.tabs_property_type);
        mVpContainer = view.findViewById(R.id.vp_container);
    }

    @Override
    public void bindEvent() {
        initApi();
        mTabsPropertyType.addTab(mTabsPropertyType.newTab().setText("聊天"));
        mTabsPropertyType.addTab(mTabsPropertyType.newTab().setText("简介"));
        // The adapter is built here but attached only in getData, because its intro page is built
        // from liveEntity.
        adapter = new MyAdapter(getChildFragmentManager());
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // The player is configured before the data request, so changeStatus finds the listeners
        // and thumbnail view already in place.
        initVideoPlayer();
        getData();
    }

    private void getData() {
        new LiveModelimp().getLiveInfo(getArguments().getInt("live_id"))
                .subscribe(new MyObserve<LiveEntity>(this) {
                    @Override
                    protected void onSuccess(LiveEntity liveEntity) {
                        LiveFragment.this.liveEntity = liveEntity;
                        setTitle(liveEntity.getLive().getTitle());
                        mVpContainer.setAdapter(adapter);
                        // setupWithViewPager rebuilds the tabs from the adapter's page titles,
                        // replacing the two tabs added in bindEvent.
                        mTabsPropertyType.setupWithViewPager(mVpContainer);
                        changeStatus(liveEntity.getLive().getPlay_status());
                        timer = new Timer();
                        // Polls comments and live status every 10 seconds
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // The first tick fires 100 ms after scheduling, and these calls
                                // run on the Timer's own thread. The chat page is the instance the
                                // adapter holds in its field.
                                adapter.liveCommentFragment.getData();
                                getStatus();
                            }
                        }, 100, 10000);
                    }
                });
    }

    public void getStatus() {
        new LiveModelimp().status(getArguments().getInt("live_id"))
                .subscribe(new MyObserve<LiveStatusEntity>(this) {
                    @Override
                    protected void onSuccess(LiveStatusEntity liveStatusEntity) {
                        // Skipped when liveEntity is null. The new status is written back before
                        // changeStatus, so the next poll with the same value does nothing.
                        if (liveEntity != null && liveStatusEntity.getPlay_status() != (liveEntity.getLive().getPlay_status())) {
                            liveEntity.getLive().setPlay_status(liveStatusEntity.getPlay_status());
                            changeStatus(liveStatusEntity.getPlay_status());
                        }
                    }
                });
    }

    /**
     * Status 2 sets up the stream URL and cover image. Status 1 shows the getBefer_url image. Any
     * other value shows the getAfter_url image and then releases the player.
     */
    public void changeStatus(int status) {
        if (2 == (status)) {
            mVideoplayer.setUp(liveEntity.getLive().getLive_url(), false, liveEntity.getLive().getTitle());
            GlideApp.with(this)
                    .load(liveEntity.getLive().getCover_image())
                    .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(getContext(), 2)))
                            .placeholder(R.mipmap.play_bg)
                            .error(R.mipmap.play_bg))
                    .into((ImageView) mVideoplayer.getThumbImageView());
            // Playback starts by itself only on Wi-Fi; otherwise the user starts it from the
            // player.
            if (DeviceInfoUtils.getIntence().isWifiConnected(getContext())) {
                mVideoplayer.startPlayLogic();
            }

        } else if (1 == (status)) {
            GlideApp.with(this)
                    .load(liveEntity.getLive().getBefer_url())
                    .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(getContext(), 2)))
                            .placeholder(R.mipmap.play_bg)
                            .error(R.mipmap.play_bg))
                    .into((ImageView) mVideoplayer.getThumbImageView());
        } else {
            GlideApp.with(this)
                    .load(liveEntity.getLive().getAfter_url())
                    .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(getContext(), 2)))
                            .placeholder(R.mipmap.play_bg)
                            .error(R.mipmap.play_bg))
                    .into((ImageView) mVideoplayer.getThumbImageView());
            mVideoplayer.release();
        }
    }

    private void initVideoPlayer() {
        resolveNormalVideoUI();
        // The orientation helper is bound to the host activity and the player, and is disabled
        // just below, so the screen does not rotate until fullscreen is entered.
        orientationUtils = new OrientationUtils(_mActivity, mVideoplayer);

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.play_bg);
        mVideoplayer.setThumbImageView(imageView);

        //设置旋转
        orientationUtils.setEnable(false);

        mVideoplayer.setIsTouchWiget(true);

        mVideoplayer.setRotateViewAuto(false);

        mVideoplayer.setShowFullAnimation(false);

        //打开wifi2g3g提示
        mVideoplayer.setNeedShowWifiTip(true);

        //设置动画效果
        mVideoplayer.setShowFullAnimation(true);

        mVideoplayer.setSeekRatio(1);
        //设置全屏和取消全屏的图片
        mVideoplayer.setEnlargeImageRes(R.mipmap.icon_fullscreen_video);
        mVideoplayer.setShrinkImageRes(R.mipmap.icon_smallscreen_video);

        //设置全屏全局播放状态监听---必要
        mVideoplayer.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setRotateWithSystem(true);
                isPlay = true;
                // If the fragment was hidden while the video was preparing, playback is paused at
                // once.
                if (isPause) {
                    getCurPlay().onVideoPause();
                }
                LogUtil.d("videotest", "onPrepared");
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                LogUtil.d("videotest", "onClickResume");
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                LogUtil.d("videotest", "onClickResumeFullscreen");
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                LogUtil.d("videotest", "onClickStop");
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                LogUtil.d("videotest", "onClickStopFullscreen");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Rotation is allowed only while in fullscreen; onQuitFullscreen turns it off
                // again.
                orientationUtils.setEnable(true);
                mVideoplayer.setRotateViewAuto(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Returns to portrait, disables rotation and puts the enlarge icon back on the
                    // fullscreen button.
                    orientationUtils.backToProtVideo();
                }
                orientationUtils.setEnable(false);
                mVideoplayer.getFullscreenButton().setImageResource(R.mipmap.icon_fullscreen_video);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // A fullscreen window player exists only during fullscreen, so on completion this
                // leaves fullscreen and returns to portrait; otherwise it does nothing.
                GSYVideoPlayer gsyVideoPlayer = mVideoplayer.getFullWindowPlayer();
                if (gsyVideoPlayer != null) {
                    orientationUtils.backToProtVideo();
                    mVideoplayer.onBackFullscreen();
                }
            }
        });

        mVideoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mVideoplayer.startWindowFullscreen(_mActivity, true, true);
            }
        });
    }

    /**
     * 获取当前的播放器
     */
    private GSYVideoPlayer getCurPlay() {
        // The fullscreen player is a separate instance, so pause, resume and release go to it
        // whenever it exists.
        if (mVideoplayer.getFullWindowPlayer() != null) {
            return mVideoplayer.getFullWindowPlayer();
        }
        return mVideoplayer;
    }

    /**
     * 隐藏小返回按钮与小标题，播放小窗体的
     */
    private void resolveNormalVideoUI() {
        mVideoplayer.getTitleTextView().setVisibility(View.GONE);
        mVideoplayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // The pause is recorded so that onSupportVisible resumes only what was paused here.
        getCurPlay().onVideoPause();
        isPause = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isPause) {
            getCurPlay().onVideoResume();
            isPause = false;
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Releases the active player and cancels the timer, which stops the 10-second polling.
        getCurPlay().release();
        if (timer != null) {
            timer.cancel();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns to portrait first. If GSYVideoManager leaves window fullscreen, the back press
        // is consumed; otherwise normal back handling runs.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    public class MyAdapter extends FragmentPagerAdapter {
        /**
         * The chat page is created once and kept in a field, so position 0 always returns the
         * instance that the timer polls.
         */
        public LiveCommentFragment liveCommentFragment = LiveCommentFragment.newInstance(getArguments().getInt("live_id"));

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return liveCommentFragment;
            }
            // The intro page is built from liveEntity, so this adapter must be attached only after
            // the live info has loaded, as getData does.
            return LiveIntroduceFragment.newInstance(liveEntity);
        }

        @Override
        public int getCount() {
            // Exactly two pages, matching getPageTitle and the two tabs.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "聊天";
            }
            return "简介";
        }
    }
}
