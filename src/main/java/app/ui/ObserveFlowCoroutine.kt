/*
 * Feeds the view model's state into UiEventHandler(29, this fragment).
 */
package app.ui

import app.ui.launch.UiEventHandler

/** 收集视图模型的状态流，直至协程取消。 */
suspend fun SearchFragment2.observeFlowCoroutine() {
    viewModel.value.state.collect(UiEventHandler(29, this))
}
