/*
 * Request identified by an int id; equality, hashing and text depend only on that id.
 */
package app.remote;


public final class RequestPreparationAllClass extends ApiRequest {
    public final int id;

    public RequestPreparationAllClass(int i5) {
        this.id = i5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPreparationAllClass)) {
            return false;
        }
        if (this.id != ((RequestPreparationAllClass) obj).id) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 5 hashes to 5 and prints
        // RequestPreparationAllClass(id=5).
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        return new StringBuilder("RequestPreparationAllClass(id=").append(this.id).append(')').toString();
    }
}
