package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import net.ApiRepository
import app.net.UpdateAvatarCoroutine

class AvatarUploader(private val viewModel: AuthViewModel, private val repository: ApiRepository, private val avatar: String)
    : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val token = viewModel.getUserDataSource().getToken()
        // Here avatar comes before token. The same avatar is also passed to the collector for its
        // failure path.
        val avatarTask = UpdateAvatarCoroutine(repository, avatar, token)
        // catch covers only the upload and onStart; exceptions from BeanResponseCollector2 reach
        // the caller.
        flow(avatarTask).flowOn(Dispatchers.IO)
            .onStart(SuspendRefreshEmitter(viewModel))
            .catch(ErrorCatchingLambda(7, viewModel))
            .collect(BeanResponseCollector2(viewModel, avatar))
    }
}
