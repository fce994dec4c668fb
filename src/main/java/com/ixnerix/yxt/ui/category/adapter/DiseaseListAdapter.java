/*
 * Lists LessonCategoryBean entries in one of two row layouts. When built with isAll, it also shows
 * a first-letter header above the first entry of each letter group. A section is the code of the
 * first char of getFirstLetter(): getSectionForPosition returns it, and getPositionForSection
 * scans for the first entry that carries it. A row is therefore a group head when that scan lands
 * on the row's own position. Grouping only comes out right when the list is already ordered by
 * first letter, and each bean needs a non-empty first letter for charAt(0).
 */
package com.ixnerix.yxt.ui.category.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.LessonCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class DiseaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    private List<LessonCategoryBean> diseaseBeanList = new ArrayList<>();
    /**
     * When false, the header text views are never touched in onBindViewHolder, so their visibility
     * stays whatever the inflated layout sets.
     */
    private boolean isAll;
    /**
     * Defaults to 0, which selects the plain disease row; only 3 switches to the herbal row.
     */
    private int category_type;

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, taken from setCategory_type, so the whole list
        // uses a single row layout.
        return category_type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvFirstLetterItemDisease;
        private TextView mTvNameItemDisease;

        public ViewHolder(View view) {
            super(view);
            mTvFirstLetterItemDisease = view.findViewById(R.id.tv_firstletter_item_disease);
            mTvNameItemDisease = view.findViewById(R.id.tv_name_item_disease);
        }
    }

    public class HerbalViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvFirstLetterItemDisease;
        private TextView mTvNameHerbal;
        private ImageView mIvHerbal;
        private TextView mTvPinyinHerbal;

        public HerbalViewHolder(View view) {
            super(view);
            mTvFirstLetterItemDisease = view.findViewById(R.id.tv_firstletter_item_disease);
            mTvNameHerbal = view.findViewById(R.id.tv_name_herbal);
            mIvHerbal = view.findViewById(R.id.iv_herbal);
            mTvPinyinHerbal = view.findViewById(R.id.tv_pinyin_herbal);
        }
    }


    public DiseaseListAdapter(boolean isAll) {
        this.isAll = isAll;
    }

    /**
     * Keeps the caller's list reference as given and redraws every row.
     */
    public void setDiseaseBeanList(List<LessonCategoryBean> diseaseBeanList) {
        this.diseaseBeanList = diseaseBeanList;
        notifyDataSetChanged();
    }

    public LessonCategoryBean getItem(int position) {
        return diseaseBeanList.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 3 selects the herbal row with image and pinyin; any other value falls back to the
        // plain disease row.
        if (viewType == 3) {
            return new HerbalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_herbalmedicine_list, parent, false));
        } else
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disease_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the view type value, decides which binding branch runs.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).mTvNameItemDisease.setText(diseaseBeanList.get(position).getName());

            if (isAll) {
                // Example: with letters A, A, B, position 1 maps to section 'A', first found at 0,
                // so its header hides. Position 2 maps to 'B', first found at 2, so its header
                // shows.
                if (position == getPositionForSection(getSectionForPosition(position))) {
                    ((ViewHolder) holder).mTvFirstLetterItemDisease.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).mTvFirstLetterItemDisease.setText(diseaseBeanList.get(position).getFirstLetter());
                } else {
                    ((ViewHolder) holder).mTvFirstLetterItemDisease.setVisibility(View.GONE);
                }
            }
        } else {
            ((HerbalViewHolder) holder).mTvNameHerbal.setText(diseaseBeanList.get(position).getName());
            // Crops the thumbnail to a circle with Glide's CircleCrop transformation.
            GlideApp.with(holder.itemView).load(diseaseBeanList.get(position).getThumb()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(((HerbalViewHolder) holder).mIvHerbal);
            ((HerbalViewHolder) holder).mTvPinyinHerbal.setText(diseaseBeanList.get(position).getPinyin());

            if (isAll) {
                if (position == getPositionForSection(getSectionForPosition(position))) {
                    ((HerbalViewHolder) holder).mTvFirstLetterItemDisease.setVisibility(View.VISIBLE);
                    ((HerbalViewHolder) holder).mTvFirstLetterItemDisease.setText(diseaseBeanList.get(position).getFirstLetter());
                } else {
                    ((HerbalViewHolder) holder).mTvFirstLetterItemDisease.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return diseaseBeanList.size();
    }

    @Override
    public Object[] getSections() {
        // Returns no section labels; header text comes from the beans instead.
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < diseaseBeanList.size(); i++) {
            // Compares the char with the int section directly, so a section is a char code.
            if (diseaseBeanList.get(i).getFirstLetter().charAt(0) == section) {
                return i;
            }
        }
        // Returns -1 when no entry starts with that char. onBindViewHolder only asks for sections
        // taken from an existing row, so it always gets a real position.
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return (int) diseaseBeanList.get(position).getFirstLetter().charAt(0);
    }

    /**
     * No refresh follows this call, so set it before rows are created; holders already made keep
     * the layout they were inflated with.
     */
    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }
}
