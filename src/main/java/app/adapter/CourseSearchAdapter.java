/*
 * Turns course search results into rows: each SearchData becomes a title with the search keyword
 * tinted, a lecture count, a total duration, a cover image and VIP markers. The keyword field must
 * be set before any row binds, because onBindViewHolder throws while it is still null. A row click
 * goes to ClickDispatcher with kind 19 and the position the row holds at the moment of the click.
 */
package app.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResultHolder;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.SizeUtils;
import com.ixnerix.yxt.AppGlobals;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.SearchData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class CourseSearchAdapter extends ListAdapter {
    public final ResultHolder listener;
    /**
     * The search term to highlight. It stays null until the caller assigns it, and binding a row
     * before then throws an uninitialized-property exception.
     */
    public String keyword;
    /**
     * Cover size in pixels, converted from 116 by 66 dp. It is passed to Glide so each decoded
     * image fits the cover slot.
     */
    public final int coverWidth;
    public final int coverHeight;

    public CourseSearchAdapter(ResultHolder listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.coverWidth = SizeUtils.dp2px(116.0f);
        this.coverHeight = SizeUtils.dp2px(66.0f);
    }

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(11);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int i = R.layout.item_course_search_list;
        return new CourseViewHolder2(LayoutInflater.from(parent.getContext()).inflate(i, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharSequence course_name;
        CourseViewHolder2 holder2 = (CourseViewHolder2) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        SearchData data = (SearchData) getItem(position);
        // The keyword test is case-sensitive (ignoreCase false), so the keyword "Acu" leaves
        // "acupuncture" plain, untinted.
        String course_name2 = data.getCourse_name();
        String str = this.keyword;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyword");
            throw null;
        }
        // Highlight the first occurrence of the keyword in the course name
        if (StringsKt.contains(course_name2, str, false)) {
            String course_name3 = data.getCourse_name();
            String keyword = this.keyword;
            if (keyword == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyword");
                throw null;
            }
            SpannableString spannableString = new SpannableString(course_name3);
            // The span starts at the first match and covers keyword.length() characters. For
            // example, the keyword "ab" in "xxabab" tints indices 2 to 4, and the second "ab"
            // stays plain.
            int u = StringsKt.indexOf(course_name3, keyword, 0, false);
            if (u != -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3AC2BE")), u, keyword.length() + u, 33);
            }
            course_name = spannableString;
        } else {
            course_name = data.getCourse_name();
        }
        holder2.titleView.setText(course_name);
        // Seconds shown as hours, minutes and seconds, e.g. 3725 gives "01:02:05".
        int totalTime = data.getVideo_total_time();
        // Hours are not wrapped, so 360000 seconds prints as "100:00:00". Locale.ROOT keeps the
        // digits ASCII whatever the device language is.
        String timeString = String.format(Locale.ROOT, "%02d:%02d:%02d", totalTime / 3600, totalTime / 60 % 60, totalTime % 60);
        TextView textView = holder2.durationView;
        textView.setText(timeString);
        // Lecture count inside fixed text, e.g. 12 gives "共12讲".
        String text = "共" + data.getVideo_total_num() + "讲";
        TextView textView2 = holder2.subtitleView;
        textView2.setText(text);
        holder2.itemView.setOnClickListener(v -> {
            // The position is read when the row is clicked, not when it was bound, so it stays
            // correct after items move. A click at NO_POSITION is dropped.
            int current = holder2.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 19).onClick(v);
            }
        });
        ImageView coverImg = holder2.coverImage;
        // Clearing first cancels any load still pending for this recycled view, so an earlier
        // item's cover cannot land in this row.
        Glide.with(coverImg).clear(coverImg);
        Glide.with(coverImg).load(data.getImage()).override(this.coverWidth, this.coverHeight).into(coverImg);
        // Every branch sets the badge, divider and tag, so a recycled row never keeps the previous
        // item's state. The tag shows only when AppGlobals.userLevel is 0.
        if (data.getVip() == 1) {
            // Here 0 is View.VISIBLE and 8 is View.GONE.
            holder2.vipBadge.setVisibility(0);
            holder2.divider.setVisibility(0);
            if (AppGlobals.userLevel == 0) {
                holder2.tagView.setVisibility(0);
            } else {
                holder2.tagView.setVisibility(8);
            }
        } else {
            holder2.vipBadge.setVisibility(8);
            holder2.tagView.setVisibility(8);
            holder2.divider.setVisibility(8);
        }
    }
}
