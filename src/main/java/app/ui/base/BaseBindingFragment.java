package app.ui.base;

import binding.ViewBinding;

import util.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import fragment.HostFragment;

/**
 * Fragment whose view comes from createBinding; subclasses set up views in initView.
 */
public abstract class BaseBindingFragment<V extends ViewBinding> extends HostFragment {
    public ViewBinding binding;

    @Override
    public void onLifecycleChanged() {
        super.onLifecycleChanged();
    }

    public abstract void initView(View view);

    public abstract ViewBinding createBinding(ViewGroup container);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // binding must be set before initView runs, because getBinding throws while it is null.
        this.binding = createBinding(container);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        initView(root);
        return getBinding().getRoot();
    }

    /**
     * Never returns null; throws UninitializedPropertyAccessException if read before onCreateView.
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
