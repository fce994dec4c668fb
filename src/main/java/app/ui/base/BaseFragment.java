package app.ui.base;

import androidx.viewbinding.ViewBinding;

/**
 * The name most screens use for the swipe-back binding base: createBinding, onBindingInflated and
 * isSwipeEnabled come from BaseSwipeBackFragment.
 */
public abstract class BaseFragment<T extends ViewBinding> extends BaseSwipeBackFragment<T> {
}
