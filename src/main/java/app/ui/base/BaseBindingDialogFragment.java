package app.ui.base;

import binding.ViewBinding;

import util.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sheet.BaseDialogFragment;
import sheet.SheetDialog;

/**
 * Dialog fragment built from a view binding; every dialog it creates gets the dim and
 * touch-through window settings when shown.
 */
public abstract class BaseBindingDialogFragment<V extends ViewBinding> extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public ViewBinding binding;

    public abstract ViewBinding createBinding(ViewGroup container);

    public abstract void initView(View view);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding is stored before initView because getBinding throws while it is null.
        this.binding = createBinding(container);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        initView(root);
        return getBinding().getRoot();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // super must return a SheetDialog, or this cast throws ClassCastException.
        dialog.setOnShowListener(new DialogDimListener((SheetDialog) dialog, 0));
        return dialog;
    }

    /**
     * Never returns null; throws if read before onCreateView.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
