/*
 * Runs a version check for the given code and version: it reads the stored token, notes whether
 * the device supports arm64-v8a, and calls fetchFiltered on the IO dispatcher. SessionRefresher
 * runs before the call starts, upstream failures go to ErrorEmitter, and collected values go to
 * VersionCheckHandler.
 */
package app.remote

import android.os.Build
import app.net.ApiRepository
import app.net.fetchFiltered
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AbiVersionCheckTask(
    private val viewModel: AuthViewModel,
    private val repository: ApiRepository,
    private val code: Int,
    private val version: String,
) {
    suspend fun run() {
        val token = this.viewModel.userDataSource.getToken()
        val isOpt = Build.SUPPORTED_ABIS.contains("arm64-v8a")
        // flowOn moves only the request block onto IO, and catch sees failures from the request
        // and onStart but not from the handler.
        flow { fetchFiltered(repository, token, code, version, isOpt) }.flowOn(Dispatchers.IO)
            .onStart(SessionRefresher(this.viewModel))
            .catch(ErrorEmitter(8, this.viewModel))
            .collect(
                VersionCheckHandler(
                    this.code,
                    this.viewModel,
                    this.version,
                )
            )
    }
}
