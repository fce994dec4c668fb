/*
 * Collects the view model's state into UiEventHandler(6, this fragment).
 */
package app.ui

import app.ui.launch.UiEventHandler

suspend fun WebViewFragment3.observeFlowCoroutine2() {
    viewModel.value.state.collect(UiEventHandler(6, this))
}
