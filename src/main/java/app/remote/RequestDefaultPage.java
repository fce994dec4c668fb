/*
 * Request holding a caller-given label, with kind fixed at 2 for every instance.
 */
package app.remote;

public final class RequestDefaultPage extends ApiRequest {
    public final int kind;
    public final String label;

    public RequestDefaultPage(String label) {
        this.kind = 2;
        this.label = label;
    }
    
}
