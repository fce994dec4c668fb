/*
 * Abstract base for request values; it adds no members to Action.
 */
package app.remote;

public abstract class ApiRequest implements Action {
}
