package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import net.ApiRepository
import app.net.LoadDoctorInfo

class ProfileLoader(private val viewModel: AuthViewModel, private val repository: ApiRepository)
    : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.getUserDataSource().getToken()
        val loadInfoTask = LoadDoctorInfo(repository, token)
        // AiChatResponseCollector parses this response as ResponseAiMessage. Only the
        // LoadDoctorInfo call runs on Dispatchers.IO.
        flow(loadInfoTask).flowOn(Dispatchers.IO)
            .onStart(SuspendSessionEmitter(viewModel))
            .catch(ErrorEmitter(1, viewModel))
            .collect(AiChatResponseCollector(viewModel))
    }
}
