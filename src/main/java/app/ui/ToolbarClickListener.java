package app.ui;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.databinding.CategoryBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class for several views. Action 0 goes back, action 1 handles the drawers, and any
 * other value opens the study history host, HomeTabsFragment.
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
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                categoryFragment.pop();
                break;
            }
            case 1: {
                int defaultId = CategoryFragment.defaultId;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                DrawerLayout drawerLayout = ((CategoryBinding) categoryFragment.binding).drawerLayout;
                // 8388611 is Gravity.START. The 8388613 used for the end drawer is Gravity.END.
                // Open the end drawer unless the start drawer is already open
                if (!drawerLayout.isDrawerOpen(8388611)) {
                    // The CategoryBinding layout must contain an end drawer, or this click
                    // throws.
                    ((CategoryBinding) categoryFragment.binding).drawerLayout.openDrawer(8388613);
                    break;
                }
                // A tap while the start drawer is open does nothing.
                break;
            }
            default: {
                int defaultId = CategoryFragment.defaultId;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                categoryFragment.start(new HomeTabsFragment());
                break;
            }
        }
    }
}
