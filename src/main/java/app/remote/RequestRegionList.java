/*
 * Region list request keyed by int id, int level and a token string. Equality checks id, then
 * level, then token. The hash folds id and level with 31 and adds the token's hash.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestRegionList extends ApiRequest {
    public final int id;
    public final int level;
    public final String token;

    /**
     * `token` is not null-checked, so a null token is stored as is.
     */
    public RequestRegionList(int id, int level, String token) {
        this.id = id;
        this.level = level;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestRegionList)) {
            return false;
        }
        RequestRegionList requestRegionList = (RequestRegionList) obj;
        if (this.id != requestRegionList.id) {
            return false;
        }
        if (this.level != requestRegionList.level) {
            return false;
        }
        // Null-aware comparison, so two requests with null tokens and equal id and level are
        // equal.
        return Intrinsics.areEqual(this.token, requestRegionList.token);
    }

    @Override
    public final int hashCode() {
        // Equals `token.hashCode() + (id*31 + level)*31`. For id=2, level=1: 63*31 = 1953, plus
        // the token hash. A null token throws here.
        return this.token.hashCode() + (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.level)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestRegionList(id=");
        sb.append(this.id);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", token=");
        return sb.append(this.token).append(')').toString();
    }
}
