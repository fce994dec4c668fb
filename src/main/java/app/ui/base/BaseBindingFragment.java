/*
 * Base class for DialogFragments built on a view binding. The binding comes from createBinding, is
 * stored before initView receives its root, and that root becomes the fragment's view. getBinding
 * throws until onCreateView has run, and nothing here clears the binding afterwards.
 */
package app.ui.base;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseBindingFragment<V extends ViewBinding> extends DialogFragment {
    public V binding;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract void initView(View view);

    public abstract ViewBinding createBinding(ViewGroup container);

    @Override
    @SuppressWarnings("unchecked")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Stored before initView so getBinding works inside it. The unchecked cast to V is not
        // verified at this point.
        this.binding = (V) createBinding(container);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        initView(root);
        return getBinding().getRoot();
    }

    public final V getBinding() {
        V viewBinding = this.binding;
        if (viewBinding != null) {
            return viewBinding;
        }
        // Throws here; the following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
