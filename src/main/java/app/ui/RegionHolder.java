package app.ui;

/**
 * Holds the region picker fragment for the region list's row clicks (ClickDispatcher kind 18).
 */
public final class RegionHolder {
    public final RegionPickerFragment fragment;

    public RegionHolder(RegionPickerFragment regionPickerFragment) {
        this.fragment = regionPickerFragment;
    }
}
