package app.ui

suspend fun loadList(owner: PatientDetailFragment2) {
    // getRecordList runs only inside the block handed to cancelAndLaunch.
    owner.cancelAndLaunch {
         owner.getRecordList()
    }
}
