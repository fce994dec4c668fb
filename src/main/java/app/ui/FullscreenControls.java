/*
 * Reacts to the video player's fullscreen callbacks for a class detail screen. On entering
 * fullscreen it finds the controller bar inside the current player and hooks the fragment's seek
 * bar listener into it. It then inserts an extra inflated row with two popup buttons, forces
 * landscape and hides the navigation bar. On leaving, it requests portrait and shows the system
 * bars again. The fragment and video info are fixed at construction.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.ixnerix.yxt.bean.VideoInfo;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.util.Arrays;

import app.databinding.CourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenControls implements VideoAllCallBack {
    public final ClassDetailFragment fragment;
    public final VideoInfo videoInfo;

    public FullscreenControls(ClassDetailFragment classDetailFragment, VideoInfo videoInfo) {
        this.fragment = classDetailFragment;
        this.videoInfo = videoInfo;
    }

    @Override
    public final void onEnterFullscreen(String url, Object... args) {
        Arrays.copyOf(args, args.length);
        ClassDetailFragment classDetailFragment = this.fragment;
        this.videoInfo.getUser_record().getStudy_status();
        String[] titles = ClassDetailFragment.tabTitles;
        ViewBinding binding = classDetailFragment.binding;
        Intrinsics.checkNotNull(binding);
        // The search runs in getCurrentPlayer rather than the bound player view, so the controller
        // found belongs to whichever player is showing; both popup listeners below receive this
        // controller.
        LinearLayout controller = (LinearLayout) ((CourseDetailBinding) binding).videoPlayer.getCurrentPlayer().findViewById(2131362245);
        SeekBar seekBar = (SeekBar) controller.findViewById(2131362557);
        Intrinsics.checkNotNullExpressionValue(seekBar, "findViewById(...)");
        classDetailFragment.hookSeekBarListener(seekBar, true);
        // Inflated with no parent, so the row has no layout parameters until addView below
        // supplies defaults from the controller.
        View inflate = classDetailFragment.getLayoutInflater().inflate(2131558703, null);

        TextView textView = (TextView) inflate.findViewById(2131362899);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        textView.setOnClickListener(new PopupClickListener(classDetailFragment, controller, 0));

        TextView textView2 = (TextView) inflate.findViewById(2131362793);
        Intrinsics.checkNotNullExpressionValue(textView2, "findViewById(...)");
        textView2.setOnClickListener(new PopupClickListener(classDetailFragment, controller, 1));

        // Inserted at child position 3, so the controller needs at least three children already,
        // or addView throws an IndexOutOfBoundsException.
        controller.addView(inflate, 3);

        // Landscape with hidden system bars while in fullscreen
        classDetailFragment.requireActivity().setRequestedOrientation(0);
        ImmersionBar bar = ImmersionBar.with(classDetailFragment.requireActivity());
        bar.statusBarDarkFont(true);
        bar.fullScreen(true);
        bar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        bar.transparentStatusBar();
        bar.init();
    }

    @Override
    public final void onQuitFullscreen(String url, Object... args) {
        Arrays.copyOf(args, args.length);
        ClassDetailFragment classDetailFragment = this.fragment;
        // Orientation 1 requests portrait, undoing the landscape request made on entry.
        classDetailFragment.requireActivity().setRequestedOrientation(1);
        ImmersionBar bar = ImmersionBar.with(classDetailFragment.requireActivity());
        bar.statusBarDarkFont(true);
        bar.hideBar(BarHide.FLAG_SHOW_BAR);
        bar.transparentStatusBar();
        bar.init();
    }
}
