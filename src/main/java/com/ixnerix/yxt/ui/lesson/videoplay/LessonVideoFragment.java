/*
 * Plays one lesson video in an embedded video player and lays out the course details, the expert,
 * the source, a short list of related videos and a paged comment list, all fed by the presenter.
 * initView binds the views and bindEvent creates the presenter and the click handlers.
 * onLazyInitView then sets up the player and asks the presenter for the lesson and the first
 * comment page. The presenter answers through handleData, initLessonVideoList or
 * initMissionVideoList, initCommentList and the other view callbacks. Watch time is tracked in
 * whole seconds through startTime and duration, and reported to the presenter when the video ends,
 * when the fragment is hidden or when the video is switched.
 */
package com.ixnerix.yxt.ui.lesson.videoplay;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.bean.CommentListEntity;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;
import com.ixnerix.yxt.model.bean.LessonVideoListEntity;
import com.ixnerix.yxt.model.bean.MissionInfoEntity;
import com.ixnerix.yxt.ui.government.MissionDetailFragment;
import com.ixnerix.yxt.ui.industry.PdfLessonIndustryFragment;
import com.ixnerix.yxt.ui.lesson.SampleListener;
import com.ixnerix.yxt.ui.lesson.adapter.CommentListAdapter;
import com.ixnerix.yxt.utils.DeviceInfoUtils;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.utils.LogUtil;
import com.ixnerix.yxt.utils.SnackbarUtils;
import com.ixnerix.yxt.view.ShareView;
import com.ixnerix.yxt.view.SimpleVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the lesson video contract, so every network result arrives through the
 * overridden callbacks below.
 */
public class LessonVideoFragment extends BaseFragment<LessonVideoContract.Presenter> implements LessonVideoContract.lessonVideoInterface {


    private SimpleVideoPlayer mVideoplayer;
    private ImageView mIvFeedbackVideo;
    private ImageView mIvLikeVideo;
    private ImageView mIvDownload;
    private TextView mTvVideoListAll;

    private OrientationUtils orientationUtils;

    private RelativeLayout mRlVideoContainerLower;
    private TextView mTvTitleDiseaseVideo;
    private TextView mTvIntroduceAllDeseaseVideo;
    private TextView mTvIntroduceSimpleDeseaseVideo;
    private Button mBtnExamLessonVideo;
    private RecyclerView mRvVidioList;
    /**
     * Read from the arguments in bindEvent and public so other screens can check it; nothing in
     * this class reads it.
     */
    public boolean fromExamList;
    private LessonVideoListAdapter lessonVideoListAdapter;
    private View mLLContainerList;
    private MissionVideoListAdapter missionVideoListAdapter;
    private LinearLayout llContact;
    private TextView tvContact;
    private TextView btnContact;
    private NestedScrollView mScrollView;
    private TextView mTvAuditing;
    private TextView mTvAuditAction;
    private LinearLayout mLlAddCommentTop;
    private ImageView mIvUserTop;
    private TextView mTvAddCommentTop;
    private ImageView mIvThumbMavin;
    private TextView mTvNameMavin;
    private TextView mTvTechnicalTitle;
    private TextView mTvOffice;
    private LinearLayout mLlContainerCommentList;
    private ImageView mIvUser;
    private TextView mTvAddComment;
    private TextView mTvCommentNum;
    private RecyclerView mRvCommentList;
    private CommentListAdapter mCommentListAdapter;
    private RelativeLayout mRlAudit;
    private RelativeLayout mRlMavin;
    private CharSequence mAuditActionText;
    /**
     * Seconds watched and not yet reported; presenter.finish or presenter.current receives it,
     * after which it is reset to 0.
     */
    public long duration;
    /**
     * Epoch seconds when the current play segment started; 0 means no segment is being timed, so
     * the stop handlers skip adding time.
     */
    private long startTime;

    /**
     * Copies the caller's bundle into a fresh one, so later changes to the caller's bundle do not
     * reach this fragment.
     */
    public static LessonVideoFragment newInstance(Bundle args) {
        Bundle bundle = new Bundle();
        bundle.putAll(args);
        LessonVideoFragment fragment = new LessonVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        // getArguments is assumed non-null here and in later methods, so this fragment must be
        // created through newInstance or another path that sets arguments.
        if (!TextUtils.isEmpty(getArguments().getString("name"))) {
            setTitle(getArguments().getString("name"));
        }
        mVideoplayer = view.findViewById(R.id.videoplayer);
        ViewGroup.LayoutParams params = mVideoplayer.getLayoutParams();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Gives the player a 16:9 box across the screen width plus 6dp, using integer math: a 1080
        // px wide screen gives 1080 * 9 / 16 = 607 px plus 6dp.
        params.height = wm.getDefaultDisplay().getWidth() * 9 / 16 + DimensUtils.dip2px(getContext(), 6);
        mIvFeedbackVideo = view.findViewById(R.id.iv_feedback_video);
        mIvLikeVideo = view.findViewById(R.id.iv_like_video);
        mIvDownload = view.findViewById(R.id.iv_download_video);
        mTvVideoListAll = view.findViewById(R.id.tv_video_list_all);
        mScrollView = view.findViewById(R.id.scrollview_lesson_video);
        mRlVideoContainerLower = view.findViewById(R.id.rl_video_container_lower);
        mTvTitleDiseaseVideo = view.findViewById(R.id.tv_title_disease_video);
        mTvIntroduceAllDeseaseVideo = view.findViewById(R.id.tv_introduce_all_desease_video);
        mTvIntroduceSimpleDeseaseVideo = view.findViewById(R.id.tv_introduce_simple_desease_video);
        mBtnExamLessonVideo = view.findViewById(R.id.btn_exam_lesson_video);
        mRvVidioList = view.findViewById(R.id.rv_video_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvVidioList.setLayoutManager(layoutManager);
        mRvVidioList.setNestedScrollingEnabled(false);
        mLLContainerList = view.findViewById(R.id.ll_container_video_list);
        // Registers the content area that the loading, no-data and error views swap in and out.
        setLoadingContentView(view.findViewById(R.id.ll_content_video));
        mIvRight.setImageResource(R.mipmap.icon_share);
        llContact = view.findViewById(R.id.ll_contact);
        tvContact = view.findViewById(R.id.tv_contact);
        btnContact = view.findViewById(R.id.btn_contact);
        mTvAuditing = view.findViewById(R.id.tv_auditing);
        mTvAuditAction = view.findViewById(R.id.tv_audit_action);
        // Keeps the label text from the layout, because handleData may overwrite it with another
        // label and must restore it when an audit log is present.
        mAuditActionText = mTvAuditAction.getText();
        mLlAddCommentTop = view.findViewById(R.id.ll_add_comment_top);
        mIvUserTop = view.findViewById(R.id.iv_user_top);
        mTvAddCommentTop = view.findViewById(R.id.tv_add_comment_top);
        mIvThumbMavin = view.findViewById(R.id.iv_thumb_mavin);
        mTvNameMavin = view.findViewById(R.id.tv_name_mavin);
        mTvTechnicalTitle = view.findViewById(R.id.tv_technical_title);
        mTvOffice = view.findViewById(R.id.tv_office);
        mLlContainerCommentList = view.findViewById(R.id.ll_container_comment_list);
        mIvUser = view.findViewById(R.id.iv_user);
        mTvAddComment = view.findViewById(R.id.tv_add_comment);
        mTvCommentNum = view.findViewById(R.id.tv_comment_num);
        mRvCommentList = view.findViewById(R.id.rv_comment_list);
        LinearLayoutManager listManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvCommentList.setLayoutManager(listManager);
        mRvCommentList.setNestedScrollingEnabled(false);
        mRlAudit = view.findViewById(R.id.rl_auditing);
        mRlMavin = view.findViewById(R.id.rl_mavin);
    }

    @Override
    public void bindEvent() {
        // The presenter gets the same arguments as this fragment; every handler below and
        // onLazyInitView calls it, so it must exist before any of them run.
        createPresenter(new LessonVideoPresenter(this, getArguments()));

        fromExamList = getArguments().getBoolean("fromExamList", false);
        // Feedback and download stay disabled until the player reports onPrepared, or again after
        // changeVideo.
        mIvFeedbackVideo.setEnabled(false);
        mIvDownload.setEnabled(false);
        mIvLikeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.favorite();
            }
        });
        mTvIntroduceAllDeseaseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadRootFragment(R.id.rl_video_container_lower, presenter.getIntroduceFragment());
            }
        });

        mIvFeedbackVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(presenter.getFeedbackFragment());
            }
        });

        mBtnExamLessonVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(presenter.getExamPreFragment());
            }
        });
        mIvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start(presenter.getDownloadChooseFragment());
            }
        });
        // When a MissionDetailFragment is in the stack the full list is not opened, because the
        // list shown then is the mission's course list.
        mTvVideoListAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MissionDetailFragment fragment = findFragment(MissionDetailFragment.class);
                if (fragment != null) {
                    return;
                }
                loadRootFragment(R.id.rl_video_container_lower, presenter.getLessonVideoListFragment());
            }
        });
        mIvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new share view is built on every tap, with the share parameters the presenter
                // holds for the current lesson.
                ShareView shareView = new ShareView(getContext());
                shareView.initShareParams(presenter.getShare());
                shareView.show();
            }
        });
        mTvAddComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCommentDialog();
            }
        });
        mTvAddCommentTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCommentDialog();
            }
        });
        // The comment adapter is created once here; initCommentList replaces its items and
        // addCommentList appends to them.
        mCommentListAdapter = new CommentListAdapter();
        mRvCommentList.setAdapter(mCommentListAdapter);
        // Both stay hidden until a related list arrives; the list callbacks decide whether to show
        // them.
        mLLContainerList.setVisibility(View.GONE);
        mIvDownload.setVisibility(View.GONE);
    }


    /**
     * Returns the fullscreen window player when one exists, so pause, resume and release reach the
     * player that is actually on screen.
     */
    private GSYVideoPlayer getCurPlay() {
        if (mVideoplayer.getFullWindowPlayer() != null) {
            return mVideoplayer.getFullWindowPlayer();
        }
        return mVideoplayer;
    }


    /**
     * Must run before the lesson data arrives, because the play callbacks and the fullscreen
     * button registered here use orientationUtils and the timing fields.
     */
    private void initVideoPlayer() {
        resolveNormalVideoUI();
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(_mActivity, mVideoplayer);
        // A default cover shown until handleData loads the real cover into this same thumb view.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.play_bg);
        mVideoplayer.setThumbImageView(imageView);
        //不需要屏幕旋转
        orientationUtils.setEnable(false);
        //是否可以滑动调整
        mVideoplayer.setIsTouchWiget(true);
        // Automatic rotation stays off in normal view; onEnterFullscreen turns it on.
        mVideoplayer.setRotateViewAuto(false);
        mVideoplayer.setShowFullAnimation(false);

        mVideoplayer.setNeedShowWifiTip(true);
        // This call runs after the false one above, so the full-screen animation ends up enabled.
        mVideoplayer.setShowFullAnimation(true);
        // Passed to the player as its seek ratio for swipe seeking.
        mVideoplayer.setSeekRatio(1);
        mVideoplayer.setEnlargeImageRes(R.mipmap.icon_fullscreen_video);
        mVideoplayer.setShrinkImageRes(R.mipmap.icon_smallscreen_video);
        mVideoplayer.setVideoAllCallBack(new SampleListener() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setRotateWithSystem(true);
                // isPlay marks that a video has been prepared at least once; onSupportInvisible
                // reports the play position only in that case.
                isPlay = true;
                mIvFeedbackVideo.setEnabled(true);
                mIvDownload.setEnabled(true);
                // If the fragment was hidden while the video was still preparing, playback is
                // paused at once so nothing plays off screen.
                if (isPause) {
                    getCurPlay().onVideoPause();
                }
                LogUtil.d("videotest", "onPrepared");
                // Timing starts when playback can begin, not when the page opens.
                startTime = System.currentTimeMillis() / 1000;
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                LogUtil.d("videotest", "onClickResume");
                // Resuming starts a new timed segment; the paused gap is not counted.
                startTime = System.currentTimeMillis() / 1000;
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                LogUtil.d("videotest", "onClickResumeFullscreen");
                startTime = System.currentTimeMillis() / 1000;
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                LogUtil.d("videotest", "onClickStop");
                if (startTime != 0) {
                    // Closes the segment: starting at 1000 s and stopping at 1090 s adds 90 to
                    // duration, and startTime goes back to 0.
                    duration += System.currentTimeMillis() / 1000 - startTime;
                }
                startTime = 0;
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                LogUtil.d("videotest", "onClickStopFullscreen");
                if (startTime != 0) {
                    duration += System.currentTimeMillis() / 1000 - startTime;
                }
                startTime = 0;
            }


            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // Rotation follows the sensor only while in fullscreen.
                orientationUtils.setEnable(true);
                //设置是否根据视频方向而定
                mVideoplayer.setRotateViewAuto(true);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                // Turns rotation off again and restores the enlarge icon that the fullscreen
                // button shows in normal view.
                orientationUtils.setEnable(false);
                mVideoplayer.getFullscreenButton().setImageResource(R.mipmap.icon_fullscreen_video);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // Finishing the video unlocks the exam button, which handleData disables when the
                // course is not yet finished.
                mBtnExamLessonVideo.setEnabled(true);
                if (startTime != 0) {
                    duration += System.currentTimeMillis() / 1000 - startTime;
                }
                startTime = 0;

                // Reports the watched seconds, including the last segment, then resets duration so
                // this time is not sent again.
                presenter.finish(duration);

                duration = 0;
                // If playback ended in fullscreen, the screen returns to portrait and the normal
                // player.
                if (mVideoplayer.getFullWindowPlayer() != null) {
                    orientationUtils.backToProtVideo();
                    mVideoplayer.onBackFullscreen();
                }
            }
        });

        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        mVideoplayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //是否直接横向
                mVideoplayer.startWindowFullscreen(_mActivity, true, true);
            }
        });
        mRvVidioList.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The lesson adapter takes precedence; the mission adapter is used only when no
                // lesson list was ever built, and taps are ignored when neither exists.
                if (lessonVideoListAdapter == null) {
                    if (missionVideoListAdapter == null) {
                        return;
                    }
                    changeVideo(0, missionVideoListAdapter.getItem(position).getContentid());
                } else {
                    LessonRecordEntity recordEntity = lessonVideoListAdapter.getItem(position);

                    String material_type = recordEntity.getMaterial_type();
                    if (TextUtils.isEmpty(material_type)) {
                        return;
                    }
                    // Opens the document viewer when the type string appears within this
                    // comma-separated text, for example "pdf".
                    if ("doc,ppt,pdf".contains(material_type)) {
                        start(PdfLessonIndustryFragment.newInstance(recordEntity.getContentid(), recordEntity.getCategory_name(), recordEntity.getCategory_id()));
                    } else if ("video".equals(material_type)) {
                        toOther(position, recordEntity);
                    } else if ("article".equals(material_type)) {
                        // Articles open only for category type 6; other article categories do
                        // nothing on tap.
                        if (recordEntity.getCategory_type() == 6) {
                            getMixContent(recordEntity.getContentid());
                        }
                    } else if ("text".equals(material_type)) {
                        start2ZhongYao(recordEntity.getCategory_type(), recordEntity.getContentid());
                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Switches to the tapped video in place. With no MissionDetailFragment in the stack it uses
     * the record's category id; otherwise it passes category 0 and the content id from the mission
     * adapter at the same position.
     */
    private void toOther(int position, LessonRecordEntity recordEntity) {
        MissionDetailFragment fragment = findFragment(MissionDetailFragment.class);
        if (fragment == null) {
            changeVideo(recordEntity.getCategory_id(), recordEntity.getContentid());
        } else {
            changeVideo(0, missionVideoListAdapter.getItem(position).getContentid());
        }
    }


    /**
     * Builds a bottom comment sheet each time it is called and opens the keyboard on its text
     * field.
     */
    private void showAddCommentDialog() {
        final Dialog dialog = new Dialog(getContext(), R.style.Theme_Design_Light_BottomSheetDialog);

        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_comment, null);

        final EditText mEtComment = (EditText) v.findViewById(R.id.et_comment_video);
        showSoftInput(mEtComment);
        Button btnAdd = (Button) v.findViewById(R.id.btn_add_comment);

        dialog.setContentView(v);

        Window dialogWindow = dialog.getWindow();
        // Removes the window padding and pins the dialog full width to the bottom, sized to its
        // content.
        if (dialogWindow != null) {
            View decorView = dialogWindow.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.BOTTOM;
                dialogWindow.setAttributes(lp);
            }
        }
        // Both cancel and dismiss hide the keyboard, so it closes whichever way the sheet goes
        // away.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideSoftInput();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideSoftInput();
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the text as typed, including empty text; the comment request and any
                // refresh belong to the presenter.
                presenter.addComment(mEtComment.getText().toString());
                dialog.cancel();
            }
        });
        dialog.show();


    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initVideoPlayer();
        presenter.getData();
        presenter.getcommentList(1);
    }

    private boolean isPlay, isPause;

    /**
     * Pauses playback when the fragment leaves the screen and adds the open segment to duration.
     * startTime is not cleared here; onSupportVisible overwrites it on return.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        getCurPlay().onVideoPause();
        if (startTime != 0) {
            duration += System.currentTimeMillis() / 1000 - startTime;
        }
        // The position is reported only once per hide and only after a video has been prepared. A
        // position of 125400 ms is sent as 125 seconds together with the watched seconds, and then
        // duration is reset.
        if (isPlay && !isPause) {
            int currentPosition = (int) mVideoplayer.getCurrentPositionWhenPlaying();
            if (currentPosition != 0) {
                presenter.current(currentPosition / 1000, duration);
                duration = 0;
            }
        }
        // Set even if nothing was playing, so onSupportVisible resumes the player and onPrepared
        // pauses a video that finishes preparing while the fragment is hidden.
        isPause = true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resumes only after a matching hide and opens a new timed segment.
        if (isPause) {
            getCurPlay().onVideoResume();
            startTime = System.currentTimeMillis() / 1000;
            isPause = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the active player, fullscreen or not, and the orientation listener when the
        // view goes away.
        getCurPlay().release();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(getContext())) {
            return true;
        }
        return super.onBackPressedSupport();
    }


    @Override
    public void handleData(LessonVideoEntity data) {
        UserSharedPreferencesUtils sharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());

        setTitle(data.getCourse().getTitle());
        mVideoplayer.setUp(data.getVideo().getUrl(), false, data.getCourse().getTitle());
        GlideApp.with(this).load(data.getVideo().getCover()).apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(getContext(), 2))).placeholder(R.mipmap.play_bg).error(R.mipmap.play_bg)).into((ImageView) mVideoplayer.getThumbImageView());
        // Resumes from the saved position only when it is more than 10 seconds before the end.
        // With current 50 and playtime 300 the video seeks to 50000 ms; with current 295 it plays
        // from the start.
        if (data.getVideo().getCurrent() < data.getVideo().getPlaytime() - 10) {
            mVideoplayer.setSeekOnStart(data.getVideo().getCurrent() * 1000);
        }
        // Autoplays on Wi-Fi, or on mobile data only when the user enabled that preference;
        // otherwise playback waits for a tap.
        if (DeviceInfoUtils.getIntence().isWifiConnected(getContext())) {
            mVideoplayer.startPlayLogic();
        } else if (sharedPreferencesUtils.isAutoplayGPRS()) {
            mVideoplayer.startPlayLogic();
        }
        if (TextUtils.isEmpty(data.getIndustryCustomerService())) {
            llContact.setVisibility(View.GONE);
        } else {
            llContact.setVisibility(View.VISIBLE);
            tvContact.setText(data.getIndustryCustomerService());
            llContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the contact row dials the shown number once the call permission is
                    // granted.
                    requestPermission();
                }
            });
            btnContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(getContext()).setTitle("本地区采购平台正在对接中...").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    }).create().show();
                }
            });
        }
        if (data.getCourse().getFavorite() == 0) {
            mIvLikeVideo.setImageResource(R.mipmap.icon_shoucang_video_normal);
        } else {
            mIvLikeVideo.setImageResource(R.mipmap.icon_shoucang_video_selected);
        }
        mTvTitleDiseaseVideo.setText(data.getCourse().getTitle());
        mTvIntroduceSimpleDeseaseVideo.setText(data.getCourse().getDesc());
        //need_testing 为1才显示考试按钮
        if (data.getCourse().getNeed_testing() == 1) {
            mBtnExamLessonVideo.setVisibility(View.VISIBLE);
        } else {
            mBtnExamLessonVideo.setVisibility(View.GONE);
        }
        // The exam button is shown only when need_testing is 1 and is enabled only when the course
        // is finished; onAutoComplete enables it later.
        if (data.getCourse().getFinished() == 0) {
            mBtnExamLessonVideo.setEnabled(false);
        } else {
            mBtnExamLessonVideo.setEnabled(true);
        }
        // The share icon is shown only when share is 1; changeVideo hides it until the next
        // lesson's data decides again.
        if (data.getCourse().getShare() == 1) {
            mIvRight.setVisibility(View.VISIBLE);
        } else {
            mIvRight.setVisibility(View.GONE);
        }
        if (data.getExperts() != null) {
            mRlMavin.setVisibility(View.VISIBLE);
            GlideApp.with(this).load(data.getExperts().getThumb())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.img_circle_point_uncheck).error(R.drawable.img_circle_point_uncheck))
                    .into(mIvThumbMavin);
            mTvNameMavin.setText(data.getExperts().getName());
            mTvTechnicalTitle.setText(data.getExperts().getProfessor());
            mTvOffice.setText(data.getExperts().getHospital() + " " + data.getExperts().getDepartment());
        } else {
            mRlMavin.setVisibility(View.GONE);
        }
        // An audit log takes precedence and restores the layout's original action label. Otherwise
        // a non-empty customer name is shown with its own label, and with neither the row is
        // hidden.
        if (data.getAuditlog() != null) {
            mRlAudit.setVisibility(View.VISIBLE);
            mTvAuditing.setText(data.getAuditlog().getGov_name() + " " + data.getAuditlog().getUser_name());
            mTvAuditAction.setText(mAuditActionText);
        } else if (!TextUtils.isEmpty(data.getIndustryCustomerName())) {
            mRlAudit.setVisibility(View.VISIBLE);
            mTvAuditing.setText(data.getIndustryCustomerName());
            mTvAuditAction.setText(" 提供");
        } else {
            mRlAudit.setVisibility(View.GONE);
        }
        GlideApp.with(this).load(sharedPreferencesUtils.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.img_circle_point_uncheck).error(R.drawable.img_circle_point_uncheck)).into(mIvUser);
        GlideApp.with(this).load(sharedPreferencesUtils.getPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.img_circle_point_uncheck).error(R.drawable.img_circle_point_uncheck)).into(mIvUserTop);
        // Inside a mission the related list comes from the mission's task id; otherwise the
        // lesson's own list is requested.
        MissionDetailFragment fragment = findFragment(MissionDetailFragment.class);
        if (fragment != null) {
            presenter.getMissionVideoList(fragment.missionListEntity.getTask_id());
        } else {
            presenter.getLessonVideoList();
        }

        // A non-zero plainId blocks seeking: gesture control is turned off and the progress bar
        // consumes all touches.
        if (getArguments().getInt("plainId") != 0) {
            mVideoplayer.setIsTouchWiget(false);
            mVideoplayer.findViewById(R.id.progress).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    @Override
    public void initLessonVideoList(LessonVideoListEntity lessonRecordEntities) {
        if (lessonRecordEntities != null && lessonRecordEntities.getTotal() > 0) {
            if (lessonVideoListAdapter == null) {
                lessonVideoListAdapter = new LessonVideoListAdapter();
                mRvVidioList.setAdapter(lessonVideoListAdapter);
            }
            lessonVideoListAdapter.setContentId(((LessonVideoPresenter) presenter).contentid);
            // At most the first five records are shown; the view-all button opens the full list.
            if (lessonRecordEntities.getItems().size() > 5) {
                lessonVideoListAdapter.setLessonRecords(lessonRecordEntities.getItems().subList(0, 5));
            } else {
                lessonVideoListAdapter.setLessonRecords(lessonRecordEntities.getItems());
            }
            mLLContainerList.setVisibility(View.VISIBLE);
            // Download shows only with a non-empty list and not when opened with fromTrain.
            if (getArguments().getBoolean("fromTrain")) {
                mIvDownload.setVisibility(View.GONE);
            } else {
                mIvDownload.setVisibility(View.VISIBLE);
            }
        } else {
            mLLContainerList.setVisibility(View.GONE);
            mIvDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Dials the number in the contact text directly when the call permission is held. Otherwise it
     * shows a rationale snackbar and requests the permission with code 111, which
     * onRequestPermissionsResult matches.
     */
    private void requestPermission() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + tvContact.getText().toString());
            intent.setData(data);
            startActivity(intent);
        } else {
            SnackbarUtils.getInstance().show(getActivity(), mTvRight, "拨打电话权限说明", "用于用户快速呼出服务电话");
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The rationale snackbar is dismissed whatever the result is.
        SnackbarUtils.getInstance().dismiss();
        if (permissions == null || grantResults == null || grantResults.length == 0) return;
        // Only the first result is checked, since a single permission was requested; on grant with
        // the matching code the call is placed.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        } else if (requestCode == 111) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + tvContact.getText().toString());
            intent.setData(data);
            startActivity(intent);
        }


    }

    @Override
    public void initMissionVideoList(List<MissionInfoEntity.TaskCourseListBean> taskCourseListBeans) {
        // Download is always hidden for mission lists, even when the list is empty.
        mIvDownload.setVisibility(View.GONE);
        if (taskCourseListBeans != null && taskCourseListBeans.size() > 0) {
            // Like the lesson list, the mission adapter is built once and reused. Because item
            // taps prefer the lesson adapter, a mission list is used for taps only when no lesson
            // list was built.
            if (missionVideoListAdapter == null) {
                missionVideoListAdapter = new MissionVideoListAdapter();
                mRvVidioList.setAdapter(missionVideoListAdapter);
            }
            missionVideoListAdapter.setContentId(((LessonVideoPresenter) presenter).contentid);
            missionVideoListAdapter.setTaskCourseListBeans(taskCourseListBeans);
            mLLContainerList.setVisibility(View.VISIBLE);
        } else {
            mLLContainerList.setVisibility(View.GONE);
        }

    }

    @Override
    public void isFavorite() {
        mIvLikeVideo.setImageResource(R.mipmap.icon_shoucang_video_selected);
    }

    @Override
    public void disFavorite() {
        mIvLikeVideo.setImageResource(R.mipmap.icon_shoucang_video_normal);
    }

    @Override
    public void unPermissioned() {
        View errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ImageView ivStatus = errorView.findViewById(R.id.iv_status);
        ivStatus.setImageResource(R.mipmap.icon_noplay_defaultpage);

        TextView tvStatus = errorView.findViewById(R.id.tv_status);
        tvStatus.setText("抱歉，您还不是VIP会员，成为VIP会员可观看全部视频。");

        replaceViewHelper.toReplaceView(mContentView, errorView);
    }

    @Override
    public void initCommentList(CommentListEntity commentListEntity) {
        if (commentListEntity != null && commentListEntity.getTotal() > 0 && commentListEntity.getCoursecomment() != null && commentListEntity.getCoursecomment().size() > 0) {
            mCommentListAdapter.setCoursecommentBeans(commentListEntity.getCoursecomment());
            mTvCommentNum.setText("（" + commentListEntity.getTotal() + "条）");
            mTvAddComment.setText("已有" + commentListEntity.getTotal() + "条评论，说说你的看法吧…");
            mTvAddCommentTop.setText("已有" + commentListEntity.getTotal() + "条评论，说说你的看法吧…");
        } else {
            mCommentListAdapter.setCoursecommentBeans(new ArrayList<>());
            mTvCommentNum.setText("（0条）");
            mTvAddComment.setText("已有0条评论，说说你的看法吧…");
            mTvAddCommentTop.setText("已有0条评论，说说你的看法吧…");
        }
    }

    @Override
    public void addCommentList(CommentListEntity commentListEntity) {
        if (commentListEntity != null && commentListEntity.getTotal() > 0 && commentListEntity.getCoursecomment() != null && commentListEntity.getCoursecomment().size() > 0) {
            mCommentListAdapter.addCoursecommentBeans(commentListEntity.getCoursecomment());
        }
    }

    @Override
    protected void retryloading() {
        presenter.getData();
        presenter.getcommentList(1);
    }

    @Override
    public void showNoData() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_status_error, null);
        ImageView status = view.findViewById(R.id.iv_status);
        status.setImageResource(R.mipmap.icon_make_defaultpage);
        TextView tv_status = view.findViewById(R.id.tv_status);
        tv_status.setText("分类内容正在制作中");
        replaceViewHelper.toReplaceView(mContentView, view);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_lesson_video;
    }

    /**
     * 设置title为normal的模式
     */
    private void resolveNormalVideoUI() {
        mVideoplayer.getTitleTextView().setVisibility(View.GONE);
        mVideoplayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * Switches to another lesson in place. It closes the open time segment and pauses the player,
     * and it disables feedback and download until the next onPrepared. It reports the old video's
     * position in seconds and the watched time, then requests the new lesson and its first comment
     * page.
     */
    public void changeVideo(int category_id, int contentid) {
        if (startTime != 0) {
            duration += System.currentTimeMillis() / 1000 - startTime;

        }
        startTime = 0;
        // INVISIBLE rather than GONE keeps the toolbar layout steady until handleData shows or
        // hides the share icon for the new lesson.
        mIvRight.setVisibility(View.INVISIBLE);
        getCurPlay().onVideoPause();
        mIvFeedbackVideo.setEnabled(false);
        mIvDownload.setEnabled(false);
        // No position is reported when the player is at 0, but duration is still reset below, so
        // time watched before that point is dropped.
        if (mVideoplayer.getCurrentPositionWhenPlaying() != 0) {
            presenter.current(mVideoplayer.getCurrentPositionWhenPlaying() / 1000, duration);
        }

        duration = 0;
        presenter.getData(category_id, contentid);
        presenter.getcommentList(contentid, 1);

    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

}
