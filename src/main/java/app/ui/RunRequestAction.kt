package app.ui

class RunRequestAction(private val owner: AiChatFragment) {
    suspend operator fun invoke() {
        // Each call builds a new ReportLoadCoroutine for the same owner.
        com.bumptech.glide.c_2.T(owner, ReportLoadCoroutine(owner))
    }
}
