package app.ui

suspend fun secondLoad(owner: PagedListFragment3) {
    // handleSecondLoad runs only inside the block handed to cancelAndLaunch.
    owner.cancelAndLaunch {
         owner.handleSecondLoad()
    }
}
