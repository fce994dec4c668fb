/*
 * Reads the token from the view model's user data source and runs uploadRecord with it, page, size
 * and upload type on the IO dispatcher. Completion, successful or not, emits StatePair.second
 * before catch passes errors to ErrorEmitter; values reach BeanResponseCollector.
 */
package app.remote

import app.net.ApiRepository
import app.net.uploadRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class TokenRequestFlow(private val p: AuthViewModel, private val r: ApiRepository, private val page: Int, private val size: Int, private val uploadType: Int) {

    suspend fun run() {
        val tok = p.userDataSource.getToken()
        flow { uploadRecord(r, tok, page, size, uploadType) }.flowOn(Dispatchers.IO).onCompletion { p.emitEvent(StatePair.second) }
            .catch(ErrorEmitter(23, p))
            .collect(BeanResponseCollector(p, page, size, uploadType))
    }

}
