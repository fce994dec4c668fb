package app.ui

import com.bumptech.glide.c_2

suspend fun fetchPatientData(fragment: PatientDietFragment) {
    // Suspends until c_2.T returns; the lambda receives this fragment and null.
    c_2.T(fragment, RefreshDataSuspendLambda(fragment, null))
}
