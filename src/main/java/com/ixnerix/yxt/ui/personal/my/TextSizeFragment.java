/*
 * Lets the user pick one of three text sizes, stored as 1 for default, 2 for bigger and 3 for
 * biggest. bindEvent reads the saved size into textsize and checks the matching radio button. Each
 * row click checks its own button, unchecks the other two and updates textsize. Nothing is saved
 * while choosing; onBackPressedSupport writes textsize and saves before the base back handling.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;

public class TextSizeFragment extends BaseFragment {
    private RelativeLayout mRlDefaultTextsize;
    private RadioButton mRbDefaultTextsize;
    private RelativeLayout mRlBiggerTextsize;
    private RadioButton mRbBiggerTextsize;
    private RelativeLayout mRlBiggestTextsize;
    private RadioButton mRbBiggestTextsize;
    private UserSharedPreferencesUtils userSharedPreferencesUtils;
    /**
     * The pending choice, from 1 to 3. It holds the stored value until a row is clicked and is
     * what gets saved on back.
     */
    private int textsize;

    public static TextSizeFragment newInstance() {

        Bundle args = new Bundle();

        TextSizeFragment fragment = new TextSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_textsize;
    }

    @Override
    public void initView(View rootView) {
        mRlDefaultTextsize = (RelativeLayout) rootView.findViewById(R.id.rl_default_textsize);
        mRbDefaultTextsize = (RadioButton) rootView.findViewById(R.id.rb_default_textsize);
        mRlBiggerTextsize = (RelativeLayout) rootView.findViewById(R.id.rl_bigger_textsize);
        mRbBiggerTextsize = (RadioButton) rootView.findViewById(R.id.rb_bigger_textsize);
        mRlBiggestTextsize = (RelativeLayout) rootView.findViewById(R.id.rl_biggest_textsize);
        mRbBiggestTextsize = (RadioButton) rootView.findViewById(R.id.rb_biggest_textsize);
        initToolbarNav(rootView);
        setTitle("字号选择");
    }

    @Override
    public void bindEvent() {
        userSharedPreferencesUtils = new UserSharedPreferencesUtils(getContext());
        textsize = userSharedPreferencesUtils.getTextsize();
        // A stored value outside 1 to 3 leaves all three buttons unchecked. That same value is
        // written back if the user leaves without clicking a row.
        switch (textsize) {
            case 1:
                mRbDefaultTextsize.setChecked(true);
                break;
            case 2:
                mRbBiggerTextsize.setChecked(true);
                break;
            case 3:
                mRbBiggestTextsize.setChecked(true);
                break;
            default:
                break;
        }

        mRlDefaultTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click sets all three buttons explicitly, so exactly one stays checked no
                // matter which was checked before.
                mRbDefaultTextsize.setChecked(true);
                mRbBiggerTextsize.setChecked(false);
                mRbBiggestTextsize.setChecked(false);
                textsize = 1;
            }
        });

        mRlBiggerTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRbDefaultTextsize.setChecked(false);
                mRbBiggerTextsize.setChecked(true);
                mRbBiggestTextsize.setChecked(false);
                textsize = 2;
            }
        });


        mRlBiggestTextsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRbDefaultTextsize.setChecked(false);
                mRbBiggerTextsize.setChecked(false);
                mRbBiggestTextsize.setChecked(true);
                textsize = 3;
            }
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // The choice is saved before delegating, so it is stored whatever the base class returns
        // for the back press.
        userSharedPreferencesUtils.setTextsize(textsize);
        userSharedPreferencesUtils.saveSharedPreferences();
        return super.onBackPressedSupport();
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
