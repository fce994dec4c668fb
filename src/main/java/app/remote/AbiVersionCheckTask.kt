package app.remote

import android.os.Build
import app.net.ApiRepository

class AbiVersionCheckTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val code: Int,
    private val version: String,
) {
    suspend fun run() {
        val token = this.viewModel.getUserDataSource().getToken() as String
        // This is true only when the device lists arm64-v8a among its supported ABIs, and it is
        // sent with the check.
        val isOpt = Build.SUPPORTED_ABIS.contains("arm64-v8a")
        // VersionCheckHandler gets the same code and version that were sent in the request.
        Y4.r_2(
            Y4.p_2(
                SessionRefresher(this.viewModel),
                M4.e_2.e(
                    this.repository.checkVersionLiveData(
                        token,
                        this.code,
                        this.version,
                        isOpt
                    ),
                    V4.C_2.b
                )
            ),
            ErrorEmitter(8, this.viewModel)
        ).a(
            VersionCheckHandler(
                this.code,
                this.viewModel,
                this.version,
            )
        )
    }
}
