/*
 * Three outcome codes for a refresh attempt, compared by identity as enum constants.
 */
package app.remote;

public enum RefreshResultCode {
    SUCCESS,
    REFRESH_TOKEN_INVALID,
    FAILED
}
