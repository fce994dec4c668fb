/*
 * Displays the app's version name and an HTML description fetched through UserModelimp in a
 * scrollable text view.
 */
package com.ixnerix.yxt.ui.personal.my;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.api.MyObserve;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.UserModelimp;
import com.ixnerix.yxt.model.bean.AboutEntity;
import com.ixnerix.yxt.utils.Tools;

public class AboutFragment extends BaseFragment {


    public static AboutFragment newInstance() {

        Bundle args = new Bundle();

        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private TextView mTvVersionAbout;
    private TextView mTvHtmlAbout;


    @Override
    public void initView(View rootView) {
        mTvVersionAbout = rootView.findViewById(R.id.tv_version_about);
        mTvHtmlAbout = rootView.findViewById(R.id.tv_html_about);
        initToolbarNav(rootView);
        setTitle("关于医线通");
    }

    @Override
    public void bindEvent() {
        initApi();
        // The label is the fixed prefix, then "V", then the version name from Tools; a version
        // name of 2.1 shows as V2.1 after the prefix.
        mTvVersionAbout.setText("当前版本：" + "V" + Tools.getVersionName());
        // Lets the TextView scroll its own content when the description is longer than the view.
        mTvHtmlAbout.setMovementMethod(ScrollingMovementMethod.getInstance());
        new UserModelimp().getAbout()
                .subscribe(new MyObserve<AboutEntity>(this) {
                    @Override
                    protected void onSuccess(AboutEntity aboutEntity) {
                        // Html.fromHtml turns the server's HTML into styled text for the TextView.
                        mTvHtmlAbout.setText(Html.fromHtml(aboutEntity.getHtml()));
                    }
                });

    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_about;
    }
}
