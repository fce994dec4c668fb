/*
 * Abstract multimap type that adds no members to GetProfileAction.
 */
package app.multimap;

public abstract class MultimapBase extends GetProfileAction {
}
