/*
 * Parses each subject list body with Gson and checks its code and message through checkResponse
 * with a ViewModelLaunchTask. The data is emitted wrapped in ResponseSubjectList2 only when that
 * check passes.
 */
package app.remote

import com.blankj.utilcode.util.GsonUtils
import com.ixnerix.yxt.bean.ResponseSubjectList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class SubjectListCollector(
    private val repository: AuthViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        handleSubjects(value as ResponseBody)
    }
    private suspend fun handleSubjects(e: ResponseBody) {
        repository.emitEvent(StatePair.second)
        val json = e.string()
        try {
            val model = GsonUtils.fromJson(json, ResponseSubjectList::class.java)
            // The code is converted with toInt, so a code that is not numeric throws and ends in
            // the ErrorState branch.
            if(!repository.checkResponse(model.code.toInt(),model.message, ViewModelLaunchTask(repository,15))) return

            repository.emitResponse(ResponseSubjectList2(model.data))
        } catch (error: Exception) {
            repository.emitEvent(ErrorState(error.toString()))
        }
    }
}
