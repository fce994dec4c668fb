/*
 * Reads the token from the view model's user data source and runs fetchFiltered with it, the leak
 * id, data id and ABI flag on the IO dispatcher. Completion, successful or not, emits
 * StatePair.second before catch hands errors to ErrorEmitter, and values reach
 * VersionCheckCollector.
 */
package app.remote

import android.os.Build
import app.net.ApiRepository
import app.net.fetchFiltered
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class AbiTokenRequestFlow(private val p: AuthViewModel, private val r: ApiRepository, private val leakId: Int, private val dataId: String) {

    suspend fun run() {
        val abioId = p.userDataSource.getToken()
        // True when the device lists arm64-v8a among its supported ABIs.
        val arm64 = Build.SUPPORTED_ABIS.contains("arm64-v8a")

        flow { fetchFiltered(r, abioId, leakId, dataId, arm64) }.flowOn(Dispatchers.IO)
            .onCompletion { p.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, p))
            .collect(VersionCheckCollector(leakId, p, dataId))
    }

}
