/*
 * Holds a reference to a SubjectListFragment for code that needs it.
 */
package app.ui;

public final class ViewModelBridge {
    public final SubjectListFragment source;

    public ViewModelBridge(SubjectListFragment itemListFragment3) {
        this.source = itemListFragment3;
    }
}
