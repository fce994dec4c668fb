// Replacement for Fragmentation's SupportActivity (me.yokeyword:fragmentationx, not served here): an
// AppCompatActivity whose back key goes first to the shown fragments (onBackPressedSupport, innermost first), then
// pops the back stack down to the root fragment, then closes the activity. The root fragment is added on the
// plain androidx FragmentManager and kept on the back stack under its class name, as the library does.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after the fragment manager's own callback, so this one is asked first.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!SupportHelper.dispatchBackPressed(getSupportFragmentManager())) {
                    onBackPressedSupport();
                }
            }
        });
    }

    /** A back press no fragment consumed: pops the top fragment, or closes the activity at the root. */
    public void onBackPressedSupport() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /** Adds the first fragment of the activity to containerId. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /** The fragment of exactly this class in the activity's manager, or null. */
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /** The animator of the activity's screens (kept, not run: see SupportFragment). */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }
}
