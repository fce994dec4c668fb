/*
 * A bottom sheet with a text input that back press or an outside tap cannot dismiss. Once the view
 * exists, a coroutine runs RefreshLaunchContinuation while the sheet is at least STARTED, and two
 * views get PasswordClickListener actions 0 and 1. The dialog's show event is handed to
 * DialogDimListener.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;

import app.remote.AuthViewModel;
import app.ui.base.DialogDimListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditDialogFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_VALUE;
    /**
     * Resolved on the first getValue call, and every later read returns the same AuthViewModel
     * instance.
     */
    public final Lazy<AuthViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelProviderSource(27, this), new ViewModelStoreOwnerProvider(this, 28), new ViewModelProviderSource(28, this));
    public EditText editText;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Set in onCreateView, before the dialog is shown. From then on the sheet can only be
        // closed from code.
        setCancelable(false);
        // Not attached to the container, because the fragment adds the returned view itself.
        return inflater.inflate(2131558552, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The responses are collected while the sheet is at least STARTED.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(this, Lifecycle.State.STARTED, new RefreshLaunchContinuation(this, null), continuation));
        ((ImageView) view.findViewById(2131362200)).setOnClickListener(new PasswordClickListener(this, 0));
        ((TextView) view.findViewById(2131362913)).setOnClickListener(new PasswordClickListener(this, 1));
        // checkNotNullExpressionValue throws at once if the input view is missing from the layout,
        // rather than leaving editText null for later readers.
        View findViewById = view.findViewById(2131362070);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // editText stays null until onViewCreated runs, so anything reading it must run after the
        // view is created.
        this.editText = (EditText) findViewById;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog f0 = super.onCreateDialog(bundle);
        // The dialog is cast to BottomSheetDialog, so super.onCreateDialog must return one or this
        // line throws ClassCastException.
        f0.setOnShowListener(new DialogDimListener((BottomSheetDialog) f0, 2));
        return f0;
    }
}
