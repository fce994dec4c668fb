package app.remote

import com.ixnerix.yxt.bean.ResponseSubjectList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class SubjectListCollector(
    private val repository: AuthViewModel
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        handleSubjects(value)
    }
    private suspend fun handleSubjects(e: ResponseBody) {
        repository.emitState(LoadingComplete)
        val json = e.string()
        try {
            val model = JsonUtils.fromJson(ResponseSubjectList::class.java, json)
            if(!repository.checkResponse(model.code.toInt(),model.message, ViewModelLaunchTask(repository,15))) return

            repository.emitResponse(ResponseSubjectList2(model.data))
        } catch (error: Exception) {
            repository.emitState(ErrorState(error.toString()))
        }
    }
}
