/*
 * A Parcelable that adds no fields of its own: writing and parcel reading go through
 * ParcelableBase, and CREATOR is a ParcelCreators built with 24. describeContents reports no file
 * descriptors.
 */
package app.parcel;

import creators.ParcelCreators;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemB extends ParcelableBase
{
	public static final Parcelable.Creator<ParcelableItemB> CREATOR;
	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(final Parcel parcel, final int n) {
		super.writeToParcel(parcel, n);
	}
	static {
		CREATOR = (Parcelable.Creator)new ParcelCreators(24);
	}
	
	public ParcelableItemB()
	{
	}

	public ParcelableItemB(final Parcel parcel)
	{
		super(parcel);
	}
}
