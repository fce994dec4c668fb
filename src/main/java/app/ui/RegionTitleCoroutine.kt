/*
 * Sets the region label from the latest stored user's region name, or a fixed fallback text when
 * blank, and adds a long-press listener built from the name.
 */
package app.ui

import app.databinding.PrescriptionListBinding
import app.userdb.TokenProvider

suspend fun PrescriptionListFragment.regionTitleCoroutine() {
    // Throws if no user is stored.
    val regionName = TokenProvider().loadLatestUser()!!.regionName
    if (regionName.isBlank()) {
        (binding!! as PrescriptionListBinding).tvRegion.setText("全国")
    } else {
        (binding!! as PrescriptionListBinding).tvRegion.setText(regionName)
    }
    (binding!! as PrescriptionListBinding).tvRegion.setOnLongClickListener(CopyOnLongClickListener(regionName))
}
