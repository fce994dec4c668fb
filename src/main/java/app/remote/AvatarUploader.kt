package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.updateAvatarCoroutine

class AvatarUploader(private val viewModel: AuthViewModel, private val repository: ApiRepository, private val avatar: String)
    : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.userDataSource.getToken()
        // Here avatar comes before token. The same avatar is also passed to the collector for its
        // failure path.
        // catch covers only the upload and onStart; exceptions from BeanResponseCollector2 reach
        // the caller.
        flow { updateAvatarCoroutine(repository, avatar, token) }.flowOn(Dispatchers.IO)
            .onStart { viewModel.suspendRefreshEmitter() }
            .catch(ErrorCatchingLambda(7, viewModel))
            .collect(BeanResponseCollector2(viewModel, avatar))
    }
}
