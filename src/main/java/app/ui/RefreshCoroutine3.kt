package app.ui

suspend fun refresh(owner: PatientListFragment2) {
    // refresh runs only inside the block handed to cancelAndLaunch.
    owner.cancelAndLaunch {
         owner.refresh()
    }
}
