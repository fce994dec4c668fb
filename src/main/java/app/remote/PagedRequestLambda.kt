/*
 * Runs a paged notice request when invoked. It reads the token first, builds a flow around
 * fetchPagedListCoroutine, and hands each emitted value to a NoticeCollector for the same page and
 * page size.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.net.ApiRepository
import app.net.fetchPagedListCoroutine

class PagedRequestLambda(
	val caller: AuthViewModel,
	val api: ApiRepository,
	val page: Int,
	val pageSize: Int
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(p1: CoroutineScope) {
		val token = caller.userDataSource.getToken()
		// flowOn moves only the builder to the IO dispatcher. onStart emits LoadingState before
		// the builder runs, catch turns builder failures into an ErrorState, and the collector
		// runs in the invoking coroutine's context.
		flow { fetchPagedListCoroutine(api, token, page, pageSize) }
			.flowOn(Dispatchers.IO)
			.onStart { caller.emitEvent(LoadingState()) }
			.catch { e -> caller.emitEvent(ErrorState(e.toString())) }
			.collect(NoticeCollector(caller, page, pageSize))
	}
}
