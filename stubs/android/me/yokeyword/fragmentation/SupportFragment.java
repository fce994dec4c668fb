// Replacement for Fragmentation's SupportFragment (me.yokeyword:fragmentationx, not served here): navigation on the
// plain androidx FragmentManager. start() queues a step adding the new fragment in this one's container, hiding
// the top one there when it runs, on the back stack under the new fragment's class name; pop() undoes it. The
// tab loaders add, show and hide fragments in the child manager, so a fragment learns through onHiddenChanged
// that it is shown again. A fragment without a container of its own (a ViewPager2 page) starts and pops through
// the fragment holding it. The activity (SupportActivity) offers the back key to onBackPressedSupport.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
}
