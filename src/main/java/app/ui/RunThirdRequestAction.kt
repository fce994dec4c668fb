package app.ui

class RunThirdRequestAction(private val owner: PrescriptionDetailFragment) {
    suspend operator fun invoke() {
        // Each call builds a new LaunchCoroutine for the same owner.
        com.bumptech.glide.c_2.T(owner, LaunchCoroutine(owner))
    }
}
