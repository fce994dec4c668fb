package app.support

/**
 * App-wide flag of the AI chat: set once an image chat (AI tongue check) has started.
 */
object AiChatFlags {
    @JvmField
    var isChatStarted = false
}
