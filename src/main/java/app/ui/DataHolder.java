/*
 * Holds one DoctorCaseFragment reference, set once by the constructor.
 */
package app.ui;

public final class DataHolder {
	public final DoctorCaseFragment wrapped;

	public DataHolder(DoctorCaseFragment wrapped) {
		this.wrapped = wrapped;
	}
}
