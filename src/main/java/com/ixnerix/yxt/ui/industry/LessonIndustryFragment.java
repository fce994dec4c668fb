/*
 * Shows one industry course: a video player sized to a 16:9 box across the screen width, and below
 * it a drug's image, prices, summary and HTML explanation, with buttons for an advisory form and,
 * when the course asks for it, a test. onLazyInitView configures the player first and then getData
 * fetches the entity for the "id" argument, which handleData spreads over the player and the
 * views. The player callbacks and the visibility hooks share startTime and duration to add up
 * watched seconds. They also share isPlay and isPause to pause a video that becomes ready while
 * hidden and to resume it on return.
 */
package com.ixnerix.yxt.ui.industry;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.IndustryModelImp;
import com.ixnerix.yxt.model.bean.LessonIndustryEntity;
import com.ixnerix.yxt.ui.lesson.SampleListener;
import com.ixnerix.yxt.ui.testing.TestingPreFragment;
import com.ixnerix.yxt.utils.DeviceInfoUtils;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.utils.LogUtil;
import com.ixnerix.yxt.view.SimpleVideoPlayer;

/**
 * 行业课详情
 */

public class LessonIndustryFragment extends BaseFragment {
    private SimpleVideoPlayer mVideoplayer;
    /**
     * Set true in onPrepared and never cleared in this class; onSupportInvisible reads it.
     */
    private boolean isPlay;
    /**
     * True from onSupportInvisible until the next onSupportVisible; onPrepared reads it so a video
     * that finishes preparing while hidden is paused at once.
     */
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private Button mBtnAdvisory;
    private Button mBtnExam;
    private NestedScrollView mScrollviewLessonVideo;
    private RelativeLayout mRlMavin;
    private ImageView mIvThumb;
    private TextView mTvName;
    private TextView mTvPrice;
    private TextView mTvAdvancePrice;
    private TextView mTvIntro;
    private TextView mTvInfo;
    /**
     * Epoch seconds when the current watching span began, or 0 when no span is open, so the stop
     * handlers add a span only once.
     */
    private long startTime;
    /**
     * Watched seconds summed over spans; for example a span opened at 100 s and closed at 130 s
     * adds 30.
     */
    public long duration;

    /**
     * The id stored under "id" is read again by getData and by the advisory button.
     */
    public static LessonIndustryFragment newInstance(int id) {

        Bundle args = new Bundle();
        args.putInt("id", id);
        LessonIndustryFragment fragment = new LessonIndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_industry;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mVideoplayer = view.findViewById(R.id.videoplayer);
        // Player height comes from the screen width: 1080 px wide gives 1080 * 9 / 16 = 607 px
        // with integer division, then 6 dp more is added.
        int width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() * 9 / 16;
        mVideoplayer.getLayoutParams().height = width + DimensUtils.dip2px(getContext(), 6);
        mBtnAdvisory = view.findViewById(R.id.btn_advisory);
        mBtnExam = view.findViewById(R.id.btn_exam);
        mScrollviewLessonVideo = view.findViewById(R.id.scrollview_lesson_video);
        mRlMavin = view.findViewById(R.id.rl_mavin);
        mIvThumb = view.findViewById(R.id.iv_thumb);
        mTvName = view.findViewById(R.id.tv_name);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvAdvancePrice = view.findViewById(R.id.tv_advance_price);
        mTvIntro = view.findViewById(R.id.tv_intro);
        mTvInfo = view.findViewById(R.id.tv_info);
    }

    @Override
    public void bindEvent() {
        initApi();
        // initVideoPlayer also builds an OrientationUtils into this field, so the callbacks use
        // whichever instance was assigned last.
        orientationUtils = new OrientationUtils(_mActivity, mVideoplayer);
        //是否可以旋转
        orientationUtils.setEnable(false);
    }

    private void initVideoPlayer() {
        resolveNormalVideoUI();
        orientationUtils = new OrientationUtils(_mActivity, mVideoplayer);
        // handleData later loads the cover into this same view through getThumbImageView, with
        // play_bg as placeholder.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.play_bg);
        mVideoplayer.setThumbImageView(imageView);
        orientationUtils.setEnable(false);
        //是否可以滑动调整
        mVideoplayer.setIsTouchWiget(true);
        //设置旋转
        mVideoplayer.setRotateViewAuto(false);
        mVideoplayer.setShowFullAnimation(false);
        //设置是否显示wifi中的对话框提示用户流量的播放，需要继承GSYBaseVideoPlayer且亲这个布局存在R.id.wifi_tip
        mVideoplayer.setNeedShowWifiTip(true);
        //是否需要显示全屏动画效果
        mVideoplayer.setShowFullAnimation(true);
        //设置进度条的比例，以至于全屏和小屏不一致，如需进度条一致，此项必须设置为1：1
        mVideoplayer.setSeekRatio(1);
        //全屏下的播放按钮
        mVideoplayer.setEnlargeImageRes(R.mipmap.icon_fullscreen_video);
        //非全屏下的播放按钮
        mVideoplayer.setShrinkImageRes(R.mipmap.icon_smallscreen_video);

        // Resume and prepare callbacks open a span in startTime; stop and completion callbacks
        // close it into duration.
        mVideoplayer.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                orientationUtils.setRotateWithSystem(true);
                isPlay = true;
                // The fragment was hidden before preparing finished, so playback is paused right
                // away to keep the video from playing off screen.
                if (isPause)
                    getCurPlay().onVideoPause();
                LogUtil.d("videotest","onPrepared");
                startTime = System.currentTimeMillis() / 1000;
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                LogUtil.d("videotest","onClickResume");
                startTime = System.currentTimeMillis() / 1000;
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                LogUtil.d("videotest","onClickResumeFullscreen");
                startTime = System.currentTimeMillis() / 1000;
            }


            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                LogUtil.d("videotest","onClickStop");
                // With startTime 100 and now 130, duration grows by 30; startTime is then cleared
                // so a repeated stop adds nothing.
                if (startTime != 0)
                    duration += System.currentTimeMillis() / 1000 - startTime;
                startTime = 0;
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                LogUtil.d("videotest","onClickStopFullscreen");
                if (startTime != 0)
                    duration += System.currentTimeMillis() / 1000 - startTime;
                startTime = 0;
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Rotation follows the device only while fullscreen; onQuitFullscreen turns it off
                // again.
                orientationUtils.setEnable(true);
                mVideoplayer.setRotateViewAuto(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                orientationUtils.setEnable(false);
                // Puts the enter-fullscreen icon back on the small player's button.
                mVideoplayer.getFullscreenButton().setImageResource(R.mipmap.icon_fullscreen_video);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (startTime != 0)
                    duration += System.currentTimeMillis() / 1000 - startTime;
                startTime = 0;
                // The final span is added and then duration is set to 0, so a finished video
                // leaves the total at zero.
                duration = 0;
                // A fullscreen window player exists only while in fullscreen, so portrait is
                // restored and that window closed only then.
                if (mVideoplayer.getFullWindowPlayer() != null) {
                    orientationUtils.backToProtVideo();
                    mVideoplayer.onBackFullscreen();
                }
            }
        });
        // Replaces the player's own fullscreen click: the screen is turned to landscape first,
        // then the fullscreen window opens.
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
     * Pause, resume and release go to the fullscreen player when one is open, since that is the
     * player on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoplayer.getFullWindowPlayer() != null) {
            return mVideoplayer.getFullWindowPlayer();
        }
        return mVideoplayer;
    }

    private void resolveNormalVideoUI() {
        // Title and back button of the player are hidden in the small view; the toolbar shows the
        // title instead.
        mVideoplayer.getTitleTextView().setVisibility(View.GONE);
        mVideoplayer.getBackButton().setVisibility(View.GONE);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initVideoPlayer();
        getData();
    }

    private void getData() {
        IndustryModelImp industryModelImp = new IndustryModelImp();
        // Only onSuccess is overridden; the view is filled only when the request succeeds.
        industryModelImp.getVideo(getArguments().getInt("id")).subscribe(new MyObserve<LessonIndustryEntity>(this) {
            @Override
            protected void onSuccess(LessonIndustryEntity result) {
                handleData(result);
            }
        });
    }

    public void handleData(final LessonIndustryEntity lessonIndustryEntity) {
        UserSharedPreferencesUtils userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        // The course title is shown only until the video title is set at the end of this method.
        setTitle(lessonIndustryEntity.getCourse().getTitle());
        // Loads the URL and course title into the player; playback begins only through
        // startPlayLogic below.
        mVideoplayer.setUp(lessonIndustryEntity.getVideo().getUrl(), false,
                lessonIndustryEntity.getCourse().getTitle());

        // The cover gets corners rounded by 2 dp and falls back to play_bg while loading or on
        // error.
        GlideApp.with(this).load(lessonIndustryEntity.getVideo().getCover())
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(getContext(), 2)))
                        .placeholder(R.mipmap.play_bg).error(R.mipmap.play_bg))
                .into((ImageView) mVideoplayer.getThumbImageView());

        //如果是wifi或允许流量自动播放，则自动播放
        if (DeviceInfoUtils.getIntence().isWifiConnected(getContext()) || userSharedPreferencesUtils.isAutoplayGPRS()) {
            // Starts on its own only on Wi-Fi or when the stored setting allows mobile-data
            // autoplay; otherwise the user taps play.
            mVideoplayer.startPlayLogic();
        }

        GlideApp.with(this).load(lessonIndustryEntity.getDrug().getImage()).into(mIvThumb);
        mTvName.setText(lessonIndustryEntity.getDrug().getName());
        mTvPrice.setText("￥" + lessonIndustryEntity.getDrug().getPrice());
        mTvAdvancePrice.setText("建议零售价：" + lessonIndustryEntity.getDrug().getRetail_price());
        mTvIntro.setText(lessonIndustryEntity.getDrug().getSummary());
        // The explanation arrives as HTML and is rendered as styled text rather than shown with
        // its tags.
        mTvInfo.setText(Html.fromHtml(lessonIndustryEntity.getDrug().getExplanation()));

        mBtnAdvisory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The advisory form gets the course id and the whole entity.
                start(AdvisoryFragment.newInstance(getArguments().getInt("id"), lessonIndustryEntity));
            }
        });

        // Only need_testing equal to 1 shows the exam button; any other value hides it, though its
        // click handler is still set.
        if (lessonIndustryEntity.getCourse().getNeed_testing() == 1) {
            mBtnExam.setVisibility(View.VISIBLE);
        } else {
            mBtnExam.setVisibility(View.GONE);
        }
        mBtnExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(TestingPreFragment.newInstance(lessonIndustryEntity.getCourse().getTitle()
                        , lessonIndustryEntity.getCourse().getContentid()));
            }
        });

        // Replaces the course title set above, so the toolbar ends up showing the video title.
        setTitle(lessonIndustryEntity.getVideo().getTitle());
    }

    /**
     * Pauses the player on screen and adds the open span to duration without clearing startTime.
     * If the video was prepared, this is the first hide since it was last shown and the position
     * is nonzero, duration is set back to 0. isPause then tells onSupportVisible and onPrepared
     * that the fragment is hidden.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        getCurPlay().onVideoPause();
        if (startTime != 0)
            duration += System.currentTimeMillis() / 1000 - startTime;


        if (isPlay && !isPause && mVideoplayer.getCurrentPositionWhenPlaying() != 0) {
            duration = 0;
        }
        isPause = true;

    }

    /**
     * Resumes only after onSupportInvisible paused playback, and opens a new span from the current
     * second.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (isPause) {
            getCurPlay().onVideoResume();
            startTime = System.currentTimeMillis() / 1000;
            isPause = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases whichever player is on screen, then the orientation listener if one was made.
        getCurPlay().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }


    @Override
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * Returns to portrait first, then lets the video manager leave window fullscreen; if it did,
     * the back press is consumed, otherwise the default back handling runs.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return super.onBackPressedSupport();
    }
}
