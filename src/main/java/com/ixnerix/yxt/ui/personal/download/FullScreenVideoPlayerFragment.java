/*
 * Plays a downloaded lesson video from local storage in a full-window player locked to landscape.
 * newInstance puts the title, thumbnail URL and file path into the arguments; bindEvent configures
 * the player and the shared manager, and onLazyInitView starts playback from those arguments.
 * Player calls go through getCurPlay, so once the full-window copy exists they reach it instead of
 * the embedded view. Leaving goes through closeView, which restores orientation, releases the
 * player and returns from the full window.
 */
package com.ixnerix.yxt.ui.personal.download;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.base.GlideOptions;
import com.ixnerix.yxt.model.bean.LessonRecordEntity;
import com.ixnerix.yxt.utils.DimensUtils;
import com.ixnerix.yxt.view.SimpleVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class FullScreenVideoPlayerFragment extends BaseFragment {
    private SimpleVideoPlayer mVideoplayer;
    private OrientationUtils orientationUtils;

    public static FullScreenVideoPlayerFragment newInstance(LessonRecordEntity item, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("contentName", item.getTitle());
        bundle.putString("thumb", item.getThumb());
        bundle.putString("videoPath", path);
        FullScreenVideoPlayerFragment fragment = new FullScreenVideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_fullscreen_video;
    }

    @Override
    public void initView(View v) {
        mVideoplayer = (SimpleVideoPlayer) v.findViewById(R.id.videoplayer);
    }

    @Override
    public void bindEvent() {
        ImageView placeView = new ImageView(getContext());
        placeView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        placeView.setImageResource(R.mipmap.play_bg);
        getCurPlay().setThumbImageView(placeView);

        // These options go to the shared manager instance rather than this player, so they stay in
        // force for later playback through it; they widen the accepted protocols and allow any
        // file extension.
        VideoOptionModel videoOptionModel = new VideoOptionModel(1, "protocol_whitelist", "crypto,file,http,https,tcp,tls,udp,hls");
        VideoOptionModel videoOptionModel2 = new VideoOptionModel(1, "allowed_extensions", "ALL");
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        list.add(videoOptionModel2);
        GSYVideoManager.instance().setOptionModelList(list);
        //设置触摸显示滑动手势和seekbar 默认true
        getCurPlay().setIsTouchWiget(true);
        //是否需要全屏动画效果
        getCurPlay().setShowFullAnimation(false);
        //是否开启自动旋转
        getCurPlay().setRotateViewAuto(false);
        //是否跟随系统旋转设置
        getCurPlay().setRotateWithSystem(false);
        // Created only here; onLazyInitView and onSupportVisible use it without a null check, so
        // bindEvent must run before them.
        orientationUtils = new OrientationUtils(_mActivity, mVideoplayer);
        //是否跟随系统旋转设置
        orientationUtils.setRotateWithSystem(false);
        //设置返回键
        getCurPlay().setBackFromFullScreenListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // closeView restores orientation and releases the player before pop removes the
                // fragment.
                closeView();
                pop();
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        //设置播放url
        getCurPlay().setUp("file://" + getArguments().getString("videoPath"), false, getArguments().getString("contentName"));

        //进入全屏
        getCurPlay().startWindowFullscreen(getContext(), true, true);
        // Toggles the screen to landscape to match the full window; closeView calls it again to
        // toggle back.
        orientationUtils.resolveByClick();
        GlideApp.with(this)
                .load(getArguments().getString("thumb"))
                .apply(GlideOptions.bitmapTransform(new RoundedCorners(DimensUtils.dip2px(getContext(), 2.0F))))
                .placeholder(R.mipmap.play_bg)
                .error(R.mipmap.play_bg)
                .into((ImageView) mVideoplayer.getThumbImageView());
        // Playback starts only after the URL is set and the full window exists; the landscape
        // lock, hidden fullscreen button and disabled orientation helper then keep the user in
        // landscape until back is pressed.
        getCurPlay().startPlayLogic();
        getCurPlay().setLockLand(true);
        getCurPlay().getFullscreenButton().setVisibility(View.INVISIBLE);
        orientationUtils.setEnable(false);
    }

    @Override
    public boolean onBackPressedSupport() {
        closeView();
        // Returning false leaves the press unconsumed, so normal back handling continues after
        // closeView has run.
        return false;
    }

    public void closeView() {
        if (orientationUtils != null) {
            orientationUtils.resolveByClick();
            orientationUtils.releaseListener();
        }
        getCurPlay().release();
        GSYVideoManager.backFromWindowFull(getContext());
    }

    private GSYVideoPlayer getCurPlay() {
        // After startWindowFullscreen a separate full-window player exists; returning it lets
        // setup, pause, resume and release reach the player on screen.
        if (mVideoplayer.getFullWindowPlayer() != null) {
            return mVideoplayer.getFullWindowPlayer();
        }
        return mVideoplayer;
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        getCurPlay().onVideoPause();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getCurPlay().onVideoResume();
        // Re-enables the orientation helper that onLazyInitView disabled, once the fragment is
        // visible again.
        orientationUtils.setEnable(true);
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }
}
