package app.remote

import com.squareup.moshi.Moshi
import com.ixnerix.yxt.bean.ResponseBeanClassList
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

internal class ClassListResponseCollector(
    private val repository: AuthViewModel,
    private val grade: Int,
    private val subject: Int,
    private val page: Int
) : FlowCollector<ResponseBody> {
    override suspend fun emit(value: ResponseBody) {
        collectClassList(value)
    }

    private suspend fun collectClassList(value: ResponseBody) {
        // Hiding progress comes first, so every outcome below leaves it hidden.
        repository.emit(HideProgress)
        val data = value.string()
        try {
            val parser = Moshi.Builder().build()
            val bean = parser.adapter(ResponseBeanClassList::class.java)
                .fromJson(data)!!
            // checkResponse receives a HomeScreenUiState built from the same grade, subject and
            // page. When it returns false, nothing is posted.
            if (!AuthViewModel.checkResponse(
                    repository,
                    bean.code,
                    bean.message,
                    HomeScreenUiState(repository, grade, subject, page, 8)
                )
            ) {
                return
            }
            // A null list is posted as an empty list, so observers never receive null.
            if (bean.data.data == null) {
                repository.postEvent(PreparationClassListResponse(emptyList()))
            } else {
                repository.postEvent(PreparationClassListResponse(bean.data.data))
            }
        } catch (e: Exception) {
            repository.emit(ErrorState(e.toString()))
        }
    }
}
