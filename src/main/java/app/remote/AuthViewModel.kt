/*
 * Turns UI Action objects into network work and keeps the stored auth tokens current.
 * handleRequest matches each action, copies its fields, usually builds a new ApiRepository over
 * ApiClientFactory.apiService, and launches one helper in viewModelScope, most often handing it
 * this view model. checkResponse is the shared result gate: it returns true only for code 200,
 * hands a retry of the caller's action to PendingCallbackRunner on 400001, and toasts the message
 * for any other code. refreshToken exchanges the stored refresh token for a new pair, saves both
 * tokens on the latest stored user, and reports the outcome as a RefreshResultCode. The fields
 * job, refreshing, mutex and pendingActions are state the class shares across coroutines.
 */
package app.remote

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.moshi.internal.Util
import app.net.ApiClientFactory
import app.net.ApiRepository
import app.userdb.TokenProvider
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixnerix.yxt.bean.ResponseBeanRefreshToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.util.concurrent.CancellationException

/**
 * Subclasses BaseViewModel and overrides its handleRequest. Every request starts in
 * viewModelScope, so clearing the view model cancels all of them.
 */
class AuthViewModel: BaseViewModel(){

    /**
     * Holds only the most recent RequestSendMessage or RequestAiCheck2 launch. Assigning a new
     * one drops the reference without cancelling the earlier job.
     */
    var job: Job? = null
    @Volatile
    internal var refreshing = false

    /**
     * The default lazy is synchronized and builds the object on first access. Every use in this
     * view model, including refreshToken, therefore shares one TokenProvider instance.
     */
    val userDataSource by lazy { TokenProvider() }

    /**
     * A kotlinx Mutex is not reentrant. A coroutine that already holds it and calls lock again
     * suspends forever, so code that locks it must not lock it again while still holding it.
     */
    internal val mutex = Mutex()
    /**
     * A plain ArrayList has no locking of its own. Code that adds or drains entries from
     * coroutines on different threads needs outside coordination, such as mutex. Entries are
     * no-argument lambdas, the same shape as the action passed to checkResponse.
     */
    internal val pendingActions = ArrayList<() -> Unit>()

    // 400001 means the access token expired: queue a retry and refresh the token
    fun checkResponse(code: Int, message: String, action: () -> Unit): Boolean {
        if (code == 200) return true
        if (code == 400001) {
            // The wrapper only forwards to action and adds no state of its own, so each run of it
            // calls the caller's action once.
            val retry = { action() }
            // checkResponse does not wait for this coroutine, so the caller gets false without
            // knowing whether the retry has run.
            viewModelScope.launch {
                PendingCallbackRunner(retry)
            }
        }else{
            ToastUtils.showShort(message)
        }
        return false
    }

    /**
     * SUCCESS needs server code 200 plus non-null data and a non-null stored user.
     * REFRESH_TOKEN_INVALID is returned only for code 400002. FAILED covers a null parse, any
     * other code and any thrown Exception. Cancellation is rethrown rather than turned into a
     * result.
     */
    suspend fun refreshToken(): RefreshResultCode {
        // A new repository is built on each call, so nothing about the connection is kept between
        // refreshes.
        val apiSource = ApiRepository(ApiClientFactory.apiService)
        return try {
            val userInfo = userDataSource
            // The refresh token is read on Dispatchers.Default, and the call suspends until
            // getRefreshToken returns.
            val refreshToken= withContext(Dispatchers.Default) {
                userInfo.getRefreshToken()
            }
            // flowOn moves the upstream work to Dispatchers.Default, and first() takes the first
            // emission and cancels the rest. If the flow emits nothing, first() throws
            // NoSuchElementException, which ends as FAILED through the Exception branch. The cast
            // throws ClassCastException if the element is not a ResponseBody, which also ends as
            // FAILED.
            val response = apiSource.refreshAuthToken(
                refreshToken,
                DeviceUtils.getUniqueDeviceId(),
                AppUtils.getAppVersionName()
            )
                .flowOn(Dispatchers.Default)
                .first() as ResponseBody

            // This is sent once the response arrives and before parsing. If parsing or saving then
            // throws, the catch block sends it a second time. If the error comes before this line,
            // only the catch block sends it.
            emitEvent(StatePair.second)

            // A new Moshi with the reflective KotlinJsonAdapterFactory is built on every call.
            // Util.NO_ANNOTATIONS requests the adapter with no qualifier. response.string() reads
            // the whole body into memory, and an OkHttp body can be read only once. Malformed JSON
            // throws and ends as FAILED.
            val refreshTokenJson = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<ResponseBeanRefreshToken>(
                ResponseBeanRefreshToken::class.java,
                Util.NO_ANNOTATIONS,
                null
            ).fromJson(response.string())

            // A null result means nothing is saved and no toast appears, so the caller sees only
            // FAILED.
            if (refreshTokenJson == null) {
                RefreshResultCode.FAILED
            } else if (refreshTokenJson.code == 200) {
                // Even when the server answers 200, a missing data object or a null loadLatestUser
                // result gives FAILED with no toast. In that case the stored tokens stay as they
                // were.
                val value = refreshTokenJson.data
                val token = userInfo.loadLatestUser()
                if (value != null && token != null) {
                    // Both tokens are overwritten on the same stored user before saveUser is
                    // called. The refresh token is replaced as well as the access token.
                    token.accessToken = value.access_token
                    token.refreshToken = value.refresh_token
                    // The user object changed above is saved here, and SUCCESS is returned only
                    // after saveUser completes.
                    userInfo.saveUser(token)
                    RefreshResultCode.SUCCESS
                } else {
                    RefreshResultCode.FAILED
                }

            } else if (refreshTokenJson.code == 400002) {
                // The session is cleared before the toast and the result. Callers can tell this
                // case apart from an ordinary failure by REFRESH_TOKEN_INVALID.
                userInfo.clearSession()
                ToastUtils.showShort(refreshTokenJson.message)
                RefreshResultCode.REFRESH_TOKEN_INVALID
            } else {
                // Any other server code leaves the stored tokens untouched and only shows the
                // server's message.
                ToastUtils.showShort(refreshTokenJson.message)
                RefreshResultCode.FAILED
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The loading state is sent first, then an ErrorState holding e.toString(). That
            // string is the exception class name, followed by ": " and the message when there is
            // one.
            emitEvent(StatePair.second)
            emitEvent(ErrorState(e.toString()))
            RefreshResultCode.FAILED
        }
    }

    /**
     * Each branch reads its fields into locals and launches one coroutine, and handleRequest
     * returns without waiting. Repeated actions start independent coroutines, and nothing here
     * cancels an earlier one. Actions with no matching branch reach the empty else and are dropped
     * with no toast or event.
     */
    override fun handleRequest(action: Action) {
        when (action) {
            is VerifyCodeRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val phone = action.phone
                viewModelScope.launch {
                    // invokeSuspend runs inside the launch, and the phone number is passed on as
                    // received, with no check here.
                    SendVerifyCodeRequest(this@AuthViewModel, apiSource, phone).invokeSuspend()
                }
            }

            is RequestLogin2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val code = action.code
                val phone = action.phone
                viewModelScope.launch {
                    // Only the repository, phone and code are passed. Unlike most branches, no
                    // view model reference is passed here.
                    LoginRequestFlow(apiSource, phone, code)
                }

            }
            is RequestRefresh->{
                viewModelScope.launch(){
                    // The RefreshResultCode is discarded. The outcome reaches the UI only through
                    // the events and toasts that refreshToken itself sends.
                    refreshToken()
                }
            }
            is RequestHomeBanner->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    ListRequestCoroutine(this@AuthViewModel, apiSource).run()
                }
            }
            is RequestHomeGovNotice->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    HomeNoticeLoader(this@AuthViewModel, apiSource).load()
                }

            }
            is RequestHomeList->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    // Here 1 and 10 are fixed and only page comes from the action.
                    // RequestMedicationGuideList below passes 2 in the place of the 1.
                    ResourceFetchTask(this@AuthViewModel, apiSource,
                        1,page,10).run()
                }
            }

            is RequestMedicationGuideList->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    // suspendTokenPagedRequest is called directly in the launch, without
                    // this@AuthViewModel, and with 2 where RequestHomeList passes 1.
                    suspendTokenPagedRequest(apiSource,
                        2,page,10)
                }
            }
            is RequestArticleDetail->{

                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val articleId = action.articleId
                viewModelScope.launch {
                    RefreshTokenCoroutine(this@AuthViewModel, apiSource, articleId).refreshTokenAndFetch()
                }
            }

            is RequestLogout->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val type = action.type
                viewModelScope.launch {
                    // action.type goes to TokenRefreshFlow. This branch does not call clearSession
                    // itself.
                    TokenRefreshFlow(this@AuthViewModel, apiSource, type).run()
                }
            }
            is RequestGetConfig->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    UploadFileLambda(this@AuthViewModel, apiSource).invoke()
                }
            }

            is RequestIntroduce->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val introduction = action.any
                viewModelScope.launch {
                    ClassTypeLoader(this@AuthViewModel, apiSource, introduction).load()
                }
            }

            is RequestClassTreeList->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val classType = action.classType
                viewModelScope.launch {
                    // Inside launch, this is the launched CoroutineScope, not the view model,
                    // which is the first constructor argument. SearchPageLambda,
                    // PagedRequestLambda, DescribeFetchLambda and several other branches below use
                    // the same invoke(scope) pattern.
                    ClassInfoLoader(this@AuthViewModel, apiSource, classType)(this)
                }
            }

            is RequestSearchHistory->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    SearchHistoryLoader(this@AuthViewModel, apiSource).load()
                }
            }

            is RequestSearchData->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val keyword = action.keyword
                val page = action.page
                val pageSize = action.pageSize
                viewModelScope.launch {
                    // Most list branches pass a fixed 10 after page, but this one forwards
                    // action.pageSize together with keyword and page.
                    SearchPageLambda(this@AuthViewModel, apiSource, keyword, page, pageSize)(this)
                }
            }

            is RequestNotification->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    // page comes from the action and the 10 after it is fixed.
                    // RequestGovNotification below uses the same pair.
                    FetchPagedPatientsRequest(this@AuthViewModel, apiSource, page, 10).invokeSuspend()
                }
            }
            is RequestGovNotification->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    PagedRequestLambda(this@AuthViewModel, apiSource, page, 10)(this)
                }
            }

            is RequestNotificationDetail->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    PageFetchStep(this@AuthViewModel, apiSource, id).run()
                }
            }

            is RequestGovNotificationDetail->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    NotificationFetchCoroutine(this@AuthViewModel, apiSource,id).fetchNotifications()
                }
            }
            is RequestNotificationRead->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    DoctorIdRequestCoroutine(this@AuthViewModel, apiSource, id).run()
                }
            }

            is RequestNewsCount->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    NewsCountLoader(this@AuthViewModel, apiSource)()
                }
            }

            is DoctorListRequest->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val userId = action.userId
                val page = action.page
                val pageSize = action.pageSize
                viewModelScope.launch {
                    // userId, page and pageSize are all taken from the action, with no fixed
                    // numbers.
                    DoctorListLoader(this@AuthViewModel, apiSource, userId, page, pageSize).load()
                }
            }
            is RequestStudyHistory->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                val pageSize = action.pageSize
                viewModelScope.launch {
                    // studyLoader gets the repository, page and pageSize but no view model
                    // reference. classListLoader and examineLoader below are called the same way.
                    studyLoader(apiSource, page, pageSize)
                }
            }
            is RequestStudyComplete->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                val pageSize = action.pageSize
                viewModelScope.launch {
                    ClassCompleteUpdater(this@AuthViewModel, apiSource, page, pageSize).load()
                }
            }

            is RequestClassList->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                val page = action.page
                val pageSize = action.pageSize
                viewModelScope.launch {
                    classListLoader(apiSource, id, page, pageSize)
                }
            }
            is CurrentExamineRequest->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    FetchTokenRequest(this@AuthViewModel, apiSource).invokeSuspend()
                }
            }

            is CurrentExamineDetailRequest->{
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    CurrentExamineCoroutine(this@AuthViewModel, apiSource).fetchCurrentExamine()
                }
            }


            is RequestClassDetail -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    // The fixed 1 and 500 after id are not taken from the action.
                    ClassDetailLoader(this@AuthViewModel, apiSource, id,1,500).load()
                }
            }

            is RequestAnalysisTop -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    // 594 is a fixed argument, and no field of RequestAnalysisTop is read.
                    FetchTokenAndIdRequest(this@AuthViewModel, apiSource,594).invokeSuspend()
                }
            }
            is RequestClassRecord -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val courseId = action.courseId
                val materialId = action.materialId
                val studyTime = action.studyTime
                viewModelScope.launch {
                    // courseId, materialId and studyTime are forwarded in that order. Swapping two
                    // arguments of the same type would still compile.
                    TokenRequestFlow(this@AuthViewModel, apiSource,courseId,
                        materialId,studyTime).run()
                }
            }

            is DoctorDetailRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    DoctorDetailLoader(this@AuthViewModel, apiSource,id).load()
                }
            }

            is RequestPrescriptionList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    // 90 and 10 are fixed here, with only page from the action.
                    // RequestAnalysisShare, DoctorExperienceRequest and RequestPracticeList below
                    // each pass their own fixed number in the first slot.
                    PrescriptionListFlow(this@AuthViewModel, apiSource,
                        90,page,10).run()
                }
            }

            is RequestAnalysisShare -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    AnalysisShareLoader(this@AuthViewModel, apiSource,
                        79,page,10).load()
                }
            }

            is DoctorExperienceRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    ChunkFetchTask(this@AuthViewModel, apiSource,
                        80,page,10).run()
                }
            }

            is RequestSubmitFeedBack -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val type = action.type
                val describe = action.describe
                val pathJson = action.pathJson
                viewModelScope.launch {
                    // type, describe and pathJson are passed as received. pathJson is not parsed
                    // or checked in this branch.
                    DescribeFetchLambda(this@AuthViewModel, apiSource,type,
                        describe,pathJson)(this)
                }
            }

            is RequestPracticeList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    ResourceDownloadTask(this@AuthViewModel, apiSource,
                        73).run()
                }
            }

            is RequestDefaultPage -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val kind = action.kind
                val label = action.label
                viewModelScope.launch {
                    // kind and label come from the action in that order. RequestKeywordSearch
                    // below passes type and then keyword the same way.
                    AbiVersionCheckTask(this@AuthViewModel, apiSource,
                        kind,label).run()
                }
            }

            is RequestKeywordSearch -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val type = action.type
                val keyword = action.keyword
                viewModelScope.launch {
                    AbiTokenRequestFlow(this@AuthViewModel, apiSource,
                        type,keyword).run()
                }
            }
            is UserInfoRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    UserInfoLoader(this@AuthViewModel, apiSource)()
                }
            }

            is ExamineClassListRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                val page = action.page
                viewModelScope.launch {
                    examineLoader(apiSource,id,page,10)
                }
            }

            is RequestRegionList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                val level = action.level
                val token = action.token
                viewModelScope.launch {
                    // The token comes from the action here, unlike the other handlers.
                    LoadRegionsFlowLambda(id,
                        level,this@AuthViewModel,apiSource,token).invoke()
                }
            }

            is RequestModifyRegion2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val city = action.city
                val token = action.token
                val province = action.province
                val area = action.area
                val town = action.town
                val name = action.name
                viewModelScope.launch {
                    // Token is passed before the region parts. The order is name, province, city,
                    // area, then town.
                    NamedFetchLambda(apiSource,token,
                        name,province,city, area, town,this@AuthViewModel)(this)
                }
            }

            is RequestAiHistory -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    ProfileLoader(this@AuthViewModel, apiSource)(this)
                }
            }

            is RequestSendMessage -> {
                // No ApiRepository is built for this branch. ProfileSubmitCoroutine receives only
                // the view model and the five action fields.
                val imageUrl = action.imageUrl
                val sex = action.sex
                val age = action.age
                val text = action.text
                val type = action.type
                job = viewModelScope.launch {
                    ProfileSubmitCoroutine(this@AuthViewModel, imageUrl,sex,
                        age,text,type).run()
                }

            }

            is RequestAiImageChat -> {
                val age = action.age
                val imageUrl = action.imageUrl
                val gender = action.gender
                val symptom = action.symptom
                val type = action.type
                // This launch is not stored in job, unlike RequestSendMessage: it only emits
                // AiImageChatRequest, whose screen shows the placeholders and then sends
                // RequestSendMessage.
                viewModelScope.launch {
                    // The order differs from the field reads above: imageUrl, gender, age,
                    // symptom, then type.
                    SubmitFormRequest(this@AuthViewModel, imageUrl,gender,age,symptom,type).invoke()
                }
            }

            is RequestNewAiChat -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    ListRequestSuspend(this@AuthViewModel, apiSource).run()
                }
            }

            is RequestSubjectList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    SubjectListFlow(this@AuthViewModel, apiSource).run()
                }
            }

            is RequestRechargeVip2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val password = action.password
                viewModelScope.launch {
                    // action.password is the only field read, and it goes straight to
                    // suspendLoginRequest.
                    suspendLoginRequest(apiSource,password)
                }
            }

            is DoctorClassRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                val page = action.page
                viewModelScope.launch {
                    PagedRequestCoroutine(this@AuthViewModel, apiSource,id,page,10).run()
                }
            }

            is RequestPreparationAllClass -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    ClassLoader(this@AuthViewModel, apiSource,id).load()
                }
            }

            is RequestPreparationClassList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                val page = action.page
                viewModelScope.launch {
                    ClassListFetcher(apiSource,id,page,10)
                }
            }

            is RequestSwitchBottomBar -> {
                viewModelScope.launch {
                    // 3 is a fixed argument. No repository is created, since ItemRequestLambda
                    // gets only the number and the view model.
                    ItemRequestLambda(3, this@AuthViewModel)(this)
                }
            }

            is DownloadRequest -> {
                val callback = action.listener
                val url = action.url
                val file = action.file
                // This runs on Dispatchers.Default instead of viewModelScope's default main-thread
                // dispatcher, so DownloadToFile starts off the main thread. The constructor's last
                // argument and the second invoke argument are both null, and the launched scope is
                // passed first.
                viewModelScope.launch(Dispatchers.Default) {
                    DownloadToFile(callback, url, file, null).invoke(this, null)
                }
            }

            is RequestAvatarCertification -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    TokenRequestCoroutine(this@AuthViewModel, apiSource).run()
                }
            }

            is RequestGetQualificationInfo -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    TokenFetchSuspend(this@AuthViewModel, apiSource).run()
                }
            }

            is RequestCalculatePrice2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val allDose = action.allDose
                viewModelScope.launch {
                    // allDose is the only action field used.
                    CalculatePriceLoader(this@AuthViewModel, apiSource,allDose).load()
                }
            }

            is RequestGetWritepSetting -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    SettingLoader(this@AuthViewModel, apiSource).load()
                }
            }

            is WritePrescriptionRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    TokenFetchStep(this@AuthViewModel, apiSource).run()
                }
            }

            is RequestPatientList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    PatientListLoader(this@AuthViewModel, apiSource,page,10).load()
                }
            }

            is RequestSetWritepSetting2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val bonus = action.bonus
                val sign = action.sign
                val amount = action.amount
                viewModelScope.launch {
                    // The constructor takes amount, bonus, sign, which is not the order the fields
                    // are read in above.
                    SignedPageLoader(this@AuthViewModel, apiSource,amount,bonus,sign)(this)
                }
            }

            is RequestSubmitCertification2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val avatarUrl = action.avatarUrl
                val name = action.name
                val org = action.org
                val academic = action.academic
                val idcard = action.idcard
                val idcardFrontUrl = action.idcardFrontUrl
                val idcardBackUrl = action.idcardBackUrl
                val certificationUrl = action.certificationUrl
                val locationUrl = action.locationUrl
                viewModelScope.launch {
                    // The nine certification fields go to CertificationSubmitter in this exact
                    // order. Swapping two of the same type would compile but send the wrong
                    // values.
                    CertificationSubmitter(this@AuthViewModel, apiSource,avatarUrl,
                        name, org,academic,idcard,
                        idcardFrontUrl,idcardBackUrl,
                        certificationUrl,locationUrl)(this)
                }
            }

            is CreatePatientRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val name = action.name
                val age = action.age
                val sex = action.sex
                val phone = action.phone
                val idcard = action.idcard
                viewModelScope.launch {
                    // The order is name, age, sex, phone, idcard, and the loader is invoked with
                    // no scope argument, unlike the invoke(this) branches.
                    PhoneBindingLoader(this@AuthViewModel, apiSource,name, age,
                        sex,phone,idcard)()
                }
            }

            is RequestAiCheck2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                job = viewModelScope.launch {
                    suspendTokenRequest(apiSource)
                }
            }

            is RequestGetCertification -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    TokenLoader(this@AuthViewModel, apiSource)(this)
                }
            }

            is RequestUpdateAiCheck -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    // Only action.id is passed. The call is fetch() on the constructed object, not
                    // an invoke.
                    TokenFlowFetcher(this@AuthViewModel, apiSource,id).fetch()
                }
            }

            is RequestSearchMedical -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val name = action.name
                viewModelScope.launch {
                    // The search name is passed unchanged, and the loader is invoked with no scope
                    // argument.
                    MedicalSearchLoader(this@AuthViewModel, apiSource, name)()
                }
            }

            is RequestSearchPatientList -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val keyword = action.name
                val page = action.page
                val pageSize = action.pageSize
                viewModelScope.launch {
                    // page and pageSize come first here, before the view model and repository. The
                    // keyword is read from action.name.
                    DetailFetchCoroutine(page, pageSize, this@AuthViewModel, apiSource,keyword).fetchDetail()
                }
            }

            is RequestCreateAiCheck -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                viewModelScope.launch {
                    LoadAiCheckLambda(this@AuthViewModel, apiSource).invoke()
                }
            }

            is RequestCreateMedicalOrder2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val patientId = action.patientId
                val inquiryId = action.inquiryId
                val totalDosage = action.totalDosage
                val medicalAdvice = action.medicalAdvice
                viewModelScope.launch {
                    // patientId, inquiryId, totalDosage and medicalAdvice are forwarded in that
                    // order, with no checks here.
                    MedicalAdviceRequestSuspend(this@AuthViewModel, apiSource,patientId, inquiryId,
                        totalDosage,medicalAdvice).run()
                }
            }

            is WritePrescriptionRecordRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val page = action.page
                viewModelScope.launch {
                    // page comes from the action, and the 10 after it is fixed.
                    RangeRequestCoroutine(this@AuthViewModel, apiSource,
                        page,10).run()
                }
            }

            is PrescriptionRecordDetailRequest -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val id = action.id
                viewModelScope.launch {
                    PrescriptionDetailLoader(this@AuthViewModel, apiSource,id).load()
                }
            }

            is RequestShowLoading -> {
                viewModelScope.launch {
                    // ConfigSyncer here and ResetStep below get only the view model. These two
                    // branches build no repository.
                    ConfigSyncer(this@AuthViewModel)(this)
                }
            }

            is DismissLoadingRequest -> {
                viewModelScope.launch {
                    ResetStep(this@AuthViewModel).run()
                }
            }

            is RequestAiMedicalRecord2 -> {
                val apiSource = ApiRepository(ApiClientFactory.apiService)
                val json = action.json
                viewModelScope.launch {
                    // action.json is passed through unchanged and is not parsed in this branch.
                    TokenJsonRequestSuspend(this@AuthViewModel, apiSource, json).run()
                }
            }

            else -> {}
        }
    }


}
