package app.ui;

import android.graphics.Color;

import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.bumptech.glide.m_2;
import com.ixnerix.yxt.bean.ResponseGetQualificationInfo;

import databinding.QualificationBinding;
import remote.ApiResponse;
import app.remote.QualificationResponse;
import app.remote.ResponseSubmitCertification;

/**
 * Handles API responses for the qualification screen. Only submit results and qualification info
 * are acted on; any other response type falls through unchanged. Every path returns the same unit
 * value.
 */
public final class QualificationBinder implements Y4.g_2 {
    public final QualificationFragment owner;

    public QualificationBinder(QualificationFragment qualificationFragment) {
        this.owner = qualificationFragment;
    }

    @Override
    public final Object h(Object obj, E4.e_2 continuation) {
        ApiResponse apiResponse = (ApiResponse) obj;
        boolean z = apiResponse instanceof ResponseSubmitCertification;
        QualificationFragment qualificationFragment = this.owner;
        // A submit-certification response shows a string resource and calls the owner's e0. No
        // fields are read from the response.
        if (z) {
            W0.D_2.b(2131952162);
            qualificationFragment.e0();
        } else if (apiResponse instanceof QualificationResponse) {
            ResponseGetQualificationInfo.DataDTO dataDTO = ((QualificationResponse) apiResponse).data;
            // A null data payload leaves every view as it was.
            if (dataDTO != null) {
                int i = QualificationFragment.defaultMode;
                qualificationFragment.getClass();
                String avatar = dataDTO.getAvatar();
                // Each field below is applied only when its guard passes. A response that lacks a
                // value keeps what the view already shows instead of clearing it.
                if (avatar != null && !T4.i_2.w(avatar)) {
                    String avatar2 = dataDTO.getAvatar();
                    O1.L_2.f(avatar2, "getAvatar(...)");
                    // The URL is kept on the fragment as well as loaded into the view. A later
                    // response without an avatar leaves the earlier URL in place.
                    qualificationFragment.avatarUrl = avatar2;
                    Object obj2 = qualificationFragment.binding;
                    O1.L_2.d(obj2);
                    ((QualificationBinding) obj2).avatar.setVisibility(0);
                    Object obj3 = qualificationFragment.binding;
                    O1.L_2.d(obj3);
                    final QualificationBinding qualificationBinding = (QualificationBinding) obj3;
                    // The avatar container turns white only when an avatar is present.
                    int parseColor = Color.parseColor("#FFFFFF");
                    qualificationBinding.avatarLayout.setBackgroundColor(parseColor);
                    Object obj4 = qualificationFragment.binding;
                    O1.L_2.d(obj4);
                    // The avatar request passes 92f through d_2.d. The document images below pass
                    // a 116f by 70f pair the same way.
                    m_2 q = (m_2) b_2.e(((QualificationBinding) obj4).avatar).u(qualificationFragment.avatarUrl).q(d_2.d(92.0f));
                    Object obj5 = qualificationFragment.binding;
                    O1.L_2.d(obj5);
                    q.I(((QualificationBinding) obj5).avatar);
                }
                String user_name = dataDTO.getUser_name();
                if (user_name != null && !T4.i_2.w(user_name)) {
                    Object obj6 = qualificationFragment.binding;
                    O1.L_2.d(obj6);
                    ((QualificationBinding) obj6).userName.setText(dataDTO.getUser_name());
                }
                String institution_name = dataDTO.getInstitution_name();
                if (institution_name != null && !T4.i_2.w(institution_name)) {
                    Object obj7 = qualificationFragment.binding;
                    O1.L_2.d(obj7);
                    ((QualificationBinding) obj7).institutionName.setText(dataDTO.getInstitution_name());
                }
                String id_card = dataDTO.getId_card();
                if (id_card != null && !T4.i_2.w(id_card)) {
                    Object obj8 = qualificationFragment.binding;
                    O1.L_2.d(obj8);
                    ((QualificationBinding) obj8).idCard.setText(dataDTO.getId_card());
                }
                // Unlike the text fields, the academic title has no null guard. A null value
                // throws on intValue(), and 0 or a value above the list size throws from get().
                // For example, title 1 maps to TITLES[0].
                Object obj9 = qualificationFragment.binding;
                O1.L_2.d(obj9);
                QualificationBinding qualificationBinding2 = (QualificationBinding) obj9;
                // academic titles are 1-based
                CharSequence title = (CharSequence) TitleListFragment.TITLES.get(dataDTO.getAcademic_title().intValue() - 1);
                qualificationBinding2.academicTitle.setText(title);
                Object obj10 = qualificationFragment.binding;
                O1.L_2.d(obj10);
                ((QualificationBinding) obj10).academicTitle.setTag(dataDTO.getAcademic_title());
                Object obj11 = qualificationFragment.binding;
                O1.L_2.d(obj11);
                QualificationBinding qualificationBinding3 = (QualificationBinding) obj11;
                qualificationBinding3.academicTitle.setTextColor(C.b_2.a(qualificationFragment.X(), 2131099682));
                // getId_card_image() and getLicence_image() are dereferenced without a null check,
                // so a response missing either object throws here.
                String id_card_front = dataDTO.getId_card_image().getId_card_front();
                if (id_card_front != null && !T4.i_2.w(id_card_front)) {
                    String id_card_front2 = dataDTO.getId_card_image().getId_card_front();
                    O1.L_2.f(id_card_front2, "getId_card_front(...)");
                    qualificationFragment.idCardFrontUrl = id_card_front2;
                    Object obj12 = qualificationFragment.binding;
                    O1.L_2.d(obj12);
                    // Each document image follows the avatar's pattern: store the URL on the
                    // fragment, then load it into its own view.
                    m_2 q2 = (m_2) b_2.e(((QualificationBinding) obj12).idCardFront).u(qualificationFragment.idCardFrontUrl).r(d_2.d(116.0f), d_2.d(70.0f));
                    Object obj13 = qualificationFragment.binding;
                    O1.L_2.d(obj13);
                    q2.I(((QualificationBinding) obj13).idCardFront);
                }
                String id_card_back = dataDTO.getId_card_image().getId_card_back();
                if (id_card_back != null && !T4.i_2.w(id_card_back)) {
                    String id_card_back2 = dataDTO.getId_card_image().getId_card_back();
                    O1.L_2.f(id_card_back2, "getId_card_back(...)");
                    qualificationFragment.idCardBackUrl = id_card_back2;
                    Object obj14 = qualificationFragment.binding;
                    O1.L_2.d(obj14);
                    m_2 q3 = (m_2) b_2.e(((QualificationBinding) obj14).idCardBack).u(qualificationFragment.idCardBackUrl).r(d_2.d(116.0f), d_2.d(70.0f));
                    Object obj15 = qualificationFragment.binding;
                    O1.L_2.d(obj15);
                    q3.I(((QualificationBinding) obj15).idCardBack);
                }
                String licence_code = dataDTO.getLicence_image().getLicence_code();
                if (licence_code != null && !T4.i_2.w(licence_code)) {
                    String licence_code2 = dataDTO.getLicence_image().getLicence_code();
                    O1.L_2.f(licence_code2, "getLicence_code(...)");
                    qualificationFragment.licenceCodeUrl = licence_code2;
                    Object obj16 = qualificationFragment.binding;
                    O1.L_2.d(obj16);
                    m_2 q4 = (m_2) b_2.e(((QualificationBinding) obj16).licenceCode).u(qualificationFragment.licenceCodeUrl).r(d_2.d(116.0f), d_2.d(70.0f));
                    Object obj17 = qualificationFragment.binding;
                    O1.L_2.d(obj17);
                    q4.I(((QualificationBinding) obj17).licenceCode);
                }
                String licence_location = dataDTO.getLicence_image().getLicence_location();
                if (licence_location != null && !T4.i_2.w(licence_location)) {
                    String licence_location2 = dataDTO.getLicence_image().getLicence_location();
                    O1.L_2.f(licence_location2, "getLicence_location(...)");
                    qualificationFragment.licenceLocationUrl = licence_location2;
                    Object obj18 = qualificationFragment.binding;
                    O1.L_2.d(obj18);
                    m_2 q5 = (m_2) b_2.e(((QualificationBinding) obj18).licenceLocation).u(qualificationFragment.licenceLocationUrl).r(d_2.d(116.0f), d_2.d(70.0f));
                    Object obj19 = qualificationFragment.binding;
                    O1.L_2.d(obj19);
                    q5.I(((QualificationBinding) obj19).licenceLocation);
                }
            }
        }
        return A4.j_2.a;
    }
}
