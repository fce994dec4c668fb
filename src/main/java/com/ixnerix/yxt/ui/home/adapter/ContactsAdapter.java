/*
 * Shows a list of contacts in a RecyclerView, one row per ContactsEntity with an avatar and a
 * name. The host passes a list through setContactsEntityList, which redraws every row.
 * onBindViewHolder then reads the entry at each position, and getMobile lets the host read a row's
 * mobile number by position. ViewHolder looks up the two views once, so binding only sets their
 * content.
 */
package com.ixnerix.yxt.ui.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.ContactsEntity;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setContactsEntityList is first called.
     */
    private List<ContactsEntity> contactsEntityList = new ArrayList<>();

    /**
     * Keeps the caller's list object rather than a copy and redraws every row; later edits to that
     * list appear only after another notify.
     */
    public void setContactsEntityList(List<ContactsEntity> contactsEntityList) {
        this.contactsEntityList = contactsEntityList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contacts, viewGroup, false);
        return new ContactsAdapter.ViewHolder(itemView);
    }

    /**
     * Reads the mobile of the contact at an adapter position, for example a clicked row; a
     * position outside 0 to size-1 throws from List.get.
     */
    public String getMobile(int position) {
        return contactsEntityList.get(position).getMobile();
    }

    @Override
    public void onBindViewHolder(@NonNull ContactsAdapter.ViewHolder viewHolder, int i) {
        ContactsEntity contactsEntity = contactsEntityList.get(i);
        // Glide only loads a non-empty avatar URL; a null or empty avatar clears any pending load
        // and shows the layout's default avatar. A loaded image is cropped to a circle.
        if (!TextUtils.isEmpty(contactsEntity.getAvatar())) {
            GlideApp.with(viewHolder.mIvContants).load(contactsEntity.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.mIvContants);
        } else {
            GlideApp.with(viewHolder.mIvContants).clear(viewHolder.mIvContants);
            viewHolder.mIvContants.setImageResource(R.mipmap.icon_upload_touxiang);
        }
        viewHolder.mTvName.setText(contactsEntity.getName());
    }

    @Override
    public int getItemCount() {
        return contactsEntityList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvContants;
        public TextView mTvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvContants = itemView.findViewById(R.id.iv_contacts);
            mTvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
