/*
 * Suspend flow block that only sends a LoadingState event to the view model.
 */
package app.remote

import kotlinx.coroutines.flow.FlowCollector

class AccountSyncer(private val viewModel: AuthViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        viewModel.emitEvent(LoadingState())
    }
}
