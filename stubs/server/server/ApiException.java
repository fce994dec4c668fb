/*
 * Part of the local stand-in backend (see LocalServer): a non-200 answer, carried as the
 * envelope's code and message.
 */
package server;

public final class ApiException extends Exception {
    public static final int TOKEN_INVALID = 400001;
    public static final int REFRESH_INVALID = 400002;

    private static final long serialVersionUID = 1L;

    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
