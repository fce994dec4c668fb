// Replacement for Fragmentation's SupportHelper (me.yokeyword:fragmentationx, not served here): lookups and the
// back-key walk over a plain androidx FragmentManager. Fragments added through this package are tagged with their
// class name, as the library does.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class SupportHelper {
    private SupportHelper() {
    }

    /** The fragment of exactly this class held by the manager, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        Fragment tagged = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (tagged != null && tagged.getClass() == fragmentClass) {
            return (T) tagged;
        }
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }

    /**
     * Offers a back press to the topmost shown fragment of the manager, its own shown children first.
     * True when one of them consumed it.
     */
    static boolean dispatchBackPressed(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.isAdded() && !fragment.isHidden() && fragment.isResumed()) {
                return dispatchBackPressed(fragment.getChildFragmentManager())
                        || ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
