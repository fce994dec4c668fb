/*
 * Lets the user pick interest tags from the list passed in the arguments, sends the choice to the
 * server, and closes once the server accepts it. Each tag becomes a checkbox in a flow layout.
 * Checking or unchecking a box updates the shared chooseTags set, which also decides whether the
 * submit button is enabled. The right toolbar text skips by sending an empty tag string. Back
 * presses are consumed and swipe-back is off, so the screen closes only after a skip or submit
 * call succeeds.
 */
package com.ixnerix.yxt.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.PersonasModelimp;
import com.ixnerix.yxt.model.bean.PersonasTagEntity;
import com.ixnerix.yxt.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WanderChooseFragment extends BaseFragment {

    private FlowLayout mFlWanderTags;
    /**
     * Tags that are currently checked. As a set, it keeps one entry per tag text, and its
     * iteration order need not match the display order.
     */
    private Set<String> chooseTags = new HashSet<>();
    private Button mBtnWanderSubmit;

    public static WanderChooseFragment newInstance(ArrayList<PersonasTagEntity> tags) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("tags", tags);
        WanderChooseFragment fragment = new WanderChooseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_wander_choose;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mFlWanderTags = view.findViewById(R.id.fl_wander_tags);
        mBtnWanderSubmit = view.findViewById(R.id.btn_wander_submit);
        setTitle("选择您感兴趣的内容");
        // The back arrow is hidden, so the screen can only be left through skip or submit.
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        mTvRight.setText("跳过");
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        initApi();
        ArrayList<PersonasTagEntity> tags = getArguments().getParcelableArrayList("tags");
        // Only each tag's text is kept; it becomes a checkbox label.
        ArrayList<String> s = new ArrayList();
        for (PersonasTagEntity tag : tags) {
            s.add(tag.getTag());
        }
        layoutAnswerResult(s);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                PersonasModelimp personasModelimp = new PersonasModelimp();
                // Skip sends an empty tag string and pops once the call succeeds.
                personasModelimp.setUsertag("").subscribe(new MyObserve<Object>(WanderChooseFragment.this) {
                    @Override
                    protected void onSuccess(Object s) {
                        pop();
                    }
                });
            }
        });
        mBtnWanderSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                Iterator<String> iterator = chooseTags.iterator();
                // Builds a comma list; for example, a set holding a and b gives "a,b," before the
                // final comma is cut.
                String tags = "";
                while (iterator.hasNext()) {
                    tags += iterator.next() + ",";
                }

                PersonasModelimp personasModelimp = new PersonasModelimp();
                // drop the trailing separator
                personasModelimp.setUsertag(tags.substring(0, tags.length() - 1)).subscribe(new MyObserve<Object>(WanderChooseFragment.this) {
                    @Override
                    protected void onSuccess(Object o) {
                        pop();
                    }
                });
            }
        });
    }


    private void layoutAnswerResult(List<String> answers) {
        for (int i = 0; i < answers.size(); i++) {
            // Inflated with attachToRoot false and then added by addView below, so each checkbox
            // is added once.
            CheckBox view = (CheckBox) LayoutInflater.from(mFlWanderTags.getContext()).inflate(R.layout.item_wander_tags, mFlWanderTags, false);
            final String tag = answers.get(i);
            view.setText(tag);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The captured tag text is the set key, so unchecking removes exactly what
                        // checking added.
                        chooseTags.add(tag);
                    } else {
                        chooseTags.remove(tag);
                    }
                    refreshBtn();
                }
            });
            mFlWanderTags.addView(view);
        }
    }

    private void refreshBtn() {
        // Submit is enabled only while at least one tag is checked.
        if (chooseTags.size() > 0) {
            mBtnWanderSubmit.setEnabled(true);
        } else {
            mBtnWanderSubmit.setEnabled(false);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so back does not leave this screen.
        return true;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }
}
