/*
 * Shows a vertical list of contacts under the stored government name and opens the phone dialer
 * for a tapped contact. initView builds the list and puts the screen into its loading state,
 * bindEvent attaches the adapter and the tap handler, and onLazyInitView starts the single
 * request. The request's callbacks either fill the adapter and reveal the page or switch to an
 * error page. onSuccess writes into mContactsAdapter, so the adapter must exist before the
 * response arrives.
 */
package com.ixnerix.yxt.ui.government;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.common.UserSharedPreferencesUtils;
import com.ixnerix.yxt.common.recyclerview.DividerItemDecoration;
import com.ixnerix.yxt.common.recyclerview.OnItemClickListener;
import com.ixnerix.yxt.common.recyclerview.RecyclerItemClickListener;
import com.ixnerix.yxt.model.GovModelImp;
import com.ixnerix.yxt.model.bean.ContactsEntity;
import com.ixnerix.yxt.ui.home.adapter.ContactsAdapter;

import java.util.List;

public class ContactsFragment extends BaseFragment {

    private RecyclerView mRvContacts;
    private TextView mTvGovName;

    private ContactsAdapter mContactsAdapter;

    /**
     * The bundle is attached but left empty; nothing in this fragment reads arguments.
     */
    public static ContactsFragment newInstance() {
        Bundle args = new Bundle();

        ContactsFragment fragment = new ContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void initView(View view) {
        mTvGovName = (TextView) view.findViewById(R.id.tv_gov_name);
        mRvContacts = (RecyclerView) view.findViewById(R.id.rv_contacts);

        initToolbarNav(view);
        setTitle("联系人");

        // The government name is read from shared preferences once, when the view is built, and is
        // not refreshed afterwards.
        mTvGovName.setText(new UserSharedPreferencesUtils(getContext()).getGov_name());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRvContacts.setLayoutManager(linearLayoutManager);
        mRvContacts.addItemDecoration(new DividerItemDecoration(getContext(), 0));
        setLoadingContentView(mRvContacts);
        // The loading state shown here is cleared only by showPage, showServiceError or showError
        // in getData's callbacks.
        showLoadingPage();
    }

    @Override
    public void bindEvent() {
        initApi();

        mContactsAdapter = new ContactsAdapter();
        mRvContacts.setAdapter(mContactsAdapter);

        // A tap looks up the mobile number for that adapter position and hands it straight to
        // callPhone; long presses do nothing.
        mRvContacts.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mobile = mContactsAdapter.getMobile(position);
                callPhone(mobile);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * A non-empty list fills the adapter and reveals the page. A null or empty list shows the
     * service error page, so an empty directory looks the same to the user as a server problem.
     */
    private void getData() {
        new GovModelImp().getContacts()
                .subscribe(new MyObserve<List<ContactsEntity>>(this){
                    @Override
                    protected void onSuccess(List<ContactsEntity> list) {
                        if(list != null && list.size() > 0){
                            mContactsAdapter.setContactsEntityList(list);
                            showPage();
                        }else {
                            showServiceError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first, then the fragment swaps
                        // in its error view.
                        super.onError(e);
                        showError(e);
                    }
                });

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Contacts are requested on lazy init rather than in initView, so the network call waits
        // until the fragment is first shown.
        getData();
    }

    private String[] perms = {Manifest.permission.CALL_PHONE};
    private String mobile;
    /**
     * 打电话
     * @param phone
     */
    private void callPhone(String phone){
        // ACTION_DIAL only pre-fills the dialer and the user still presses call. Because of string
        // concatenation, a phone of "123" becomes tel:123 and a null phone becomes tel:null.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        Uri data=Uri.parse("tel:"+phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }
}
