/*
 * Collects AuthViewModel responses for AiChatInputFragment and writes them into its views. A
 * certification-submit response shows a message and pops the owner. A qualification response with
 * data fills the avatar, name, institution, ID card, academic title and the three document images.
 * Each image URL is first saved into a matching field on the owner and then loaded with Glide at a
 * fixed size. Text fields and images change only when their value is non-null and non-blank, so
 * earlier content stays otherwise. The academic title is always set and needs a valid 1-based
 * index. Every view access goes through the owner's binding, which must be non-null while this
 * collector runs.
 */
package app.ui;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ixnerix.yxt.bean.ResponseGetQualificationInfo;

import app.databinding.AiChatInputBinding;
import app.remote.ApiResponse;
import app.remote.QualificationResponse;
import app.remote.ResponseSubmitCertification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class QualificationBinder implements FlowCollector<Object> {
    public final AiChatInputFragment owner;

    public QualificationBinder(AiChatInputFragment qualificationFragment) {
        this.owner = qualificationFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any emitted value that is not an ApiResponse throws ClassCastException here.
        ApiResponse apiResponse = (ApiResponse) obj;
        boolean z = apiResponse instanceof ResponseSubmitCertification;
        AiChatInputFragment qualificationFragment = this.owner;
        // A submit-certification response shows a string resource and pops the owner. No
        // fields are read from the response.
        if (z) {
            ToastUtils.showShort(2131952162);
            qualificationFragment.pop();
        } else if (apiResponse instanceof QualificationResponse) {
            ResponseGetQualificationInfo.DataDTO dataDTO = ((QualificationResponse) apiResponse).data;
            // A response with no data updates nothing.
            if (dataDTO != null) {
                int i = AiChatInputFragment.defaultMode;
                qualificationFragment.getClass();
                String avatar = dataDTO.getAvatar();
                // Both null and whitespace-only values, such as "  ", skip this block, so the
                // previous avatar stays in place.
                if (avatar != null && !StringsKt.isBlank(avatar)) {
                    String avatar2 = dataDTO.getAvatar();
                    Intrinsics.checkNotNullExpressionValue(avatar2, "getAvatar(...)");
                    // The URL is saved on the owner before loading, so the owner keeps the same
                    // value the view is showing.
                    qualificationFragment.avatarUrl = avatar2;
                    Object obj2 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj2);
                    ((AiChatInputBinding) obj2).avatar.setVisibility(0);
                    Object obj3 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj3);
                    final AiChatInputBinding qualificationBinding = (AiChatInputBinding) obj3;
                    // Parses to opaque white, which is set as the background behind the avatar.
                    int parseColor = Color.parseColor("#FFFFFF");
                    qualificationBinding.avatarLayout.setBackgroundColor(parseColor);
                    Object obj4 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj4);
                    // The avatar request is sized 92dp square. The document images below are
                    // sized 116dp by 70dp.
                    RequestBuilder q = (RequestBuilder) Glide.with(((AiChatInputBinding) obj4).avatar).load(qualificationFragment.avatarUrl).override(SizeUtils.dp2px(92.0f));
                    Object obj5 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj5);
                    q.into(((AiChatInputBinding) obj5).avatar);
                }
                // Blank names leave whatever text the view already had; the same applies to
                // institution and ID card below.
                String user_name = dataDTO.getUser_name();
                if (user_name != null && !StringsKt.isBlank(user_name)) {
                    Object obj6 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj6);
                    ((AiChatInputBinding) obj6).userName.setText(dataDTO.getUser_name());
                }
                String institution_name = dataDTO.getInstitution_name();
                if (institution_name != null && !StringsKt.isBlank(institution_name)) {
                    Object obj7 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj7);
                    ((AiChatInputBinding) obj7).institutionName.setText(dataDTO.getInstitution_name());
                }
                String id_card = dataDTO.getId_card();
                if (id_card != null && !StringsKt.isBlank(id_card)) {
                    Object obj8 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj8);
                    ((AiChatInputBinding) obj8).idCard.setText(dataDTO.getId_card());
                }
                Object obj9 = qualificationFragment.binding;
                Intrinsics.checkNotNull(obj9);
                AiChatInputBinding qualificationBinding2 = (AiChatInputBinding) obj9;
                // academic titles are 1-based
                CharSequence title = (CharSequence) TitleListFragment.TITLES.get(dataDTO.getAcademic_title().intValue() - 1);
                qualificationBinding2.academicTitle.setText(title);
                Object obj10 = qualificationFragment.binding;
                Intrinsics.checkNotNull(obj10);
                ((AiChatInputBinding) obj10).academicTitle.setTag(dataDTO.getAcademic_title());
                Object obj11 = qualificationFragment.binding;
                Intrinsics.checkNotNull(obj11);
                AiChatInputBinding qualificationBinding3 = (AiChatInputBinding) obj11;
                // The text colour is switched to a resource colour once a title has been filled
                // in.
                qualificationBinding3.academicTitle.setTextColor(ContextCompat.getColor(qualificationFragment.requireContext(), 2131099682));
                // getId_card_image() is used without a null check, so the data must include this
                // object even when its URLs are blank. The same holds for getLicence_image()
                // below.
                String id_card_front = dataDTO.getId_card_image().getId_card_front();
                if (id_card_front != null && !StringsKt.isBlank(id_card_front)) {
                    String id_card_front2 = dataDTO.getId_card_image().getId_card_front();
                    Intrinsics.checkNotNullExpressionValue(id_card_front2, "getId_card_front(...)");
                    qualificationFragment.idCardFrontUrl = id_card_front2;
                    Object obj12 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj12);
                    // 116dp by 70dp becomes 348 by 210 pixels at a density of 3.0. The same size
                    // is used for all three document images.
                    RequestBuilder q2 = (RequestBuilder) Glide.with(((AiChatInputBinding) obj12).idCardFront).load(qualificationFragment.idCardFrontUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                    Object obj13 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj13);
                    q2.into(((AiChatInputBinding) obj13).idCardFront);
                }
                String id_card_back = dataDTO.getId_card_image().getId_card_back();
                if (id_card_back != null && !StringsKt.isBlank(id_card_back)) {
                    String id_card_back2 = dataDTO.getId_card_image().getId_card_back();
                    Intrinsics.checkNotNullExpressionValue(id_card_back2, "getId_card_back(...)");
                    qualificationFragment.idCardBackUrl = id_card_back2;
                    Object obj14 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj14);
                    RequestBuilder q3 = (RequestBuilder) Glide.with(((AiChatInputBinding) obj14).idCardBack).load(qualificationFragment.idCardBackUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                    Object obj15 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj15);
                    q3.into(((AiChatInputBinding) obj15).idCardBack);
                }
                // The licence code and location images follow the ID card pattern: save the URL on
                // the owner, then load it into its own view.
                String licence_code = dataDTO.getLicence_image().getLicence_code();
                if (licence_code != null && !StringsKt.isBlank(licence_code)) {
                    String licence_code2 = dataDTO.getLicence_image().getLicence_code();
                    Intrinsics.checkNotNullExpressionValue(licence_code2, "getLicence_code(...)");
                    qualificationFragment.licenceCodeUrl = licence_code2;
                    Object obj16 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj16);
                    RequestBuilder q4 = (RequestBuilder) Glide.with(((AiChatInputBinding) obj16).licenceCode).load(qualificationFragment.licenceCodeUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                    Object obj17 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj17);
                    q4.into(((AiChatInputBinding) obj17).licenceCode);
                }
                String licence_location = dataDTO.getLicence_image().getLicence_location();
                if (licence_location != null && !StringsKt.isBlank(licence_location)) {
                    String licence_location2 = dataDTO.getLicence_image().getLicence_location();
                    Intrinsics.checkNotNullExpressionValue(licence_location2, "getLicence_location(...)");
                    qualificationFragment.licenceLocationUrl = licence_location2;
                    Object obj18 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj18);
                    RequestBuilder q5 = (RequestBuilder) Glide.with(((AiChatInputBinding) obj18).licenceLocation).load(qualificationFragment.licenceLocationUrl).override(SizeUtils.dp2px(116.0f), SizeUtils.dp2px(70.0f));
                    Object obj19 = qualificationFragment.binding;
                    Intrinsics.checkNotNull(obj19);
                    q5.into(((AiChatInputBinding) obj19).licenceLocation);
                }
            }
        }
        // Returns Unit directly and never suspends, so each emission is handled entirely on the
        // collecting coroutine.
        return Unit.INSTANCE;
    }
}
