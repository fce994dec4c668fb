/*
 * Shows prescription step images as a grid or list of thumbnails. getItemViewType marks entries
 * without an image URL as type 1, and onBindViewHolder loads a placeholder drawable for these and
 * the URL for the rest. Both types share one ImageHolder layout, because onCreateViewHolder
 * ignores the type. A click reports the row's position to an OnItemClickListener2.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.SizeUtils;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.WritePrescriptionStepBBean;

public final class PrescriptionStepAdapter extends ListAdapter {

    public final OnItemClickListener2 listener;
    public final int imageWidth;
    public final int imageHeight;

    public PrescriptionStepAdapter(OnItemClickListener2 listener) {
        super(diffCallback);
        this.listener = listener;
        // Thumbnails are requested at 96×60 dp in pixels, and the placeholder is requested at the
        // same size as real images.
        this.imageWidth = SizeUtils.dp2px(96.0f);
        this.imageHeight = SizeUtils.dp2px(60.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    // 0: item with an image URL, 1: item without one (placeholder)
    @Override
    public final int getItemViewType(int i) {
        CharSequence imageUrl = ((WritePrescriptionStepBBean.DataDTO) getItem(i)).getImageUrl();
        // Both a null and an empty URL give type 1; for example, "" → 1 and "a.jpg" → 0.
        return (imageUrl == null || imageUrl.length() == 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final ImageHolder imageHolder = (ImageHolder) holder;
        // The view type is worked out again from the item instead of from the holder, so type 1
        // always gets the placeholder even though both types share the holder class.
        int itemViewType = getItemViewType(i);
        ImageView imageView = imageHolder.imageView;
        if (itemViewType == 1) {
            Glide.with(imageView).clear(imageView);
            Glide.with(imageView).load(R.drawable.bg_img_placehold).override(this.imageWidth, this.imageHeight).into(imageView);
        } else {
            WritePrescriptionStepBBean.DataDTO dataDTO = (WritePrescriptionStepBBean.DataDTO) getItem(i);
            Glide.with(imageView).clear(imageView);
            Glide.with(imageView).load(dataDTO.getImageUrl()).override(this.imageWidth, this.imageHeight).into(imageView);
        }
        // The position is read when the click happens, so it reflects moves since binding;
        // NO_POSITION (-1) is passed to the listener unchanged.
        imageHolder.itemView.setOnClickListener(v -> this.listener.onItemClick(imageHolder.getBindingAdapterPosition()));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The same layout serves both view types, so the i argument is not needed here.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prescription_image, parent, false);
        return new ImageHolder(inflate);
    }

    public static final StepImageDiffCallback diffCallback = new StepImageDiffCallback();
}
