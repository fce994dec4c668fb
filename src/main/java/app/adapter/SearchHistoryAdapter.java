/*
 * Shows past search terms as short title rows, diffed by DiffItemCallback kind 12. A row click
 * goes to ClickDispatcher with kind 20 and the position from bind time. The item count comes from
 * ListAdapter's own current-list size, because getItemCount is not overridden.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResultHolder;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.SearchHistory;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryAdapter extends ListAdapter {
    public final ResultHolder listener;

    public SearchHistoryAdapter(ResultHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(12);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = R.layout.item_search_history_list;
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(i, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder holder2 = (HistoryViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        SearchHistory searchHistory = (SearchHistory) getItem(position);
        String search = searchHistory.getSearch();
        // Shorten long search terms to five characters
        if (search.length() > 5) {
            // Length is counted in UTF-16 chars. For example, "acupuncture" becomes "acupu...",
            // while a term of exactly five characters is left unchanged.
            String substring = search.substring(0, 5);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
            search = substring.concat("...");
        }
        holder2.titleView.setText(search);
        holder2.itemView.setOnClickListener(new ClickDispatcher(this, position, 20));
    }
}
