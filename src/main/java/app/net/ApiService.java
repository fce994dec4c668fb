/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from which Retrofit builds the
 * implementation at runtime. Each method is a Kotlin suspend function as seen from Java: the
 * trailing Continuation receives the raw ResponseBody, and the Object return is either that result
 * or a suspension marker. Callers therefore read and parse the body themselves. Most calls carry
 * the access token in an Authorization header and pass the rest as query parameters or as a
 * request bean that the configured converter turns into the body.
 */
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

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path the base URL itself ends with.
 */
public interface ApiService {
    /**
     * Each text field is wrapped as RequestBody rather than passed as a String, and the call carries a
     * fixed "Transfer-Encoding: chunked" line.
     */
    @POST("/app/ai/helper")
    @Multipart
    @Streaming
    @Headers("Transfer-Encoding: chunked")
    Object uploadAiHelper(@Header("Authorization") String token, @Part("image_url") RequestBody imageUrl, @Part("sex") RequestBody sex, @Part("age") RequestBody age, @Part("text") RequestBody text, @Part("type") RequestBody type, Continuation<? super ResponseBody> continuation);

    /**
     * Sends no Authorization header; the phone number is the only input and goes into the query
     * string, percent-encoded by Retrofit.
     */
    @GET("/app/sms/send_code")
    Object sendSmsCode(@Query("phone") String phone, Continuation<? super ResponseBody> continuation);

    @POST("/app/login/phone_login")
    Object phoneLogin(@Header("uuid") String uuid, @Header("version") String version, @Header("User-Agent") String userAgent, @Body RequestLogin request, Continuation<? super ResponseBody> continuation);

    /**
     * The refresh token goes under "refresh_token" as a Query, while uuid, version and
     * User-Agent go as Headers. No Authorization value is taken.
     */
    @GET("/app/login/refresh_token")
    Object refreshToken(@Query("refresh_token") String refreshToken, @Header("uuid") String uuid, @Header("version") String version, @Header("User-Agent") String userAgent, Continuation<? super ResponseBody> continuation);

    /**
     * Sends the access token as a header and the refresh token as a query value together; the int
     * type is written in decimal, so 2 becomes type=2 in the URL.
     */
    @GET("/app/user/logout")
    Object logout(@Header("Authorization") String token, @Header("uuid") String uuid, @Header("version") String version, @Header("User-Agent") String userAgent, @Query("refresh_token") String refreshToken, @Query("type") int type, Continuation<? super ResponseBody> continuation);

    /**
     * Shares its path with saveUserRegion; the two calls differ only in which request bean the
     * converter writes as the body.
     */
    @POST("/app/user/save_user_info")
    Object saveUserInfo(@Header("Authorization") String token, @Body RequestModifyUserInfo request, Continuation<? super ResponseBody> continuation);

    @POST("/app/user/save_user_info")
    Object saveUserRegion(@Header("Authorization") String token, @Body RequestModifyRegion request, Continuation<? super ResponseBody> continuation);

    @GET("/app/user/get_user_info")
    Object getUserInfo(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    /**
     * regionId and level are primitive ints, so both are always present in the URL; a String query
     * that is null, as in getCourseList, is dropped instead.
     */
    @GET("/app/user/get_region_list")
    Object getRegionList(@Header("Authorization") String token, @Query("region_id") int regionId, @Query("level") int level, Continuation<? super ResponseBody> continuation);

    @GET("/app/home/getBanner")
    Object getBanners(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    /**
     * One of the few calls with no Authorization header; type is a String, so a null type leaves
     * the query string empty.
     */
    @GET("/app/app_info/get_app_info")
    Object getAppInfo(@Query("type") String type, Continuation<? super ResponseBody> continuation);

    /**
     * class_type is a String here, while getChildClassList and getClassCourseList take class_id as
     * an int.
     */
    @GET("/app/class/list")
    Object getClassList(@Header("Authorization") String token, @Query("class_type") String classType, Continuation<? super ResponseBody> continuation);

    @GET("/app/class/get_child_list")
    Object getChildClassList(@Header("Authorization") String token, @Query("class_id") int classId, Continuation<? super ResponseBody> continuation);

    /**
     * class_id, page and page_size are Strings, so a caller passes page numbers already formatted,
     * for example "1" and "20"; any that is null is omitted from the URL.
     */
    @GET("/app/course/list")
    Object getCourseList(@Header("Authorization") String token, @Query("class_id") String classId, @Query("page") String page, @Query("page_size") String pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/course/detail")
    Object getCourseDetail(@Header("Authorization") String token, @Query("id") String id, Continuation<? super ResponseBody> continuation);

    /**
     * Same path as getCourseDetail, with page and page_size added as int queries; with id "7",
     * page 1 and size 10 the query becomes id=7&page=1&page_size=10.
     */
    @GET("/app/course/detail")
    Object getCourseDetailPaged(@Header("Authorization") String token, @Query("id") String id, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/class/get_class_course_list")
    Object getClassCourseList(@Header("Authorization") String token, @Query("class_id") int classId, Continuation<? super ResponseBody> continuation);

    /**
     * study_type, page and page_size are all Strings, so paging here follows the getCourseList
     * style rather than the int style of getCourseDoctors.
     */
    @GET("/app/course/get_study_record")
    Object getStudyRecord(@Header("Authorization") String token, @Query("study_type") String studyType, @Query("page") String page, @Query("page_size") String pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/course/list_doctor")
    Object getCourseDoctors(@Header("Authorization") String token, @Query("class_id") int classId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);
    /**
     * doctor_id is an int; getDoctorDetail takes the same key for one doctor, while this call
     * pages through that doctor's courses.
     */
    @GET("/app/doctor/get_course_list")
    Object getDoctorCourseList(@Header("Authorization") String token, @Query("doctor_id") int doctorId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);
    @GET("/app/doctor/detail")
    Object getDoctorDetail(@Header("Authorization") String token, @Query("doctor_id") int doctorId, Continuation<? super ResponseBody> continuation);

    /**
     * Unlike getCourseDoctors, this listing takes class_id, page and page_size as Strings.
     */
    @GET("/app/doctor/list")
    Object getDoctorList(@Header("Authorization") String token, @Query("class_id") String classId, @Query("page") String page, @Query("page_size") String pageSize, Continuation<? super ResponseBody> continuation);

    /**
     * The keyword is percent-encoded by Retrofit before it is appended, so spaces or non-ASCII
     * text need no escaping by the caller.
     */
    @GET("/app/home/search")
    Object searchHome(@Header("Authorization") String token, @Query("keyword") String keyword, @Query("page") String page, @Query("page_size") String pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/exam/course_list")
    Object getExamCourseList(@Header("Authorization") String token, @Query("exam_id") int examId, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);

    /**
     * Sends only the token; no exam id is passed, unlike getExamCourseList.
     */
    @GET("/app/exam/detail")
    Object getExamDetail(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @GET("/app/class/get_exam_list")
    Object getExamList(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @POST("/app/user/submit_feedback")
    Object submitFeedback(@Header("Authorization") String token, @Body RequestBeanSubmitFeedBack request, Continuation<? super ResponseBody> continuation);

    /**
     * name is a String and may be null, in which case only the paging values are sent.
     */
    @GET("/app/kf/get_patient_list")
    Object getPatientList(@Header("Authorization") String token, @Query("name") String name, @Query("page") int page, @Query("page_sieze") int pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/kf/get_kf_info")
    Object getKfInfo(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @POST("/app/kf/create_patient")
    Object createPatient(@Header("Authorization") String token, @Body RequestCreatePatient request, Continuation<? super ResponseBody> continuation);

    @GET("/app/kf/get_certification")
    Object getCertification(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @GET("/app/kf/get_qualification_info")
    Object getQualificationInfo(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    /**
     * Posts a RequestSubmitCertification bean to the set_qualification path; getCertification and
     * getQualificationInfo are the read calls beside it.
     */
    @POST("/app/kf/set_qualification")
    Object setQualification(@Header("Authorization") String token, @Body RequestSubmitCertification request, Continuation<? super ResponseBody> continuation);

    @POST("/app/kf/create_medical_order")
    Object createMedicalOrder(@Header("Authorization") String token, @Body RequestCreateMedicalOrder request, Continuation<? super ResponseBody> continuation);

    /**
     * Lists of RequestAiMedicalRecord.DataDTO can be given a runtime Type through
     * MedicalRecordListType.
     */
    @POST("/app/kf/ai_medical_record")
    Object createAiMedicalRecord(@Header("Authorization") String token, @Body RequestAiMedicalRecord request, Continuation<? super ResponseBody> continuation);

    @GET("/app/kf/get_medical_record_list")
    Object getMedicalRecordList(@Header("Authorization") String token, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/kf/get_medical_record_detail")
    Object getMedicalRecordDetail(@Header("Authorization") String token, @Query("id") int id, Continuation<? super ResponseBody> continuation);

    /**
     * The same RequestAiCheck bean type is posted here and to create_inquiry_record and
     * update_inquiry_record; URL paths are case-sensitive, so "Ai_diagnostic" is sent with its
     * capital letter as written.
     */
    @POST("/app/kf/Ai_diagnostic")
    Object submitAiDiagnostic(@Header("Authorization") String token, @Body RequestAiCheck request, Continuation<? super ResponseBody> continuation);

    @POST("/app/kf/create_inquiry_record")
    Object createInquiryRecord(@Header("Authorization") String token, @Body RequestAiCheck request, Continuation<? super ResponseBody> continuation);

    @POST("/app/kf/update_inquiry_record")
    Object updateInquiryRecord(@Header("Authorization") String token, @Body RequestAiCheck request, Continuation<? super ResponseBody> continuation);

    /**
     * Posts a RequestBeanClassRecord bean to course/record; the response is a raw ResponseBody
     * like every other call.
     */
    @POST("/app/course/record")
    Object recordCourseStudy(@Header("Authorization") String token, @Body RequestBeanClassRecord request, Continuation<? super ResponseBody> continuation);

    /**
     * Writes a RequestSetWritepSetting bean; getKfConfig below reads from the matching
     * get_kf_config path.
     */
    @POST("/app/kf/set_kf_config")
    Object setKfConfig(@Header("Authorization") String token, @Body RequestSetWritepSetting request, Continuation<? super ResponseBody> continuation);

    @GET("/app/kf/get_kf_config")
    Object getKfConfig(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    /**
     * type, page and page_size are all ints, so every request carries all three in the query.
     */
    @GET("/app/article/get_article_list")
    Object getArticleList(@Header("Authorization") String token, @Query("type") int type, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/article/get_article_info")
    Object getArticleInfo(@Header("Authorization") String token, @Query("article_id") int articleId, Continuation<? super ResponseBody> continuation);
    /**
     * client_type and is_arm are primitives and always sent, with the boolean written as true or
     * false; version is a String and dropped when null.
     */
    @GET("/app/user/check_version")
    Object checkVersion(@Header("Authorization") String token, @Query("client_type") int clientType, @Query("version") String version, @Query("is_arm") boolean isArm, Continuation<? super ResponseBody> continuation);

    @GET("/app/notify/get_notify_list")
    Object getNotifyList(@Header("Authorization") String token, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/notify/get_notify_info")
    Object getNotifyInfo(@Header("Authorization") String token, @Query("notify_id") int notifyId, Continuation<? super ResponseBody> continuation);

    /**
     * Takes only the token and returns the body as is; any count must be parsed from it by the
     * caller.
     */
    @GET("/app/notify/get_notify_unread_num")
    Object getUnreadNotifyCount(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    /**
     * Although the path sets state, this is a GET with no body; the notify_id query is the only
     * input besides the token.
     */
    @GET("/app/notify/set_notify_read")
    Object setNotifyRead(@Header("Authorization") String token, @Query("notify_id") int notifyId, Continuation<? super ResponseBody> continuation);

    @GET("/app/notify/get_new_notify_list")
    Object getNewNotifyList(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @GET("/app/notify/get_health_commission_list")
    Object getHealthCommissionList(@Header("Authorization") String token, @Query("page") int page, @Query("page_size") int pageSize, Continuation<? super ResponseBody> continuation);

    @GET("/app/notify/get_health_commission_info")
    Object getHealthCommissionInfo(@Header("Authorization") String token, @Query("id") int id, Continuation<? super ResponseBody> continuation);

    /**
     * Lists of RequestCalculatePrice.ListDTO can be given a runtime Type through
     * CalculatePriceListType.
     */
    @POST("/app/kf/calculate_price")
    Object calculatePrice(@Header("Authorization") String token, @Body RequestCalculatePrice request, Continuation<? super ResponseBody> continuation);

    /**
     * Posts a RequestRechargeVip bean to the activate_vip_card path.
     */
    @POST("/app/user/activate_vip_card")
    Object activateVipCard(@Header("Authorization") String token, @Body RequestRechargeVip request, Continuation<? super ResponseBody> continuation);

    @GET("/app/config/get_config")
    Object getConfig(@Header("Authorization") String token, @Query("type") String type, Continuation<? super ResponseBody> continuation);

    /**
     * Uses GET with no body and no query, unlike the multipart POST of uploadAiHelper under the
     * same /app/ai prefix.
     */
    @GET("/app/ai/new_window")
    Object createAiWindow(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @GET("/app/ai/session_list")
    Object getAiSessionList(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    @GET("/app/home/get_search")
    Object getHomeSearch(@Header("Authorization") String token, Continuation<? super ResponseBody> continuation);

    /**
     * name is a String query, percent-encoded by Retrofit; if null, the request goes out with no
     * query string at all.
     */
    @GET("/app/kf/search_medicine")
    Object searchMedicine(@Header("Authorization") String token, @Query("name") String name, Continuation<? super ResponseBody> continuation);
}
