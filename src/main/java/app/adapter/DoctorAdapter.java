/*
 * Shows doctors as rows with name, hospital, position and a round 56×56 dp avatar. ListAdapter
 * keeps the current list and compares each new list with DIFF_CALLBACK. onCreateViewHolder
 * inflates a row into a DoctorViewHolder, and onBindViewHolder fills it from the Doctor at that
 * position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.FragmentHolder2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.bean.Doctor;

import kotlin.jvm.internal.Intrinsics;

public final class DoctorAdapter extends ListAdapter {

    public static final DiffItemCallback DIFF_CALLBACK = new DiffItemCallback(4);

    public final FragmentHolder2 listener;
    public final int imageWidth;
    public final int imageHeight;

    public DoctorAdapter(FragmentHolder2 listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.imageWidth = SizeUtils.dp2px(56.0f);
        this.imageHeight = SizeUtils.dp2px(56.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DoctorViewHolder viewHolder = (DoctorViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Doctor item = (Doctor) getItem(position);
        viewHolder.name.setText(item.getName());
        viewHolder.hospital.setText(item.getHospital());
        viewHolder.position.setText(item.getPosition());
        ImageView avatar = viewHolder.avatar;
        // Clearing the previous request stops a recycled row from showing the last doctor's avatar
        // while the new one loads. circleCrop trims the picture to a circle.
        Glide.with(avatar).clear(avatar);
        ((RequestBuilder) ((RequestBuilder) Glide.with(avatar).load(item.getHead_image()).override(this.imageWidth, this.imageHeight)).circleCrop()).into(avatar);
        // The listener reads this row's current position when the row is tapped.
        viewHolder.itemView.setOnClickListener(v -> {
            int current = viewHolder.getBindingAdapterPosition();
            // NO_POSITION means the row is no longer bound to an item, for example while it is
            // being removed. In that case the tap is dropped, so no wrong index is dispatched.
            if (current != RecyclerView.NO_POSITION) {
                new ClickDispatcher(this, current, 6).onClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558442, parent, false);
        return new DoctorViewHolder(inflate);
    }
}
