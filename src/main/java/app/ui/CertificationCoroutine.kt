package app.ui

suspend fun certification(owner: WritePrescriptionFragment) {
    // loadPatientList runs only inside the block handed to cancelAndLaunch.
    owner.cancelAndLaunch {
         owner.loadPatientList()
    }
}
