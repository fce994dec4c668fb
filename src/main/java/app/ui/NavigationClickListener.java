package app.ui;

import android.os.Bundle;
import android.view.View;

// One listener for all menu entries; the index selects the action.
public final class NavigationClickListener implements View.OnClickListener {

    public final int index;

    public final MenuFragment owner;

    public NavigationClickListener(MenuFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        MenuFragment owner = this.owner;
        // 0 runs e0 on the owner, 1 to 4 each open a fixed fragment through f0, and any other
        // index, negatives included, opens CardFragment2.
        switch (index) {
            case 0:
                owner.e0();
                return;
            case 1:
                Bundle bundle = owner.W();
                ItemListFragment2 fragment = new ItemListFragment2();
                fragment.a0(bundle);
                owner.f0(fragment);
                return;
            case 2:
                owner.f0(new ListFragment2());
                return;
            case 3:
                owner.f0(new RecyclerListFragment());
                return;
            case 4:
                owner.f0(new ImageGalleryFragment());
                return;
            default:
                owner.f0(new CardFragment2());
                return;
        }
    }
}
