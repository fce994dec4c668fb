package app.ui

suspend fun reload(owner: ListFragment4) {
    // launchDiagnosis runs only inside the block handed to cancelAndLaunch.
    owner.cancelAndLaunch {
         owner.launchDiagnosis()
    }
}
