package app.remote

import V4.C_2
import Y4.A_2
import Y4.p_2
import Y4.r_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn

class TokenRefreshFlow(
    private val repository: AuthViewModel,
    private val api: ApiRepository,
    private val mode: Int
) {
    suspend fun CoroutineScope.run() {
        val user = repository.getUserDataSource().getUser()
        val access = user.accessToken
        val refresh = user.refreshToken
        val deviceId = DeviceIdUtils.getUniqueDeviceId()
        val version = AppUtils.getAppVersionName()
        val platform = "Android"

        val upstream = A_2(
            SaveAddressCoroutine(api, access, deviceId, version, platform, refresh, mode)
        ).flowOn(C_2.b)
        val completed = p_2(FirstResultSender(repository), upstream)
        val withError = r_2(completed, ErrorCatchingLambda(5, repository))
        withError.collect(BeanCollector(repository, mode))
    }
}
