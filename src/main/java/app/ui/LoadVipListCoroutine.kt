package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun PrescriptionRecordListFragment.repeatVipListWhileStarted(
    owner: PrescriptionRecordListFragment
) {
    // The job restarts on each STARTED and is cancelled when the fragment stops.
    owner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        ScopeLaunchJob(owner))
}
