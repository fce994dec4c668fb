/*
 * Shows ResponseSubjectList subjects as cards with a name, a large cover and an original price
 * drawn struck through. SubjectDiffCallback compares each submitted list, and onCreateViewHolder
 * inflates item_subject into a SubjectHolder. onBindViewHolder fills the card. A click goes to a
 * ClickDispatcher with the bound position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewModelBridge;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.bean.ResponseSubjectList;
import com.ixnerix.yxt.ui.widget.RoundCornerImageView;

public final class SubjectListAdapter extends ListAdapter {

    public final ViewModelBridge listener;
    public final int imageWidth;
    public final int imageHeight;

    public SubjectListAdapter(ViewModelBridge listener) {
        super(diffCallback);
        this.listener = listener;
        // A large 400×160 dp cover, so Glide scales the image to this pixel size instead of to the
        // full source.
        this.imageWidth = SizeUtils.dp2px(400.0f);
        this.imageHeight = SizeUtils.dp2px(160.0f);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SubjectHolder subjectHolder = (SubjectHolder) holder;
        ResponseSubjectList.DataDTO dataDTO = (ResponseSubjectList.DataDTO) getItem(i);
        subjectHolder.titleView.setText(dataDTO.getName());
        RoundCornerImageView coverView = subjectHolder.coverView;
        // Clearing first stops an image still loading for an earlier subject from appearing on
        // this recycled card.
        Glide.with(coverView).clear(coverView);
        Glide.with(coverView).load(dataDTO.getImage()).override(this.imageWidth, this.imageHeight).into(coverView);
        TextView originalPriceView = subjectHolder.originalPriceView;
        originalPriceView.getPaint().setAntiAlias(true);
        // anti-aliased strike-through text
        originalPriceView.getPaint().setFlags(17);
        // The position comes from this bind and is passed with the constant 13.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, i, 13));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject, parent, false);
        return new SubjectHolder(inflate);
    }

    public static final SubjectDiffCallback diffCallback = new SubjectDiffCallback();
}
