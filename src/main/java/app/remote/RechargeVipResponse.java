/*
 * Response with no fields: any two instances are equal, each hashes to 0, and toString always
 * gives the same text, so its only content is its type.
 */
package app.remote;

public final class RechargeVipResponse extends ApiResponse {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RechargeVipResponse)) {
            return false;
        }
        ((RechargeVipResponse) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(0);
    }

    public final String toString() {
        return "ResponseRechargeVip(any=0)";
    }
}
