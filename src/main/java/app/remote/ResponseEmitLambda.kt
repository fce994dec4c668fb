package app.remote

import kotlinx.coroutines.flow.FlowCollector

class ResponseEmitLambda(
	val caller: AuthViewModel
) : suspend (FlowCollector<*>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<*>) {
		// The collector is ignored; only the loading state reaches the caller.
		caller.emitEvent(LoadingState())
	}
}
