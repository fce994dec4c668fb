/*
 * Handles a study-history ResponseBody for one student and course: it posts StatePair.second,
 * parses the body with Gson into ResponseStudyHistory, and runs checkResponse with a
 * RoutedNameLambda for the same student and course. It posts the history items as
 * ResponseLearningHistory only when checkResponse returns true.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseStudyHistory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class StudyHistoryResponseCollector(
    private val repository: AuthViewModel,
    private val studentId: String,
    private val courseId: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collectStudyHistory(value as ResponseBody)
    }

    private suspend fun collectStudyHistory(value: ResponseBody) {
        repository.emitEvent(StatePair.second)
        val data = value.string()
        try {
            // A null parse result fails the !! assertion and is reported through the catch as an
            // ErrorState.
            val bean = GsonUtils.fromJson(data, ResponseStudyHistory::class.java)!!
            var message: String
            val codeValue = bean.code.toInt()
            message = bean.message
            if (!repository.checkResponse(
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
                // Returning here posts nothing, not even an ErrorState.
                return
            }
            val historyItems = bean.data.data
            repository.emitResponse(ResponseLearningHistory(historyItems))
        } catch (e: Exception) {
            repository.emitEvent(ErrorState(e.toString()))
        }
    }
}
