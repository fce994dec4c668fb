package app.ui

suspend fun firstLoad(owner: ConsultListFragment) {
    // handleFirstLoad runs only inside the block handed to cancelAndLaunch.
    owner.cancelAndLaunch {
         owner.handleFirstLoad()
    }
}
