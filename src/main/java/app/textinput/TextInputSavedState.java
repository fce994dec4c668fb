/*
 * Saved view state for a TextInputLayout that carries an error text and an end-icon checked flag
 * on top of the base saved state.
 */
package app.textinput;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import creators.DetailCoroutine;
import savedstate.SavedStateBase;

public final class TextInputSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new DetailCoroutine(19);
    public CharSequence error;
    public boolean endIconChecked;

    /**
     * Reads in the same order writeToParcel writes: the base state, then the error, then the flag
     * as an int, where only 1 means true.
     */
    public TextInputSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        endIconChecked = parcel.readInt() == 1;
    }

    @Override
    public final String toString() {
        // Lists only the error; endIconChecked is not printed.
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + error + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(error, parcel, i);
        parcel.writeInt(endIconChecked ? 1 : 0);
    }

    /**
     * error stays null and endIconChecked stays false until the caller assigns them.
     */
    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }
}
