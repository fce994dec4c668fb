package app.ui.base;

import binding.ViewBinding;

import insets.InsetsListener;

import compat.ViewCompatHelper;
import compat.ViewRegistry;

import util.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.PagedListFragment;

import java.util.WeakHashMap;

import me.yokeyword.fragmentation.SwipeBackLayout;

import support.FragmentContract;

import swipe.SwipeAttachment;

import swipeback.SwipeBackSupportFragment;

/**
 * Fragment whose binding root is placed inside a swipe-back layout; the layout, not the root, is
 * the fragment's view.
 */
public abstract class BaseSwipeBackFragment<T extends ViewBinding> extends SwipeBackSupportFragment {
    public static final int DEFAULT_VALUE = 0;
    public ViewBinding binding;

    public abstract ViewBinding createBinding(ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the binding does not hold the destroyed view tree; read it only
        // between onCreateView and onDestroyView.
        this.binding = null;
    }

    public boolean isSwipeEnabled() {
        // Paged list screens have the swipe-back gesture turned off.
        return !(this instanceof PagedListFragment);
    }

    public void onBindingInflated() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewBinding createBinding = createBinding(container);
        this.binding = createBinding;
        View root = createBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Runs after the binding is stored but before the root is added to the swipe layout.
        onBindingInflated();
        ((SwipeBackLayout) this.swipeAttachment.layout).addView(root);
        SwipeAttachment swipeBack = this.swipeAttachment;
        ((SwipeBackLayout) swipeBack.layout).f = (FragmentContract) swipeBack.fragment;
        ((SwipeBackLayout) swipeBack.layout).e = root;
        // Returned instead of root, so the view passed to onViewCreated is this layout.
        SwipeBackLayout swipeBackLayout = (SwipeBackLayout) this.swipeAttachment.layout;
        Intrinsics.checkNotNullExpressionValue(swipeBackLayout, "attachToSwipeBack(...)");
        return swipeBackLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Whether the gesture is enabled is read from isSwipeEnabled each time the view is
        // created; the parallax offset is fixed at 0.
        super.onViewCreated(view, bundle);
        ((SwipeBackLayout) this.swipeAttachment.layout).setEnableGesture(isSwipeEnabled());
        ((SwipeBackLayout) this.swipeAttachment.layout).setParallaxOffset(0.0f);
        ViewBinding viewBinding = this.binding;
        // Insets go on the binding root, not on the layout; this fails if called after
        // onDestroyView cleared the binding.
        Intrinsics.checkNotNull(viewBinding);
        View root = viewBinding.getRoot();
        InsetsListener insetsApplier = new InsetsListener(5);
        WeakHashMap weakHashMap = ViewRegistry.views;
        ViewCompatHelper.setInsetsListener(root, insetsApplier);
    }
}
