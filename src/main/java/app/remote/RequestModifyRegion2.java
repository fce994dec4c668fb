/*
 * Request carrying a name, four integer region codes (province, city, area, town) and a token.
 * equals compares all six fields in declaration order.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class RequestModifyRegion2 extends ApiRequest {
    public final String name;
    public final int province;
    public final int city;
    public final int area;
    public final int town;
    public final String token;

    /**
     * The parameter order (four codes, then name, then token) differs from the field and toString
     * order, so callers must pass name fifth and token last.
     */
    public RequestModifyRegion2(int province, int city, int area, int town, String name, String token) {
        this.name = name;
        this.province = province;
        this.city = city;
        this.area = area;
        this.town = town;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RequestModifyRegion2)) return false;
        RequestModifyRegion2 that = (RequestModifyRegion2) other;
        // Only the two string fields go through Intrinsics.areEqual. The int codes are compared
        // directly.
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (province != that.province) return false;
        if (city != that.city) return false;
        if (area != that.area) return false;
        if (town != that.town) return false;
        return Intrinsics.areEqual(token, that.token);
    }

    @Override
    public int hashCode() {
        // name and token must be non-null here, because their hashCode is called directly.
        String result = name;
        int hash = result.hashCode();

        // Each int code is folded in as its own value. For example, name hash h with province 1
        // and city 2 gives 31*(31*h+1)+2 after these two steps, before area and town are added.
        hash = 31 * hash + province;
        hash = 31 * hash + city;
        hash = 31 * hash + area;
        hash = 31 * hash + town;

        return 31 * hash + token.hashCode();
    }

    @Override
    public String toString() {
        return "RequestModifyRegion(name=" + name + ", province=" + province + ", city=" + city + ", area=" + area + ", town=" + town + ", token=" + token + ')';
    }
}
