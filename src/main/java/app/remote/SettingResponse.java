/*
 * `ApiResponse` carrying a setting `DataDTO`, compared by value through that DTO. The text form
 * prints the DTO inside a fixed label.
 */
package app.remote;

import com.ixnerix.yxt.bean.ResponseGetSettingData;

public final class SettingResponse extends ApiResponse {
    public final ResponseGetSettingData.DataDTO data;

    public SettingResponse(ResponseGetSettingData.DataDTO dataDTO) {
        this.data = dataDTO;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingResponse)) {
            return false;
        }
        // Null-aware, so two responses both holding null data are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.data, ((SettingResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        // No null guard: a response built with null data throws when hashed, unlike `equals`,
        // which accepts it.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResponseGetWritepSetting(result=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
