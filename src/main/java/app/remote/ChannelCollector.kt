package app.remote

import app.ui.ActionDispatcher
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun BaseViewModel<*>.collectEffects() {
    // consumeAsFlow can be collected only once, and it consumes the channel it reads.
    val channel = effects.consumeAsFlow()
    channel.collect(ActionDispatcher(5, this))
}
