package com.ixnerix.yxt.ui;

import android.os.Bundle;
import android.view.View;

import com.ixnerix.yxt.R;
import com.ixnerix.yxt.base.BaseFragment;
import com.ixnerix.yxt.model.bean.HomeEntity;
import com.ixnerix.yxt.ui.category.LessonCategoryFragment;
import com.ixnerix.yxt.ui.category.TrainHomeFragment;
import com.ixnerix.yxt.ui.exam.QuestionErrorFragment;
import com.ixnerix.yxt.ui.exam.TopicLibraryFragment;
import com.ixnerix.yxt.ui.government.ContactsFragment;
import com.ixnerix.yxt.ui.government.GovermentFragment;
import com.ixnerix.yxt.ui.government.InviteShareFragment;
import com.ixnerix.yxt.ui.government.LearnrankFragment;
import com.ixnerix.yxt.ui.government.MissionListFragment;
import com.ixnerix.yxt.ui.government.MyInviteFragment;
import com.ixnerix.yxt.ui.government.announce.AnnounceDetailFragment;
import com.ixnerix.yxt.ui.government.announce.AnnounceListFragment;
import com.ixnerix.yxt.ui.home.HomeFragment;
import com.ixnerix.yxt.ui.industry.PDFLessonListFragment;
import com.ixnerix.yxt.ui.lesson.videoplay.LessonVideoFragment;
import com.ixnerix.yxt.ui.live.LiveListFragment;
import com.ixnerix.yxt.ui.personal.my.NoticeListFragment;
import com.ixnerix.yxt.ui.personal.my.PersonalFragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The old main screen: four tabs (首页 HomeFragment, 单位 GovermentFragment, 医圈
 * InformationFragment, 我的 PersonalFragment) over a bottom bar, whose 我的 carries a dot while
 * there are unread notices. The tabs start their screens through this fragment, and the menus,
 * banners and prompts of the tabs open theirs through startMenus. It is also the screen the old
 * screens go back to (PayResultFragment and WithdrawSuccessFragment find it and return to it).
 */
public class MainFragment extends BaseFragment {

    private static final int[] TAB_IDS = {R.id.tv_tab_home, R.id.tv_tab_government, R.id.tv_tab_information, R.id.tv_tab_personal};

    private final SupportFragment[] mFragments = new SupportFragment[TAB_IDS.length];
    private final View[] mTabs = new View[TAB_IDS.length];
    private int mCurrent;
    private View mNoticeDot;

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView(View view) {
        mNoticeDot = view.findViewById(R.id.iv_notice_main);
        for (int i = 0; i < TAB_IDS.length; i++) {
            mTabs[i] = view.findViewById(TAB_IDS[i]);
        }
        // After a restore the child manager already holds the tabs.
        mFragments[0] = findChildFragment(HomeFragment.class);
        if (mFragments[0] == null) {
            mFragments[0] = HomeFragment.newInstance();
            mFragments[1] = GovermentFragment.newInstance();
            mFragments[2] = InformationFragment.newInstance();
            mFragments[3] = PersonalFragment.newInstance();
            loadMultipleRootFragment(R.id.fl_tab_container, 0, mFragments);
        } else {
            mFragments[1] = findChildFragment(GovermentFragment.class);
            mFragments[2] = findChildFragment(InformationFragment.class);
            mFragments[3] = findChildFragment(PersonalFragment.class);
            for (int i = 0; i < mFragments.length; i++) {
                if (!mFragments[i].isHidden()) {
                    mCurrent = i;
                }
            }
        }
        mTabs[mCurrent].setSelected(true);
    }

    @Override
    public void bindEvent() {
        for (int i = 0; i < mTabs.length; i++) {
            final int position = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(position);
                }
            });
        }
    }

    /** Shows the tab at position (0 首页 to 3 我的) in place of the one shown. */
    private void showTab(int position) {
        if (position == mCurrent) {
            return;
        }
        showHideFragment(mFragments[position], mFragments[mCurrent]);
        mTabs[mCurrent].setSelected(false);
        mTabs[position].setSelected(true);
        mCurrent = position;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    /** Shows or hides the unread-notice dot on 我的. */
    public void setHasNotice(boolean hasNotice) {
        mNoticeDot.setVisibility(hasNotice ? View.VISIBLE : View.GONE);
    }

    /**
     * Opens what a menu, banner or prompt of the tabs stands for. model names the screen; path
     * and id are its link and its record (a course, an announcement, a category, a chapter):
     * <ul>
     * <li>url: the web page at path; course: the lesson id; announce: the announcement id;
     * notice: the notices (as the push messages name them, WelcomeActivity)</li>
     * <li>announce_list, contacts, learnrank, invite, invite_share, mission: the unit's
     * announcements, contacts, learning ranking, the users a salesman invited, the invitation to
     * share, the learning missions</li>
     * <li>category: the lesson categories under id; train: the practice exams; pdf: the product
     * documents; live: the live lessons; topic: the question bank chapter id; question_error: the
     * questions answered wrong in category id</li>
     * </ul>
     * Any other model opens nothing.
     */
    public void startMenus(String model, String path, int id) {
        if (model == null) {
            return;
        }
        switch (model) {
            case "url":
                Bundle web = new Bundle();
                web.putString("url", path);
                start(HybridFragment.newInstance(web));
                break;
            case "course":
                Bundle course = new Bundle();
                course.putInt("contentid", id);
                start(LessonVideoFragment.newInstance(course));
                break;
            case "announce":
                start(AnnounceDetailFragment.newInstance(id));
                break;
            case "notice":
                start(NoticeListFragment.newInstance());
                break;
            case "announce_list":
                start(AnnounceListFragment.newInstance());
                break;
            case "contacts":
                start(ContactsFragment.newInstance());
                break;
            case "learnrank":
                start(LearnrankFragment.newInstance(LearnrankFragment.LESSON_LEARNRANK, null, path));
                break;
            case "invite":
                start(MyInviteFragment.newInstance(0, null, path));
                break;
            case "invite_share":
                start(InviteShareFragment.newInstance(0, null, path));
                break;
            case "mission":
                start(MissionListFragment.newInstance());
                break;
            case "category":
                start(LessonCategoryFragment.newInstance(id));
                break;
            case "train":
                start(TrainHomeFragment.newInstance());
                break;
            case "pdf":
                start(PDFLessonListFragment.newInstance());
                break;
            case "live":
                start(LiveListFragment.newInstance());
                break;
            case "topic":
                start(TopicLibraryFragment.newInstance(id));
                break;
            case "question_error":
                start(QuestionErrorFragment.newInstance(id));
                break;
            default:
                break;
        }
    }

    /**
     * A recommended lesson of the home screen: a course opens its video, anything else (an album)
     * the list of its videos, as in LessonRecommendListFragment.
     */
    public void lessonRecommendClick(HomeEntity.SecionZyListDTO recommend) {
        if ("course".equals(recommend.getRefType())) {
            Bundle bundle = new Bundle();
            bundle.putInt("catid", recommend.getCategoryId());
            bundle.putInt("contentid", recommend.getRefId());
            start(LessonVideoFragment.newInstance(bundle));
        } else {
            start(VideoListFragment.newInstance(recommend.getTitle(), recommend.getRefId()));
        }
    }

    /** A bonus course of the home screen: its video, under its plan, as in BonusCourseListFragment. */
    public void startBonusLesson(int courseId, int plainId) {
        Bundle bundle = new Bundle();
        bundle.putInt("contentid", courseId);
        bundle.putInt("plainId", plainId);
        start(LessonVideoFragment.newInstance(bundle));
    }
}
