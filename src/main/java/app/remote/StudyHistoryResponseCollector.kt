package app.remote

import W0.c_2
import com.ixnerix.yxt.bean.ResponseStudyHistory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class StudyHistoryResponseCollector(
    private val repository: AuthViewModel,
    private val studentId: String,
    private val courseId: String
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        collectStudyHistory(value)
    }

    private suspend fun collectStudyHistory(value: ResponseBody) {
        // Progress is hidden before the body is read and parsed.
        repository.emit(HideProgress)
        val data = value.string()
        try {
            // A null parse result throws here and is reported as ErrorState below.
            val bean = c_2.a(ResponseStudyHistory::class.java, data)!!
            var message: String
            // If toInt fails, the exception is caught below and becomes ErrorState.
            val codeValue = bean.code.toInt()
            message = bean.message
            // checkResponse receives a RoutedNameLambda carrying studentId and courseId. When it
            // returns false, nothing is posted.
            if (!AuthViewModel.checkResponse(
                    repository,
                    codeValue,
                    message,
                    RoutedNameLambda(
                        1,
                        repository,
                        studentId,
                        courseId
                    )
                )
            ) {
                return
            }
            val historyItems = bean.data.data
            repository.postEvent(ResponseLearningHistory(historyItems))
        } catch (e: Exception) {
            repository.emit(ErrorState(e.toString()))
        }
    }
}
