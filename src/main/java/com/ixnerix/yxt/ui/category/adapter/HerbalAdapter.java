/*
 * Renders a detail page as one header row followed by one row per property. Position 0 uses the
 * header layout: an optional image plus a stack of summary name/value lines built on each bind. A
 * position n of 1 or more shows properties.get(n - 1). The three setters only store references, so
 * the data must be set before the adapter is attached, or a notifyDataSetChanged call from outside
 * must follow for changes to show.
 */
package com.ixnerix.yxt.ui.category.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.HerbalCommonEntity;
import com.ixnerix.yxt.view.customimageview.ThumbsImageView;

import java.util.ArrayList;
import java.util.List;

public class HerbalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Summary entries whose value is empty are skipped when the header is built.
     */
    private List<HerbalCommonEntity> summarys = new ArrayList<>();
    private List<HerbalCommonEntity> properties = new ArrayList<>();
    /**
     * A null or empty URL hides the header image.
     */
    private String imageUrl;

    @Override
    public int getItemViewType(int position) {
        // Returns the position itself, so only position 0 gets type 0 and the header layout. Every
        // other position gets its own type but the same property layout, so a holder is only ever
        // reused for the position it was made for.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_herbal_top, parent, false));
        } else
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_herbal_property, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TopViewHolder) {
            if (!TextUtils.isEmpty(imageUrl)) {
                ((TopViewHolder) holder).mIvThumb.setVisibility(View.VISIBLE);
                GlideApp.with(holder.itemView).load(imageUrl).into(((TopViewHolder) holder).mIvThumb);
            } else {
                ((TopViewHolder) holder).mIvThumb.setVisibility(View.GONE);
            }

            ((TopViewHolder) holder).mLlContainer.removeAllViews();
            // Summary lines are rebuilt from scratch on every bind after the container is emptied,
            // so rebinding does not stack duplicate lines.
            for (HerbalCommonEntity herbalCommonEntity : summarys) {
                if (!TextUtils.isEmpty(herbalCommonEntity.getValue())) {
                    // Inflated against the container to get its layout params, but added by hand,
                    // so attachToRoot is false.
                    View itemHerbalSummary = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_herbal_summary, ((TopViewHolder) holder).mLlContainer, false);
                    ((TopViewHolder) holder).mLlContainer.addView(itemHerbalSummary);
                    TextView mTvPropertyName = (TextView) itemHerbalSummary.findViewById(R.id.tv_property_name);
                    TextView mTvPropertyValue = (TextView) itemHerbalSummary.findViewById(R.id.tv_property_value);
                    mTvPropertyName.setText(herbalCommonEntity.getName());
                    mTvPropertyValue.setText(herbalCommonEntity.getValue());

                }
            }
        }

        // The two holder types are exclusive, so at most one branch runs. The index is offset by
        // one because position 0 is the header; position 1 shows properties.get(0).
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).mTvPropertyName.setText(properties.get(position - 1).getName());
            ((ViewHolder) holder).mTvPropertyValue.setText(properties.get(position - 1).getValue());

        }

    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty properties list still yields a single header
        // row.
        return properties.size() + 1;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSummarys(List<HerbalCommonEntity> summarys) {
        // Only stored; the header reads it the next time position 0 is bound.
        this.summarys = summarys;
    }

    public void setProperties(List<HerbalCommonEntity> properties) {
        this.properties = properties;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTvPropertyName;
        TextView mTvPropertyValue;

        public ViewHolder(View view) {
            super(view);
            mTvPropertyName = (TextView) view.findViewById(R.id.tv_property_name);
            mTvPropertyValue = (TextView) view.findViewById(R.id.tv_property_value);
        }
    }

    class TopViewHolder extends RecyclerView.ViewHolder {

        ThumbsImageView mIvThumb;
        LinearLayout mLlContainer;

        public TopViewHolder(View view) {
            super(view);
            mIvThumb = (ThumbsImageView) view.findViewById(R.id.iv_thumb);
            mLlContainer = (LinearLayout) view.findViewById(R.id.ll_container);
        }
    }
}
