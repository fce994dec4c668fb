/*
 * Loads the latest stored user and gathers its access and refresh tokens with the device id, app
 * version and platform. These are passed with the mode to saveAddressCoroutine inside an IO flow.
 * On start the first result sender fires, errors go to ErrorCatchingLambda, and the output is
 * collected by a BeanCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.saveAddressCoroutine
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class TokenRefreshFlow(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
    private val mode: Int
) {
    suspend fun run() {
        // The non-null assertion makes a missing stored user throw here, before any flow is built,
        // so ErrorCatchingLambda never sees that failure.
        val user = repository.userDataSource.loadLatestUser()!!
        val access = user.accessToken
        val refresh = user.refreshToken
        val deviceId = DeviceUtils.getUniqueDeviceId()
        val version = AppUtils.getAppVersionName()
        val platform = "Android"

        val upstream = flow {
            saveAddressCoroutine(api, access, deviceId, version, platform, refresh, mode)
        }.flowOn(Dispatchers.IO)
        val completed = upstream.onStart { repository.firstResultSender() }
        val withError = completed.catch(ErrorCatchingLambda(5, repository))
        withError.collect(BeanCollector(repository, mode))
    }
}
