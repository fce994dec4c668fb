/*
 * Intro tab that shows a live session's title and description, plus the expert's name, title,
 * hospital and department, specialty and round avatar. All of its data comes from the LiveEntity
 * that newInstance passes as a Parcelable argument. bindEvent reads the entity back and fills the
 * views without making any network request.
 */
package com.ixnerix.yxt.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.model.bean.LiveEntity;

public class LiveIntroduceFragment extends BaseFragment {
    private TextView mTvName, mTvIntro, mTvNameMavin, mTvTechnicalTitle, mTvOffice, mTvGoodat;
    private LinearLayout mRlMavin;
    private ImageView mIvThumbMavin;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_live_intro;
    }

    public static LiveIntroduceFragment newInstance(LiveEntity liveEntity) {
        Bundle args = new Bundle();
        // Keeping the entity in the arguments bundle lets the fragment restore it when it is
        // recreated.
        args.putParcelable("liveEntity", liveEntity);
        LiveIntroduceFragment fragment = new LiveIntroduceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        mTvName = rootView.findViewById(R.id.tv_name);
        mTvIntro = rootView.findViewById(R.id.tv_intro);
        mRlMavin = rootView.findViewById(R.id.rl_mavin);
        mIvThumbMavin = rootView.findViewById(R.id.iv_thumb_mavin);
        mTvNameMavin = rootView.findViewById(R.id.tv_name_mavin);
        mTvTechnicalTitle = rootView.findViewById(R.id.tv_technical_title);
        mTvOffice = rootView.findViewById(R.id.tv_office);
        mTvGoodat = rootView.findViewById(R.id.tv_goodat);
    }

    @Override
    public void bindEvent() {
        // Relies on newInstance having stored the entity; both getLive and getExperts are read
        // from it.
        LiveEntity liveEntity = getArguments().getParcelable("liveEntity");
        mTvName.setText(liveEntity.getLive().getTitle());
        mTvIntro.setText(liveEntity.getLive().getDescription());

        mTvNameMavin.setText(liveEntity.getExperts().getName());
        mTvTechnicalTitle.setText(liveEntity.getExperts().getProfessor());
        // Hospital and department are joined with no separator.
        mTvOffice.setText(liveEntity.getExperts().getHospital() + liveEntity.getExperts().getDepartment());
        mTvGoodat.setText(liveEntity.getExperts().getGoodat());
        // The avatar is circle-cropped, and the same drawable serves as both placeholder and error
        // image.
        GlideApp.with(mIvThumbMavin)
                .load(liveEntity.getExperts().getThumb())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.img_circle_point_uncheck)
                .error(R.drawable.img_circle_point_uncheck)
                .into(mIvThumbMavin);
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }
}
