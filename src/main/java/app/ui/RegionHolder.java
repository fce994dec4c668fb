package app.ui;

import adapter.RegionItemListener;

/**
 * Holds the region picker fragment for RegionItemListener callbacks.
 */
public final class RegionHolder implements RegionItemListener {
    public final RegionPickerFragment fragment;

    public RegionHolder(RegionPickerFragment regionPickerFragment) {
        this.fragment = regionPickerFragment;
    }
}
