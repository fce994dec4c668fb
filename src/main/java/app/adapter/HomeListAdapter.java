/*
 * Shows HomeList entries through ListAdapter, which diffs each submitted list with HOME_COMPARATOR
 * and keeps it as the current list read here. Entries with exactly three images use the
 * three-picture layout in MultiImageHolder. All others use the one-picture layout in
 * SingleImageHolder, which shows the first image if there is one. Both bindings set the title and
 * date, give row 0 a different divider background and restore the inflated one on other rows from
 * a copy kept in the divider's tag. Taps pass along the position current at tap time.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HomeItemClickRouter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.HomeList;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeListAdapter extends ListAdapter {

    public static final DiffItemCallback HOME_COMPARATOR = new DiffItemCallback(7);

    public final HomeItemClickRouter listener;

    public final int imageWidth;

    public final int imageHeight;

    public HomeListAdapter(HomeItemClickRouter homeItemClickRouter) {
        super(HOME_COMPARATOR);
        this.listener = homeItemClickRouter;
        // 170 by 126 dp in pixels; both layouts resize every picture to this size.
        this.imageWidth = SizeUtils.dp2px(170.0f);
        this.imageHeight = SizeUtils.dp2px(126.0f);
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    /** Type 1 for items with exactly three images, type 0 otherwise. */
    @Override
    public int getItemViewType(int i) {
        Object item = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        int size = ((HomeList) item).getImage().size();
        // An entry with two or four images gets type 0 and shows only its first image.
        return size == 3 ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 0) {
            return viewType != 1 ? new SingleImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_image_single, parent, false)) : new MultiImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_image_multi, parent, false));
        }
        return new SingleImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list_image_single, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        HomeList homeList = (HomeList) item;
        if (getItemViewType(position) == 0) {
            SingleImageHolder singleImageHolder = (SingleImageHolder) holder;
            Drawable original = originalBackground(singleImageHolder.divider);
            // Recycling can move a holder between row 0 and later rows, so the else branch must
            // put back the inflated background. The originalBackground call above runs first, so
            // that drawable is cached before it is ever replaced.
            if (position == 0) {
                Drawable background = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.main_layer_lp);
                View divider = singleImageHolder.divider;
                divider.setBackgroundDrawable(background);
            } else {
                singleImageHolder.divider.setBackgroundDrawable(original);
            }
            singleImageHolder.title.setText(homeList.getTitle());
            TextView dateText = singleImageHolder.dateText;
            // created_at is in seconds, and millis2String expects milliseconds.
            String dateString = TimeUtils.millis2String(homeList.getCreated_at() * 1000L);
            dateText.setText(dateString);
            ImageView image = singleImageHolder.image;
            // Clearing first cancels any load still pending for a recycled view and empties it, so
            // an entry without images shows no stale picture.
            Glide.with(image).clear(image);
            Collection<String> images = homeList.getImage();
            if (images != null && !images.isEmpty()) {
                Glide.with(image).load((String) CollectionsKt.first(homeList.getImage())).override(this.imageWidth, this.imageHeight).into(image);
            }
            // The position is read at tap time, not captured at bind time, so rows shifted by a
            // later list update still report the right index. NO_POSITION, returned for a removed
            // item or during a pending update, is ignored.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getBindingAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    new PositionClickListener(this, current, 0).onClick(v);
                }
            });
            return;
        }
        if (getItemViewType(position) != 1) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        MultiImageHolder multiImageHolder = (MultiImageHolder) holder;
        Drawable original = originalBackground(multiImageHolder.divider);
        if (position == 0) {
            Drawable background = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.main_layer_lp);
            View divider = multiImageHolder.divider;
            divider.setBackgroundDrawable(background);
        } else {
            multiImageHolder.divider.setBackgroundDrawable(original);
        }
        multiImageHolder.title.setText(homeList.getTitle());
        TextView dateText = multiImageHolder.dateText;
        // The long literal makes the product long, because a value such as 1,700,000,000 seconds
        // times 1000 would overflow int.
        String dateString = TimeUtils.millis2String(homeList.getCreated_at() * 1000L);
        dateText.setText(dateString);
        // Type 1 guarantees three images, so the loop fills imageOne, imageTwo and imageThree in
        // order. The index check stops it at three, so the view iterator is never exhausted.
        if (!homeList.getImage().isEmpty()) {
            Iterator viewIterator = CollectionsKt.listOf(multiImageHolder.imageOne, multiImageHolder.imageTwo, multiImageHolder.imageThree).iterator();
            int index = 0;
            for (Object imageObject : homeList.getImage()) {
                int nextIndex = index + 1;
                String url = (String) imageObject;
                if (index > 2) {
                    break;
                }
                ImageView imageView = (ImageView) viewIterator.next();
                imageView.setVisibility(View.VISIBLE);
                Glide.with(imageView).clear(imageView);
                Glide.with(imageView).load(url).override(this.imageWidth, this.imageHeight).into(imageView);
                index = nextIndex;
            }
        }
        holder.itemView.setOnClickListener(v -> {
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new PositionClickListener(this, current, 1).onClick(v);
            }
        });
    }

    /** Returns the divider's background as inflated, remembering it on first use. */
    private static Drawable originalBackground(View divider) {
        // The array wrapper marks that the original was saved, so even a null background counts as
        // saved and is returned as null later.
        if (!(divider.getTag() instanceof Drawable[])) {
            divider.setTag(new Drawable[]{divider.getBackground()});
        }
        // Every later call returns that first-seen drawable, even after the background has been
        // replaced.
        return ((Drawable[]) divider.getTag())[0];
    }
}
