/*
 * Chooses the first fragment of the launch screen from the launch intent. When the intent carries
 * an "extraMap" JSON string, its "type" field routes straight to an announcement detail, a lesson
 * video, a web page or the notice list. Any other type, a JSON parse failure or a missing extraMap
 * falls back to WelcomeFragment, which receives the intent extras as its arguments. initView
 * creates the preferences helper and then runs this routing once, and fragment transitions use a
 * horizontal slide animator.
 */
package com.ixnerix.yxt.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseActivity;
import com.ixnerix.yxt.common.SysSharedPreferencesUtils;
import com.ixnerix.yxt.ui.HybridFragment;
import com.ixnerix.yxt.ui.government.announce.AnnounceDetailFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.personal.my.NoticeListFragment;
import com.ixnerix.yxt.utils.LogUtil;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开屏
 */
public class WelcomeActivity extends BaseActivity {

    private SysSharedPreferencesUtils sysSharedPreferencesUtils;

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        sysSharedPreferencesUtils = new SysSharedPreferencesUtils(this);
        init();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void init() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraMap = intent.getStringExtra("extraMap");
        // Routing by type happens only when the intent has extras and a non-empty extraMap;
        // otherwise the normal welcome flow starts.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(extraMap)) {
            try {
                // A malformed extraMap throws JSONException here, which the catch below turns into
                // the WelcomeFragment fallback.
                JSONObject jsonObject=new JSONObject(extraMap);
                // optString returns no matching type when the key is absent, so such a payload
                // ends in the final else branch.
                String type=jsonObject.optString("type");
                LogUtil.d("test",type);
                //显示通知的地方
                if ("announce".equals(type)) {
                    //通知
                    loadRootFragment(R.id.fl_container, AnnounceDetailFragment.newInstance(jsonObject.optInt("id")));
                } else if ("course".equals(type)) {
                    // optInt yields 0 when "id" is missing or not numeric, so the video fragment
                    // then receives contentid 0; the announce branch behaves the same way.
                    Bundle bundle = new Bundle();
                    bundle.putInt("contentid", jsonObject.optInt("id"));
                    loadRootFragment(R.id.fl_container, LessonVideoFragment.newInstance(bundle));
                } else if ("url".equals(type)) {
                    Bundle bundle = new Bundle();
                    // optString here likewise does not throw on a missing "url" key, so the web
                    // fragment is still opened.
                    bundle.putString("url", jsonObject.optString("url"));
                    bundle.putBoolean("fromnotice", true);
                    loadRootFragment(R.id.fl_container, HybridFragment.newInstance(bundle));
                } else if ("notice".equals(type)) {
                    loadRootFragment(R.id.fl_container, NoticeListFragment.newInstance());
                } else {
                    //其他情况
                    loadRootFragment(R.id.fl_container, WelcomeFragment.newInstance(getIntent().getExtras()));
                }
            } catch (JSONException e) {
                // Parse failures show the ordinary launch screen instead of leaving the container
                // empty.
                loadRootFragment(R.id.fl_container, WelcomeFragment.newInstance(getIntent().getExtras()));
            }
        } else {
            loadRootFragment(R.id.fl_container, WelcomeFragment.newInstance(getIntent().getExtras()));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Every fragment loaded or started from this activity slides horizontally.
        return new DefaultHorizontalAnimator();
    }
}
