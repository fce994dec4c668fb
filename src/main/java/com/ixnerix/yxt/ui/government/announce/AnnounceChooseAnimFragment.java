/*
 * Screen for picking which governments receive an announcement, returned as a comma-separated id
 * string. The previous selection arrives as the "range" argument and pre-checks the adapter, and
 * the entity list is then loaded through GovModelImp. The confirm button reads the adapter's
 * range, refuses an empty one, and hands it back under "range" with setFragmentResult before
 * popping.
 */
package com.ixnerix.yxt.ui.government.announce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.GovEntity;

import java.util.List;

public class AnnounceChooseAnimFragment extends BaseFragment {

    private RecyclerView mRvContacts;
    private TextView mTvGovName;
    private AnnouceContactsAdapter contactsAdapter;

    /**
     * range may be null, which the adapter treats as nothing chosen.
     */
    public static AnnounceChooseAnimFragment newInstance(String range) {
        Bundle args = new Bundle();
        args.putString("range", range);
        AnnounceChooseAnimFragment fragment = new AnnounceChooseAnimFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public void initView(View view) {
        initToolbarNav(view);
        mTvGovName = (TextView) view.findViewById(R.id.tv_gov_name);
        mRvContacts = (RecyclerView) view.findViewById(R.id.rv_contacts);
        setTitle("选择发送范围");
        // Shows the current user's government name, read from shared preferences, followed by a
        // tab and ">".
        mTvGovName.setText(new UserSharedPreferencesUtils(getContext()).getGov_name() + "\t>");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvContacts.setLayoutManager(manager);
        mRvContacts.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        mTvRight.setText("确定");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回数据
                if (TextUtils.isEmpty(contactsAdapter.getRange())) {
                    // Confirming with nothing chosen shows a toast and keeps the screen open.
                    showToast("请选择发送范围");
                    return;
                }
                Bundle bundle = new Bundle();
                // The "range" key matches what AnnounceCreateFragment reads in onFragmentResult.
                bundle.putString("range", contactsAdapter.getRange());
                setFragmentResult(RESULT_OK, bundle);
                pop();
            }
        });
        mTvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindEvent() {
        initApi();
        // The adapter is created here, so the confirm listener set in initView expects bindEvent
        // to have run before any click.
        contactsAdapter = new AnnouceContactsAdapter(getArguments().getString("range"));
        mRvContacts.setAdapter(contactsAdapter);
        //get data
        new GovModelImp().getAnnounceContacts().subscribe(new MyObserve<List<GovEntity>>(this) {
            @Override
            protected void onSuccess(List<GovEntity> govEntities) {
                // A null or empty result is ignored, which leaves only the select-all row on
                // screen.
                if (govEntities != null && govEntities.size() > 0) {
                    contactsAdapter.setGovEntities(govEntities);
                }
            }
        });
    }
}
