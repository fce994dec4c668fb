/*
 * Bundles a SectionViewHolder with a PrescriptionRecordAdapter held as its listener, so the two
 * travel together as one value.
 */
package app.adapter;

public final class HolderListenerPair {
    public final SectionViewHolder holder;
    public final PrescriptionRecordAdapter listener;

    public HolderListenerPair(SectionViewHolder holder, PrescriptionRecordAdapter listener) {
        this.holder = holder;
        this.listener = listener;
    }
}
