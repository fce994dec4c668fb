package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.CategoryBinding;
import app.util.Checks;

/**
 * One listener class for several views. Action 0 calls e0, action 1 handles the drawers, and any
 * other value opens StudyHistoryFragmentHost.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final CategoryFragment owner;
    public final int action;

    public ToolbarClickListener(CategoryFragment categoryFragment, int action) {
        this.action = action;
        this.owner = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CategoryFragment categoryFragment = this.owner;
        switch (action) {
            case 0: {
                int defaultId = CategoryFragment.defaultId;
                Checks.checkNotNullParameter(categoryFragment, "this$0");
                categoryFragment.e0();
                break;
            }
            case 1: {
                int defaultId = CategoryFragment.defaultId;
                Checks.checkNotNullParameter(categoryFragment, "this$0");
                DrawerLayout drawerLayout = ((CategoryBinding) categoryFragment.binding).drawerLayout;
                // 8388611 is Gravity.START. The 8388613 used for the end drawer lookup is
                // Gravity.END.
                View startDrawer = drawerLayout.d(8388611);
                // Open the end drawer unless the start drawer is already open
                if (startDrawer == null || !DrawerLayout.k(startDrawer)) {
                    DrawerLayout drawerLayout2 = ((CategoryBinding) categoryFragment.binding).drawerLayout;
                    View endDrawer = drawerLayout2.d(8388613);
                    if (endDrawer != null) {
                        drawerLayout2.n(endDrawer);
                        break;
                    } else {
                        // The CategoryBinding layout must contain an end drawer, or this click
                        // throws.
                        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.i(8388613));
                    }
                }
                // A tap while the start drawer is open does nothing.
                break;
            }
            default: {
                int defaultId = CategoryFragment.defaultId;
                Checks.checkNotNullParameter(categoryFragment, "this$0");
                categoryFragment.f0(new StudyHistoryFragmentHost());
                break;
            }
        }
    }
}
