package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailListBinding;

/**
 * Despite its name, position picks the list: 0 is imageRecyclerView, anything else is
 * recyclerView.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final int position;
    public final DetailListFragment owner;

    public ScrollToBottomRunnable(DetailListFragment detailListFragment, int i) {
        this.position = i;
        this.owner = detailListFragment;
    }

    @Override
    public final void run() {
        int i = this.position;
        DetailListFragment detailListFragment = this.owner;
        switch (i) {
            case 0:
                O1.L_2.g(detailListFragment, "this$0");
                // The binding is read when the runnable runs, not when it is posted, so the view
                // must still be alive then.
                F0.a_2 viewBinding = detailListFragment.binding;
                O1.L_2.d(viewBinding);
                RecyclerView recyclerView = ((DetailListBinding) viewBinding).imageRecyclerView;
                O1.L_2.f(recyclerView, "imageRecyclerView");
                g2.e_2.c(recyclerView);
                return;
            default:
                O1.L_2.g(detailListFragment, "this$0");
                F0.a_2 viewBinding2 = detailListFragment.binding;
                O1.L_2.d(viewBinding2);
                RecyclerView recyclerView2 = ((DetailListBinding) viewBinding2).recyclerView;
                O1.L_2.f(recyclerView2, "recyclerView");
                g2.e_2.c(recyclerView2);
                return;
        }
    }
}
