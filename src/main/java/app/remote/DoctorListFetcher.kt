/*
 * Parses each collected HTTP body with Moshi as ResponseBeanDoctorList and, only when
 * checkResponse accepts its code and message, emits the doubly nested data.data as a
 * ResponseDoctorList; exceptions during parsing or checking become an ErrorState event.
 */
package app.remote

import com.ixnerix.yxt.bean.ResponseBeanDoctorList
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class DoctorListFetcher(
    private val viewModel: AuthViewModel,
    private val id: String,
    private val page: String,
    private val pageSize: String
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        viewModel.emitEvent(StatePair.second)
        val res = (value as ResponseBody).string()
        try {
            // A body of JSON null makes fromJson return null, so the !! throws and the catch turns
            // it into ErrorState.
            val data =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(
                    ResponseBeanDoctorList::class.java
                ).fromJson(res)!!

            // stop here when checkResponse rejects the response
            if (!viewModel.checkResponse(
                    data.code,
                    data.message,
                    LaunchAction(viewModel, id, page, pageSize, 1)
                )
            ) return

            viewModel.emitResponse(ResponseDoctorList(data.data.data))
        } catch (e: Exception) {
            viewModel.emitEvent(ErrorState(e.toString()))
        }

    }

}
