/*
 * One click listener class serves the about screen's buttons, with action choosing what a click
 * does. 0 pops the fragment, while 1 and 2 ask for confirmation in an AlertDialog. 3, 5 and any
 * other value open WebViewFragment3 with a title and a page key. 4 dispatches a RequestDefaultPage
 * carrying the app's version name to the AuthViewModel. In each dialog, the positive button is a
 * DialogButtonListener holding the fragment and a number, and the negative button is a
 * CancelDialogListener.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;

import app.remote.AuthViewModel;
import app.remote.BaseViewModel;
import app.remote.RequestDefaultPage;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {

    /**
     * Fixed by whoever creates the listener; any value outside 0 to 5 falls to the default branch
     * and opens the privacy policy page.
     */
    public final int action;
    public final AboutFragment fragment;

    public SettingsClickListener(AboutFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AboutFragment fragment = this.fragment;
        int defaultPosition;
        FragmentActivity activity;
        AlertDialog.Builder dialogBuilder;
        Bundle bundle;
        WebViewFragment3 webViewFragment3;
        switch (action) {
            case 0:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                fragment.pop();
                return;
            case 1:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                activity = fragment.requireActivity();
                dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setMessage(2131952172);
                // Cases 1 and 2 share button labels and differ only in the message and the numbers
                // passed to the two button listeners.
                dialogBuilder.setPositiveButton(2131952156, new DialogButtonListener(fragment, 2)).setNegativeButton(2131952155, new CancelDialogListener(9)).show();
                return;
            case 2:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                activity = fragment.requireActivity();
                dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setMessage(2131952171);
                dialogBuilder.setPositiveButton(2131952156, new DialogButtonListener(fragment, 1)).setNegativeButton(2131952155, new CancelDialogListener(8)).show();
                return;
            case 3:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                bundle = new Bundle();
                // The intro page gets an empty toolbar title, whereas the agreement and privacy
                // pages load theirs from string resources.
                bundle.putString("KEY_TOOLBAR_TITLE", "");
                // KEY_PARAMS carries the page key; it and the title are the only differences among
                // the three web cases.
                bundle.putString("KEY_PARAMS", "introduce");
                webViewFragment3 = new WebViewFragment3();
                webViewFragment3.setArguments(bundle);
                fragment.start(webViewFragment3);
                return;
            case 4:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                // The version name is read from the installed package at click time, and dispatch
                // is called through the BaseViewModel type.
                BaseViewModel value = (AuthViewModel) fragment.viewModel.getValue();
                String versionName = AppUtils.getAppVersionName();
                // Throws if the library returns null, so a missing version name fails here instead
                // of being sent.
                Intrinsics.checkNotNullExpressionValue(versionName, "getAppVersionName(...)");
                value.dispatch(new RequestDefaultPage(versionName));
                return;
            case 5:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                bundle = new Bundle();
                bundle.putString("KEY_TOOLBAR_TITLE", fragment.requireContext().getString(2131952169));
                bundle.putString("KEY_PARAMS", "user_agreement");
                webViewFragment3 = new WebViewFragment3();
                webViewFragment3.setArguments(bundle);
                fragment.start(webViewFragment3);
                return;
            default:
                defaultPosition = AboutFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "");
                bundle = new Bundle();
                bundle.putString("KEY_TOOLBAR_TITLE", fragment.requireContext().getString(2131952165));
                bundle.putString("KEY_PARAMS", "privacy_policy");
                webViewFragment3 = new WebViewFragment3();
                webViewFragment3.setArguments(bundle);
                fragment.start(webViewFragment3);
                return;
        }
    }
}
