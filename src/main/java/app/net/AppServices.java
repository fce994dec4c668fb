/*
 * Holds a single AppComponents, created when this class initializes.
 */
package app.net;

public abstract class AppServices {
    public static final AppComponents instance = new AppComponents();
}
