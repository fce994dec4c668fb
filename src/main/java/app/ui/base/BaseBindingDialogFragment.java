/*
 * Base class for bottom-sheet dialog fragments built on a view binding. onCreateView gets the
 * binding from the subclass, stores it, hands the root to initView and returns that root as the
 * fragment's view. onCreateDialog attaches a DialogDimListener of kind 0, which adjusts the
 * sheet's window when it is shown. getBinding throws until onCreateView has stored a binding.
 */
package app.ui.base;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBindingDialogFragment<V extends ViewBinding> extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public V binding;

    /**
     * Must return an instance of V. The cast in onCreateView is unchecked because of erasure, so a
     * wrong type only fails later where V is used.
     */
    public abstract ViewBinding createBinding(ViewGroup container);

    public abstract void initView(View view);

    @Override
    @SuppressWarnings("unchecked")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Assigned before initView runs, so subclasses may call getBinding inside initView.
        this.binding = (V) createBinding(container);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        initView(root);
        return getBinding().getRoot();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The listener is set on the dialog the superclass creates, before it is shown, so onShow
        // reaches it.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // super must return a BottomSheetDialog, or this cast throws ClassCastException.
        dialog.setOnShowListener(new DialogDimListener((BottomSheetDialog) dialog, 0));
        return dialog;
    }

    public final V getBinding() {
        V viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // throwUninitializedPropertyAccessException always throws, so the throw null after it only
        // satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
