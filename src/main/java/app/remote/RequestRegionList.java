package app.remote;

/**
 * token gets no null check in the constructor, but hashCode calls token.hashCode(), so a null
 * token fails there with NullPointerException.
 */
public final class RequestRegionList extends ApiRequest {
    public final int id;
    public final int level;
    public final String token;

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
        // Compares the two int fields first and the token last.
        RequestRegionList requestRegionList = (RequestRegionList) obj;
        if (this.id != requestRegionList.id) {
            return false;
        }
        if (this.level != requestRegionList.level) {
            return false;
        }
        return O1.L_2.a(this.token, requestRegionList.token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode() + androidx.media3.session.a0_2.d(this.level, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RequestRegionList(id=");
        sb.append(this.id);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", token=");
        return androidx.media3.session.a0_2.p(sb, this.token, ')');
    }
}
