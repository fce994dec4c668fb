/*
 * Routes a click on a class-detail screen to one of four actions, chosen by the int given at
 * construction. Action 0 pops the fragment, and action 1 puts the fragment's video player into
 * fullscreen using its host activity. Action 2 opens a player settings bottom sheet in the child
 * fragment manager. Any other value dispatches RequestSwitchBottomBar to the fragment's view
 * model. The fragment and action are fixed per instance, so one class serves several buttons.
 */
package app.ui;

import android.view.View;

import app.databinding.CourseDetailBinding;
import app.remote.AuthViewModel;
import app.remote.RequestSwitchBottomBar;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final ClassDetailFragment owner;

    public ActionClickListener2(final ClassDetailFragment fragment, final int n) {
        this.action = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final ClassDetailFragment owner = this.owner;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.pop();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                final ViewBinding binding = owner.binding;
                // The binding exists only while the fragment has a view, so a click arriving
                // without one throws here before the cast.
                Intrinsics.checkNotNull(binding);
                final CourseDetailBinding courseDetailBinding = (CourseDetailBinding)binding;
                final FragmentActivity activity = owner.requireActivity();
                courseDetailBinding.videoPlayer.startWindowFullscreen(activity, true, true);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Each click builds a new PlayerSettingsFragment under the tag
                // TAG_VIDEO_BOTTOM_SHEET.
                new PlayerSettingsFragment().show(owner.getChildFragmentManager(), "TAG_VIDEO_BOTTOM_SHEET");
                return;
            }
            // Every value other than 0, 1 and 2, negatives included, ends up here.
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((AuthViewModel)owner.getViewModel()).dispatch(new RequestSwitchBottomBar());
                return;
            }
        }
    }
}
