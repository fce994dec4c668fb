/*
 * Shows a lesson's introduction text in a scrollable view, sized by the user's stored text-size
 * setting, above an optional expert card. The expert card is filled and shown only when an expert
 * was passed through the arguments; otherwise it is hidden. The close text pops the fragment,
 * which enters and leaves with a vertical animation.
 */
package com.ixnerix.yxt.ui.lesson;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.base.GlideApp;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.model.bean.LessonVideoEntity;

import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LessonIntroFragment extends BaseFragment {

    private RelativeLayout mRlMavin;
    private TextView mTitleMavin;
    private ImageView mIvThumbMavin;
    private TextView mTvNameMavin;
    private TextView mTvTechnicalTitle;
    private TextView mTvOffice;
    private TextView mTvCloseVideo;
    private TextView mTvIntroduceVideo;

    /**
     * Supplies the expert card data; the content-only factory below leaves "experts" unset, which
     * hides the card.
     */
    public static LessonIntroFragment newInstance(LessonVideoEntity.ExpertsEntity experts, String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putParcelable("experts", experts);
        LessonIntroFragment fragment = new LessonIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static LessonIntroFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        LessonIntroFragment fragment = new LessonIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_lesson_intro;
    }

    @Override
    public boolean canSwipeBack() {
        // Swipe-back is off; the screen closes through the close text or back.
        return false;
    }

    @Override
    public void initView(View view) {
        mRlMavin = view.findViewById(R.id.rl_mavin);
        mTitleMavin = view.findViewById(R.id.title_mavin);
        mIvThumbMavin = view.findViewById(R.id.iv_thumb_mavin);
        mTvNameMavin = view.findViewById(R.id.tv_name_mavin);
        mTvTechnicalTitle = view.findViewById(R.id.tv_technical_title);
        mTvOffice = view.findViewById(R.id.tv_office);
        mTvCloseVideo = view.findViewById(R.id.tv_close_video);
        mTvIntroduceVideo = view.findViewById(R.id.tv_introduce_video);

        // Lets long introduction text scroll inside the TextView itself.
        mTvIntroduceVideo.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvIntroduceVideo.setText(getArguments().getString("content"));
        // Adds no extra space and multiplies the line height by 1.2.
        mTvIntroduceVideo.setLineSpacing(0, 1.2f);

        // Settings 1, 2 and 3 pick increasing dimensions, and any other value keeps the layout's
        // size; each branch reads the preference again through a new helper.
        if (1 == new UserSharedPreferencesUtils(getContext()).getTextsize()) {
            // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            mTvIntroduceVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.textsize_text_h1));
        } else if (2 == new UserSharedPreferencesUtils(getContext()).getTextsize()) {
            mTvIntroduceVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.textsize_title_h3));
        } else if (3 == new UserSharedPreferencesUtils(getContext()).getTextsize()) {
            mTvIntroduceVideo.setTextSize(TypedValue.COMPLEX_UNIT_PX,getContext().getResources().getDimension(R.dimen.textsize_title_h2));
        }

        // Null when the fragment was made by the content-only factory.
        LessonVideoEntity.ExpertsEntity experts = getArguments().getParcelable("experts");
        if (experts != null) {
            mRlMavin.setVisibility(View.VISIBLE);

            // Loads the expert photo cropped to a circle; the same drawable serves as placeholder
            // and error image.
            GlideApp.with(this)
                    .load(experts.getThumb())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.img_circle_point_uncheck)
                    .error(R.drawable.img_circle_point_uncheck)
                    .into(mIvThumbMavin);
            mTvNameMavin.setText(experts.getName());
            mTvTechnicalTitle.setText(experts.getProfessor());
            // Hospital and department are joined with no separator between them.
            mTvOffice.setText(experts.getHospital() + experts.getDepartment());
        } else {
            mRlMavin.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        mTvCloseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop();
            }
        });
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Replaces the default animation with a vertical one for entering and leaving.
        return new DefaultVerticalAnimator();
    }
}
