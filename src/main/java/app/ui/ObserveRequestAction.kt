package app.ui

class ObserveRequestAction(private val owner: PatientListFragment) {
    suspend operator fun invoke() {
        // Each call builds a new LaunchContinuation2 for the same owner.
        com.bumptech.glide.c_2.T(owner, LaunchContinuation2(owner))
    }
}
