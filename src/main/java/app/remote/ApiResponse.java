/*
 * Common abstract supertype that the response and chunk event classes in this package extend.
 */
package app.remote;

public abstract class ApiResponse {
}
