/*
 * Request value pairing a double amount, an int bonus and a sign string. All three take part in
 * equality, hash and printed form, and the printed label has no trailing 2.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestSetWritepSetting2 extends ApiRequest {
    @NotNull
    public final String sign;
    public final int bonus;

    public final double amount;
    public RequestSetWritepSetting2(double amount, int bonus, @NotNull String sign) {
        this.amount = amount;
        this.bonus = bonus;
        this.sign = sign;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestSetWritepSetting2)) {
            return false;
        }
        RequestSetWritepSetting2 requestSetWritepSetting2 = (RequestSetWritepSetting2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so an amount
        // of 0.0 does not match -0.0.
        return Double.compare(this.amount, requestSetWritepSetting2.amount) == 0 && this.bonus == requestSetWritepSetting2.bonus && Intrinsics.areEqual(this.sign, requestSetWritepSetting2.sign);
    }
    
    public int hashCode() {
        // Double.hashCode follows the same rules as Double.compare, which keeps hash and equality
        // consistent for amount.
        return this.sign.hashCode() + (Double.hashCode(this.amount) * 31 + Integer.hashCode(this.bonus)) * 31;
    }
    
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("RequestSetWritepSetting(amount=");
        sb.append(this.amount);
        sb.append(", bonus=");
        sb.append(this.bonus);
        sb.append(", sign=");
        return sb.append(this.sign).append(')').toString();
    }
    
}
