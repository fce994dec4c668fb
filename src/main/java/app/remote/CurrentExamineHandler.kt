package app.remote

import app.flow.FlowCollector
import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanCurrentExamine
import okhttp3.ResponseBody

class CurrentExamineHandler(
    private val repository: AuthViewModel,
) : FlowCollector<ResponseBody> {

    override suspend fun emit(value: ResponseBody) {
        parseCurrentExamine(value)
    }

    private suspend fun parseCurrentExamine(it: ResponseBody) {
        // EmptyCollectorContext is sent before parsing, even if the parse later fails.
        repository send EmptyCollectorContext
        // This read sits outside the try, so a read error propagates to the caller.
        val string = it.string()
        try {
            val responseCurrentExamine = Moshi.Builder().build()
                .adapter(ResponseBeanCurrentExamine::class.java)
                .fromJson(string)!!
            // A false result returns early, with no delivery and no ErrorState.
            if (!AuthViewModel.checkResponse(
                    repository,
                    responseCurrentExamine.code,
                    responseCurrentExamine.message,
                    ViewModelLaunchTask(repository, 5),
                )
            ) return

            val item = ResponseExamineDetail(
                responseCurrentExamine.data,
            )
            repository deliver item
        } catch (e: Exception) {
            repository send ErrorState(e.toString())
        }
    }
}
