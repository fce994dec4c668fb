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
        // 0 pops the owner, 1 to 4 each open a fixed fragment through start, and any other
        // index, negatives included, opens CardFragment2.
        switch (index) {
            case 0:
                owner.pop();
                return;
            case 1:
                Bundle bundle = owner.requireArguments();
                ItemListFragment2 fragment = new ItemListFragment2();
                fragment.setArguments(bundle);
                owner.start(fragment);
                return;
            case 2:
                owner.start(new ListFragment2());
                return;
            case 3:
                owner.start(new RecyclerListFragment());
                return;
            case 4:
                owner.start(new ImageGalleryFragment());
                return;
            default:
                owner.start(new CardFragment2());
                return;
        }
    }
}
