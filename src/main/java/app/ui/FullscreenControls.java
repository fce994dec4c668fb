package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixnerix.yxt.bean.VideoInfo;

import java.util.Arrays;

import binding.ViewBinding;
import databinding.CourseDetailBinding;
import player.FullscreenListener;
import runtime.Intrinsics;

/**
 * Enter and exit callbacks for the course player's fullscreen mode in ClassDetailFragment.
 */
public final class FullscreenControls implements FullscreenListener {
    public final ClassDetailFragment fragment;
    public final VideoInfo videoInfo;

    public FullscreenControls(ClassDetailFragment classDetailFragment, VideoInfo videoInfo) {
        this.fragment = classDetailFragment;
        this.videoInfo = videoInfo;
    }

    public final void onEnter(Object... args) {
        Arrays.copyOf(args, args.length);
        ClassDetailFragment classDetailFragment = this.fragment;
        this.videoInfo.getUser_record().getStudy_status();
        String[] titles = ClassDetailFragment.tabTitles;
        ViewBinding binding = classDetailFragment.binding;
        // Throws if the fragment's view binding has already been cleared.
        Intrinsics.checkNotNull(binding);
        LinearLayout controller = (LinearLayout) ((CourseDetailBinding) binding).videoPlayer.getCurrentPlayer().findViewById(2131362245);
        SeekBar seekBar = (SeekBar) controller.findViewById(2131362557);
        Intrinsics.checkNotNullExpressionValue(seekBar, "findViewById(...)");
        classDetailFragment.hookSeekBarListener(seekBar, true);
        View inflate = classDetailFragment.getLayoutInflater().inflate(2131558703, null);

        TextView textView = (TextView) inflate.findViewById(2131362899);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        textView.setOnClickListener(new PopupClickListener(classDetailFragment, controller, 0));

        TextView textView2 = (TextView) inflate.findViewById(2131362793);
        Intrinsics.checkNotNullExpressionValue(textView2, "findViewById(...)");
        textView2.setOnClickListener(new PopupClickListener(classDetailFragment, controller, 1));

        // Inserted at child index 3, so the controller needs at least three children or addView
        // throws.
        controller.addView(inflate, 3);

        // Landscape with hidden system bars while in fullscreen
        classDetailFragment.requireActivity().setRequestedOrientation(0);
        com.gyf.immersionbar.f_2 bar = com.gyf.immersionbar.f_2.o(classDetailFragment.requireActivity());
        bar.i(true);
        bar.k.b = true;
        bar.f(2);
        bar.m();
        bar.g();
    }

    public final void onExit(Object... args) {
        Arrays.copyOf(args, args.length);
        ClassDetailFragment classDetailFragment = this.fragment;
        // 1 is portrait, which undoes the landscape request made on entry.
        classDetailFragment.requireActivity().setRequestedOrientation(1);
        com.gyf.immersionbar.f_2 bar = com.gyf.immersionbar.f_2.o(classDetailFragment.requireActivity());
        bar.i(true);
        bar.f(4);
        bar.m();
        bar.g();
    }
}
