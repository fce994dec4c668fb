package app.ui;

import android.view.View;

import app.databinding.CourseDetailBinding;
import app.remote.AuthViewModel;
import app.remote.RequestSwitchBottomBar;

/**
 * One listener class serves several views. action picks the branch, and any value other than 0, 1
 * or 2 dispatches RequestSwitchBottomBar.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment owner;

    public ActionClickListener2(final CourseDetailFragment fragment, final int n) {
        this.action = n;
        this.owner = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final CourseDetailFragment owner = this.owner;
        switch (action) {
            case 0: {
                O1.L_2.g(owner, "this$0");
                owner.popBack();
                return;
            }
            case 1: {
                O1.L_2.g(owner, "this$0");
                final F0.a_2 binding = owner.binding;
                O1.L_2.d(binding);
                // The binding is read at click time and must be a CourseDetailBinding.
                final CourseDetailBinding courseDetailBinding = (CourseDetailBinding)binding;
                final e0.D_2 activity = owner.V();
                // Both trailing flags are passed as true.
                courseDetailBinding.videoPlayer.startWindowFullscreen(activity, true, true);
                return;
            }
            case 2: {
                O1.L_2.g(owner, "this$0");
                // Each click builds a new ChooseDialogFragment under the tag
                // TAG_VIDEO_BOTTOM_SHEET.
                new ChooseDialogFragment().i0(owner.o(), "TAG_VIDEO_BOTTOM_SHEET");
                return;
            }
            default: {
                O1.L_2.g(owner, "this$0");
                ((AuthViewModel)owner.viewModel.getValue()).dispatch(new RequestSwitchBottomBar());
                return;
            }
        }
    }
}
