/*
 * Response value wrapping one learning-history result list; equality, hash and printed form all
 * follow the list.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResponseLearningHistory extends ApiResponse {
    public final List result;
    public ResponseLearningHistory(List result) {
        // The list is not copied, so changing it afterwards changes this value's hash.
        this.result = result;
    }
    
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseLearningHistory)) {
            return false;
        }
        // Element-by-element comparison, as List.equals defines it.
        return Intrinsics.areEqual(this.result, ((ResponseLearningHistory) obj).result);
    }
    
    public int hashCode() {
        return this.result.hashCode();
    }
    
    @NotNull
    public String toString() {
        return new StringBuilder("ResponseLearningHistory(result=").append(this.result).append(')').toString();
    }
}
