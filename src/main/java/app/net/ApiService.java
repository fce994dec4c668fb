package app.net;

import com.ixnerix.yxt.bean.RequestAiCheck;
import com.ixnerix.yxt.bean.RequestAiMedicalRecord;
import com.ixnerix.yxt.bean.RequestBeanClassRecord;
import com.ixnerix.yxt.bean.RequestBeanSubmitFeedBack;
import com.ixnerix.yxt.bean.RequestCalculatePrice;
import com.ixnerix.yxt.bean.RequestCreateMedicalOrder;
import com.ixnerix.yxt.bean.RequestCreatePatient;
import com.ixnerix.yxt.bean.RequestLogin;
import com.ixnerix.yxt.bean.RequestModifyRegion;
import com.ixnerix.yxt.bean.RequestModifyUserInfo;
import com.ixnerix.yxt.bean.RequestRechargeVip;
import com.ixnerix.yxt.bean.RequestSetWritepSetting;
import com.ixnerix.yxt.bean.RequestSubmitCertification;

import E4.e_2;
import M5.a_2;
import M5.f_2;
import M5.i_2;
import M5.k_2;
import M5.l_2;
import M5.o_2;
import M5.q_2;
import M5.t_2;
import M5.w_2;
import k5.V_2;

/**
 * Every method returns Object and takes the continuation parameter last. Where a token is taken,
 * it is sent under the name "Authorization".
 */
public interface ApiService {
    /**
     * Each text field is wrapped as k5.O_2 rather than passed as a String, and the call carries a
     * fixed "Transfer-Encoding: chunked" line.
     */
    @o_2("/app/ai/helper")
    @l_2
    @w_2
    @k_2("Transfer-Encoding: chunked")
    Object uploadAiHelper(@i_2("Authorization") String token, @q_2("image_url") k5.O_2 imageUrl, @q_2("sex") k5.O_2 sex, @q_2("age") k5.O_2 age, @q_2("text") k5.O_2 text, @q_2("type") k5.O_2 type, e_2<? super V_2> continuation);

    /**
     * No Authorization value is taken. Only the phone number is sent, under "phone".
     */
    @f_2("/app/sms/send_code")
    Object sendSmsCode(@t_2("phone") String phone, e_2<? super V_2> continuation);

    /**
     * No Authorization value is taken here. The caller is identified by uuid, version and
     * User-Agent alongside the RequestLogin body.
     */
    @o_2("/app/login/phone_login")
    Object phoneLogin(@i_2("uuid") String uuid, @i_2("version") String version, @i_2("User-Agent") String userAgent, @a_2 RequestLogin request, e_2<? super V_2> continuation);

    /**
     * The refresh token goes under "refresh_token" through t_2, while uuid, version and User-Agent
     * go through i_2. No Authorization value is taken.
     */
    @f_2("/app/login/refresh_token")
    Object refreshToken(@t_2("refresh_token") String refreshToken, @i_2("uuid") String uuid, @i_2("version") String version, @i_2("User-Agent") String userAgent, e_2<? super V_2> continuation);

    /**
     * This call needs both the access token and the refresh token. Here type is an int, unlike the
     * String type in getAppInfo and getConfig.
     */
    @f_2("/app/user/logout")
    Object logout(@i_2("Authorization") String token, @i_2("uuid") String uuid, @i_2("version") String version, @i_2("User-Agent") String userAgent, @t_2("refresh_token") String refreshToken, @t_2("type") int type, e_2<? super V_2> continuation);

    @o_2("/app/user/save_user_info")
    Object saveUserInfo(@i_2("Authorization") String token, @a_2 RequestModifyUserInfo request, e_2<? super V_2> continuation);

    /**
     * This uses the same path as saveUserInfo, and the two differ only in body type, so a change
     * to that path must cover both methods.
     */
    @o_2("/app/user/save_user_info")
    Object saveUserRegion(@i_2("Authorization") String token, @a_2 RequestModifyRegion request, e_2<? super V_2> continuation);

    @f_2("/app/user/get_user_info")
    Object getUserInfo(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    /**
     * Both region_id and level are sent as ints.
     */
    @f_2("/app/user/get_region_list")
    Object getRegionList(@i_2("Authorization") String token, @t_2("region_id") int regionId, @t_2("level") int level, e_2<? super V_2> continuation);

    @f_2("/app/home/getBanner")
    Object getBanners(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    /**
     * No Authorization value is taken, and type is sent as a String.
     */
    @f_2("/app/app_info/get_app_info")
    Object getAppInfo(@t_2("type") String type, e_2<? super V_2> continuation);

    @f_2("/app/class/list")
    Object getClassList(@i_2("Authorization") String token, @t_2("class_type") String classType, e_2<? super V_2> continuation);

    @f_2("/app/class/get_child_list")
    Object getChildClassList(@i_2("Authorization") String token, @t_2("class_id") int classId, e_2<? super V_2> continuation);

    /**
     * Here page and page_size are Strings, so callers must format the numbers themselves. Most
     * other list calls, such as getCourseDoctors, take ints.
     */
    @f_2("/app/course/list")
    Object getCourseList(@i_2("Authorization") String token, @t_2("class_id") String classId, @t_2("page") String page, @t_2("page_size") String pageSize, e_2<? super V_2> continuation);

    @f_2("/app/course/detail")
    Object getCourseDetail(@i_2("Authorization") String token, @t_2("id") String id, e_2<? super V_2> continuation);

    /**
     * This uses the same path as getCourseDetail but also sends page and page_size as ints.
     */
    @f_2("/app/course/detail")
    Object getCourseDetailPaged(@i_2("Authorization") String token, @t_2("id") String id, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);

    @f_2("/app/class/get_class_course_list")
    Object getClassCourseList(@i_2("Authorization") String token, @t_2("class_id") int classId, e_2<? super V_2> continuation);

    @f_2("/app/course/get_study_record")
    Object getStudyRecord(@i_2("Authorization") String token, @t_2("study_type") String studyType, @t_2("page") String page, @t_2("page_size") String pageSize, e_2<? super V_2> continuation);

    @f_2("/app/course/list_doctor")
    Object getCourseDoctors(@i_2("Authorization") String token, @t_2("class_id") int classId, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);
    @f_2("/app/doctor/get_course_list")
    Object getDoctorCourseList(@i_2("Authorization") String token, @t_2("doctor_id") int doctorId, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);
    @f_2("/app/doctor/detail")
    Object getDoctorDetail(@i_2("Authorization") String token, @t_2("doctor_id") int doctorId, e_2<? super V_2> continuation);

    @f_2("/app/doctor/list")
    Object getDoctorList(@i_2("Authorization") String token, @t_2("class_id") String classId, @t_2("page") String page, @t_2("page_size") String pageSize, e_2<? super V_2> continuation);

    @f_2("/app/home/search")
    Object searchHome(@i_2("Authorization") String token, @t_2("keyword") String keyword, @t_2("page") String page, @t_2("page_size") String pageSize, e_2<? super V_2> continuation);

    @f_2("/app/exam/course_list")
    Object getExamCourseList(@i_2("Authorization") String token, @t_2("exam_id") int examId, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);

    /**
     * Only the token is sent; this call takes no exam id.
     */
    @f_2("/app/exam/detail")
    Object getExamDetail(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    /**
     * Only the token is sent; this call takes no class id.
     */
    @f_2("/app/class/get_exam_list")
    Object getExamList(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @o_2("/app/user/submit_feedback")
    Object submitFeedback(@i_2("Authorization") String token, @a_2 RequestBeanSubmitFeedBack request, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_patient_list")
    Object getPatientList(@i_2("Authorization") String token, @t_2("name") String name, @t_2("page") int page, @t_2("page_sieze") int pageSize, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_kf_info")
    Object getKfInfo(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @o_2("/app/kf/create_patient")
    Object createPatient(@i_2("Authorization") String token, @a_2 RequestCreatePatient request, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_certification")
    Object getCertification(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_qualification_info")
    Object getQualificationInfo(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @o_2("/app/kf/set_qualification")
    Object setQualification(@i_2("Authorization") String token, @a_2 RequestSubmitCertification request, e_2<? super V_2> continuation);

    @o_2("/app/kf/create_medical_order")
    Object createMedicalOrder(@i_2("Authorization") String token, @a_2 RequestCreateMedicalOrder request, e_2<? super V_2> continuation);

    @o_2("/app/kf/ai_medical_record")
    Object createAiMedicalRecord(@i_2("Authorization") String token, @a_2 RequestAiMedicalRecord request, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_medical_record_list")
    Object getMedicalRecordList(@i_2("Authorization") String token, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_medical_record_detail")
    Object getMedicalRecordDetail(@i_2("Authorization") String token, @t_2("id") int id, e_2<? super V_2> continuation);

    /**
     * submitAiDiagnostic, createInquiryRecord and updateInquiryRecord all take a RequestAiCheck
     * body, so only the path tells them apart.
     */
    @o_2("/app/kf/Ai_diagnostic")
    Object submitAiDiagnostic(@i_2("Authorization") String token, @a_2 RequestAiCheck request, e_2<? super V_2> continuation);

    @o_2("/app/kf/create_inquiry_record")
    Object createInquiryRecord(@i_2("Authorization") String token, @a_2 RequestAiCheck request, e_2<? super V_2> continuation);

    @o_2("/app/kf/update_inquiry_record")
    Object updateInquiryRecord(@i_2("Authorization") String token, @a_2 RequestAiCheck request, e_2<? super V_2> continuation);

    @o_2("/app/course/record")
    Object recordCourseStudy(@i_2("Authorization") String token, @a_2 RequestBeanClassRecord request, e_2<? super V_2> continuation);

    @o_2("/app/kf/set_kf_config")
    Object setKfConfig(@i_2("Authorization") String token, @a_2 RequestSetWritepSetting request, e_2<? super V_2> continuation);

    @f_2("/app/kf/get_kf_config")
    Object getKfConfig(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @f_2("/app/article/get_article_list")
    Object getArticleList(@i_2("Authorization") String token, @t_2("type") int type, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);

    @f_2("/app/article/get_article_info")
    Object getArticleInfo(@i_2("Authorization") String token, @t_2("article_id") int articleId, e_2<? super V_2> continuation);
    /**
     * Here is_arm is sent as a boolean and client_type as an int, while version is a String.
     */
    @f_2("/app/user/check_version")
    Object checkVersion(@i_2("Authorization") String token, @t_2("client_type") int clientType, @t_2("version") String version, @t_2("is_arm") boolean isArm, e_2<? super V_2> continuation);

    @f_2("/app/notify/get_notify_list")
    Object getNotifyList(@i_2("Authorization") String token, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);

    @f_2("/app/notify/get_notify_info")
    Object getNotifyInfo(@i_2("Authorization") String token, @t_2("notify_id") int notifyId, e_2<? super V_2> continuation);

    @f_2("/app/notify/get_notify_unread_num")
    Object getUnreadNotifyCount(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    /**
     * notify_id is an int here, matching getNotifyInfo.
     */
    @f_2("/app/notify/set_notify_read")
    Object setNotifyRead(@i_2("Authorization") String token, @t_2("notify_id") int notifyId, e_2<? super V_2> continuation);

    @f_2("/app/notify/get_new_notify_list")
    Object getNewNotifyList(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @f_2("/app/notify/get_health_commission_list")
    Object getHealthCommissionList(@i_2("Authorization") String token, @t_2("page") int page, @t_2("page_size") int pageSize, e_2<? super V_2> continuation);

    @f_2("/app/notify/get_health_commission_info")
    Object getHealthCommissionInfo(@i_2("Authorization") String token, @t_2("id") int id, e_2<? super V_2> continuation);

    @o_2("/app/kf/calculate_price")
    Object calculatePrice(@i_2("Authorization") String token, @a_2 RequestCalculatePrice request, e_2<? super V_2> continuation);

    @o_2("/app/user/activate_vip_card")
    Object activateVipCard(@i_2("Authorization") String token, @a_2 RequestRechargeVip request, e_2<? super V_2> continuation);

    @f_2("/app/config/get_config")
    Object getConfig(@i_2("Authorization") String token, @t_2("type") String type, e_2<? super V_2> continuation);

    @f_2("/app/ai/new_window")
    Object createAiWindow(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @f_2("/app/ai/session_list")
    Object getAiSessionList(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    @f_2("/app/home/get_search")
    Object getHomeSearch(@i_2("Authorization") String token, e_2<? super V_2> continuation);

    /**
     * name is sent as a String, with no paging values.
     */
    @f_2("/app/kf/search_medicine")
    Object searchMedicine(@i_2("Authorization") String token, @t_2("name") String name, e_2<? super V_2> continuation);
}
