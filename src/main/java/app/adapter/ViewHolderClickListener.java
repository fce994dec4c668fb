/*
 * Handles taps on the home header's entry icons. Each listener is bound to one
 * HomeHeaderViewHolder and a kind that names an icon. On a click it reads that icon's view id and
 * passes it to the adapter's bannerListener.navigateByMenuId. Because the id is read from the view
 * at click time, the routing depends on the layout's ids, not on the kind number. HomeAdapter
 * creates kinds 0 to 5 on every bind.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeAdapter owner;
    public final HomeHeaderViewHolder holder;

    public ViewHolderClickListener(HomeAdapter owner, HomeHeaderViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 4 select entryIcon1, entryIcon3, entryIcon5, entryIcon6 and entryIcon7, in
        // that order.
        switch (this.kind) {
            case 0:
                HomeAdapter adapter = this.owner;
                HomeHeaderViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The view was found by R.id.entry_icon_1, so getId returns that resource id.
                int id = holder.entryIcon1.getId();
                // Every branch reports through bannerListener, whatever the icon.
                adapter.bannerListener.navigateByMenuId(id);
                return;
            case 1:
                HomeAdapter adapter2 = this.owner;
                HomeHeaderViewHolder holder2 = this.holder;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                Intrinsics.checkNotNullParameter(holder2, "$holder");
                int id2 = holder2.entryIcon3.getId();
                adapter2.bannerListener.navigateByMenuId(id2);
                return;
            case 2:
                HomeAdapter adapter3 = this.owner;
                HomeHeaderViewHolder holder3 = this.holder;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                Intrinsics.checkNotNullParameter(holder3, "$holder");
                int id3 = holder3.entryIcon5.getId();
                adapter3.bannerListener.navigateByMenuId(id3);
                return;
            case 3:
                HomeAdapter adapter4 = this.owner;
                HomeHeaderViewHolder holder4 = this.holder;
                Intrinsics.checkNotNullParameter(adapter4, "this$0");
                Intrinsics.checkNotNullParameter(holder4, "$holder");
                int id4 = holder4.entryIcon6.getId();
                adapter4.bannerListener.navigateByMenuId(id4);
                return;
            case 4:
                HomeAdapter adapter5 = this.owner;
                HomeHeaderViewHolder holder5 = this.holder;
                Intrinsics.checkNotNullParameter(adapter5, "this$0");
                Intrinsics.checkNotNullParameter(holder5, "$holder");
                int id5 = holder5.entryIcon7.getId();
                adapter5.bannerListener.navigateByMenuId(id5);
                return;
            // Kind 5, and any other unmatched value, lands here and routes entryIcon2.
            default:
                HomeAdapter adapter6 = this.owner;
                HomeHeaderViewHolder holder6 = this.holder;
                Intrinsics.checkNotNullParameter(adapter6, "this$0");
                Intrinsics.checkNotNullParameter(holder6, "$holder");
                int id6 = holder6.entryIcon2.getId();
                adapter6.bannerListener.navigateByMenuId(id6);
                return;
        }
    }
}
