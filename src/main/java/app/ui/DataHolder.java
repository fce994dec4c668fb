package app.ui;

import app.adapter.AdapterCallback;

/**
 * Only holds the fragment it was built with and adds no methods of its own.
 */
public final class DataHolder implements AdapterCallback {
	public final DoctorCaseFragment wrapped;

	public DataHolder(DoctorCaseFragment wrapped) {
		this.wrapped = wrapped;
	}
}
