/*
 * Sends the held action into the owner's effects channel when start is called.
 */
package app.remote

class FlowStarter(private val owner: BaseViewModel, private val action: Action) {
    suspend fun start() { owner.effects.send(action) }
}
