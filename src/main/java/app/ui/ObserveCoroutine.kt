/*
 * Collects the view model's state into UiEventHandler(1, this fragment).
 */
package app.ui

import app.ui.launch.UiEventHandler

suspend fun AiChatFragment.observeCoroutine() {
    getViewModel().state.collect(UiEventHandler(1, this))
}
