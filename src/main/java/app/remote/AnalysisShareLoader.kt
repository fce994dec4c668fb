/*
 * Builds a cold flow for the analysis share request and collects it at once, so the token is read
 * once per load call.
 */
package app.remote

import app.net.ApiRepository
import app.net.submitThreeCodes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

// Runs the analysis share request with the current token and hands the response to the collector.
class AnalysisShareLoader(
    private val viewModel: AuthViewModel,
    private val dataSource: ApiRepository,
    private val reportType: Int,
    private val dateFrom: Int,
    private val dateTo: Int
) {

    suspend fun load() {
        val token = viewModel.userDataSource.getToken()
        // flowOn moves only the request upstream onto the IO dispatcher; the start action and the
        // collector still run in the caller's context.
        val flow = flow { submitThreeCodes(this, dataSource, token, reportType, dateFrom, dateTo) }.flowOn(Dispatchers.IO)
        val completion = ResultEmitSuspendSecond(viewModel)
        val completed = flow.onStart(completion)
        val errorHandler = ErrorEmitter(3, viewModel)
        // Catch sits after onStart, so failures of the start action or the request reach
        // ErrorEmitter, but collector exceptions do not.
        val handled = completed.catch(errorHandler)
        val collector = AnalysisShareCollector(viewModel, reportType, dateFrom, dateTo)
        handled.collect(collector)
    }
}
