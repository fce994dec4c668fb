/*
 * An InputFilter that lets typed or pasted text through unchanged unless it holds a digit; in that
 * case the whole insertion is replaced by an empty string, so none of it is entered.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;

/**
 * mode only tells the owner screens apart (0 the patient form, 1 the AI check form, others the
 * address form). All three branches filter the same way.
 */
public final class DigitsInputFilter implements InputFilter {
    public final int mode;

    public DigitsInputFilter(int i) {
        this.mode = i;
    }

    // Rejects any input that contains a digit.
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // mode only picks the branch; it does not change what is accepted.
        int i5 = this.mode;
        // The empty replacement returned when a digit is found, which drops the entire insertion
        // rather than only the digits.
        String str = "";
        int i6 = 0;
        switch (i5) {
            case 0:
                // Fails fast if the framework passes a null source.
                Intrinsics.checkNotNull(charSequence);
                while (true) {
                    // Scans the whole charSequence from index 0, not only the i..i2 range. The
                    // first digit sets charSequence to null and stops the scan. Character.isDigit
                    // also counts non-ASCII digits. For example, "ab3c" finds a digit at index 2
                    // and returns "", while "abc" runs to the end and returns the source itself.
                    // Empty input skips the loop and is returned as is.
                    if (i6 < charSequence.length()) {
                        if (Character.isDigit(charSequence.charAt(i6))) {
                            charSequence = null;
                            break;
                        } else {
                            i6++;
                        }
                    } else {
                        break;
                    }
                }
                if (charSequence == null) {
                    return str;
                }
                return charSequence;
            // Same scan and result as case 0.
            case 1:
                Intrinsics.checkNotNull(charSequence);
                while (true) {
                    if (i6 < charSequence.length()) {
                        if (Character.isDigit(charSequence.charAt(i6))) {
                            charSequence = null;
                            break;
                        } else {
                            i6++;
                        }
                    } else {
                        break;
                    }
                }
                if (charSequence == null) {
                    return str;
                }
                return charSequence;
            // Any mode other than 0 or 1 lands here, with the same scan and result.
            default:
                Intrinsics.checkNotNull(charSequence);
                while (true) {
                    if (i6 < charSequence.length()) {
                        if (Character.isDigit(charSequence.charAt(i6))) {
                            charSequence = null;
                            break;
                        } else {
                            i6++;
                        }
                    } else {
                        break;
                    }
                }
                if (charSequence == null) {
                    return str;
                }
                return charSequence;
        }
    }
}
