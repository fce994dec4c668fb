package app.ui

import app.databinding.PrescriptionListBinding
import app.text.StringUtils2

suspend fun PrescriptionListFragment.regionTitleCoroutine() {
    // Throws if load() returns null.
    val regionName = footerAdapter.load()!!.regionName
    // A blank name shows "全国" instead.
    if (StringUtils2.isBlank(regionName)) {
        (binding!! as PrescriptionListBinding).tvRegion.setText("全国")
    } else {
        (binding!! as PrescriptionListBinding).tvRegion.setText(regionName)
    }
    (binding!! as PrescriptionListBinding).tvRegion.setOnLongClickListener(CopyOnLongClickListener(regionName))
}
