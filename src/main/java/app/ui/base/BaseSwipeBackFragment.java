/*
 * Base class for swipe-back fragments backed by a view binding. onCreateView stores the binding,
 * calls the onBindingInflated hook, wraps the root with attachToSwipeBack and returns the wrapper.
 * onViewCreated then enables swiping unless the fragment is a PagedListFragment, sets the parallax
 * offset to 0 and pads the binding's root by the system-bar insets. onDestroyView nulls the
 * binding, so it is set only between those two lifecycle points.
 */
package app.ui.base;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.PagedListFragment;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

public abstract class BaseSwipeBackFragment<T extends ViewBinding> extends SwipeBackFragment {
    public static final int DEFAULT_VALUE = 0;
    public T binding;

    public abstract ViewBinding createBinding(ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed hierarchy. A new onCreateView must run before
        // onViewCreated, whose checkNotNull would otherwise throw.
        this.binding = null;
    }

    public boolean isSwipeEnabled() {
        // PagedListFragment and its subclasses get swiping off and every other subclass gets it
        // on; subclasses may override this.
        return !(this instanceof PagedListFragment);
    }

    /**
     * Empty hook called after the binding is stored and before the root is wrapped, so overrides
     * can use binding.
     */
    public void onBindingInflated() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        @SuppressWarnings("unchecked")
        T createBinding = (T) createBinding(container);
        this.binding = createBinding;
        View root = createBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        onBindingInflated();
        // The fragment's view is the swipe-back wrapper, not the binding root. onViewCreated
        // therefore reads the root through binding rather than its view parameter.
        View swipeBackLayout = attachToSwipeBack(root);
        Intrinsics.checkNotNullExpressionValue(swipeBackLayout, "attachToSwipeBack(...)");
        return swipeBackLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Called on every view creation, so the isSwipeEnabled result is applied again whenever
        // the view is rebuilt.
        setSwipeBackEnable(isSwipeEnabled());
        setParallaxOffset(0.0f);
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View root = viewBinding.getRoot();
        // The root is padded by the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            // Example: a 24 px status bar and a 48 px navigation bar give padding (0, 24, 0, 48),
            // replacing any padding the root had. The insets are returned unconsumed, so children
            // still receive them.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
    }
}
