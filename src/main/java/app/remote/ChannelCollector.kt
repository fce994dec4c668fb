/*
 * Feeds each item of the effects channel to handleRequest until the channel closes; the channel
 * can be collected only once.
 */
package app.remote

import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun BaseViewModel.collectEffects() {
    val channel = effects.consumeAsFlow()
    channel.collect { handleRequest(it) }
}
