// Replacement for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served here): navigation on the
// plain androidx FragmentManager. start() queues a step adding the new fragment in this one's container, hiding
// the top one there when it runs, on the back stack under the new fragment's class name; pop() undoes it. The
// tab loaders add, show and hide fragments in the child manager, so a fragment learns through onHiddenChanged
// that it is shown again. A fragment without a container of its own (a ViewPager2 page) starts and pops through
// the fragment holding it. The activity (SupportActivity) offers the back key to onBackPressedSupport.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {

    /** Called on a back press while this fragment is shown; true consumes it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Shows toFragment over this one, in this fragment's container; pop() comes back. */
    public void start(SupportFragment toFragment) {
        if (getId() == 0 && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).start(toFragment);
            return;
        }
        String tag = toFragment.getClass().getName();
        FragmentManager manager = getParentFragmentManager();
        int containerId = getId();
        // Queued behind the manager's pending steps (a pop just asked for), as the library does: the
        // fragment hidden is the one on top of the container when the step runs.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            FragmentTransaction transaction = manager.beginTransaction().add(containerId, toFragment, tag);
            java.util.List<Fragment> fragments = manager.getFragments();
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (fragments.get(i).getId() == containerId) {
                    transaction.hide(fragments.get(i));
                    break;
                }
            }
            transaction.addToBackStack(tag).commitAllowingStateLoss();
        });
    }

    /** Leaves the top fragment of this manager (of the holding fragment's, when this one has none). */
    public void pop() {
        if (getParentFragmentManager().getBackStackEntryCount() == 0 && getParentFragment() instanceof SupportFragment) {
            ((SupportFragment) getParentFragment()).pop();
            return;
        }
        getParentFragmentManager().popBackStack();
    }

    /** Adds the fragments to containerId in the child manager, all hidden but the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** Shows one child fragment and hides hideFragment, or every other child when it is null. */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager childManager = getChildFragmentManager();
        FragmentTransaction transaction = childManager.beginTransaction().show(showFragment);
        if (hideFragment != null) {
            transaction.hide(hideFragment);
        } else {
            for (Fragment fragment : childManager.getFragments()) {
                if (fragment != showFragment) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /** The child fragment of exactly this class, or null. */
    public <T extends Fragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /** The fragment this one was started over in the same manager, or null. */
    public SupportFragment getPreFragment() {
        java.util.List<Fragment> fragments = getParentFragmentManager().getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    // Used by the older screens. start(f, SINGLETASK) comes back to f when it is already in this manager, popping
    // what is above it. startForResult: when the started screen is popped, this one hears onFragmentResult with the
    // code and data it set (setFragmentResult; RESULT_CANCELED when it set none). onSupportVisible / Invisible follow
    // what the user sees (resumed, not hidden, the holding fragment visible); onLazyInitView comes once, before the
    // first onSupportVisible. Transitions run without animation, so onEnterAnimationEnd follows the view's creation
    // and onCreateFragmentAnimator is only asked.
    public static final int SINGLETASK = 2;
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;

    protected FragmentActivity _mActivity;
    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedState;
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        mSavedState = savedInstanceState;
        if (getView() != null) {
            getView().post(() -> {
                if (isAdded()) {
                    onEnterAnimationEnd(savedInstanceState);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isParentSupportVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed() && isParentSupportVisible()) {
            dispatchSupportVisible(!hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mResultTarget != null && isRemoving()) {
            mResultTarget.onFragmentResult(mRequestCode, mResultCode, mResultData);
            mResultTarget = null;
        }
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** The animator of this screen's transitions: the activity's, unless overridden. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return _mActivity instanceof SupportActivity ? ((SupportActivity) _mActivity).onCreateFragmentAnimator() : null;
    }

    public void start(SupportFragment toFragment, int launchMode) {
        if (launchMode == SINGLETASK && toFragment.isAdded() && toFragment.getParentFragmentManager() == getParentFragmentManager()) {
            getParentFragmentManager().popBackStack(toFragment.getClass().getName(), 0);
        } else {
            start(toFragment);
        }
    }

    /** Starts toFragment; when it is popped, this one hears onFragmentResult(requestCode, ...). */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        toFragment.mResultTarget = this;
        toFragment.mRequestCode = requestCode;
        start(toFragment);
    }

    /** Starts toFragment in this one's place: popping toFragment comes back to the one before this. */
    public void startWithPop(SupportFragment toFragment) {
        SupportFragment preFragment = getPreFragment();
        if (preFragment == null) {
            String tag = toFragment.getClass().getName();
            getParentFragmentManager().beginTransaction().remove(this).add(getId(), toFragment, tag).commitAllowingStateLoss();
            return;
        }
        getParentFragmentManager().popBackStack();
        preFragment.start(toFragment);
    }

    /** The result the screen that started this one for a result hears when this one is popped. */
    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** The fragment of exactly this class in this one's manager, or null. */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getParentFragmentManager(), fragmentClass);
    }

    /** Adds toFragment to containerId in the child manager, on its back stack (pop() from it leaves it). */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getChildFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    protected void hideSoftInput() {
        View view = getView() != null ? getView() : _mActivity != null ? _mActivity.getWindow().getDecorView() : null;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    protected void showSoftInput(View view) {
        view.requestFocus();
        view.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    private boolean isParentSupportVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).mSupportVisible;
        }
        return parent == null || parent.isVisible();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    ((SupportFragment) child).dispatchSupportVisible(visible);
                }
            }
        }
    }
}
