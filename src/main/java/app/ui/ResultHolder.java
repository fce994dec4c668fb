/*
 * Holds the SearchFragment2 given at construction in a final field.
 */
package app.ui;

public final class ResultHolder {

    public ResultHolder(SearchFragment2 searchFragment2) {
        this.fragment = searchFragment2;
    }

    public final SearchFragment2 fragment;
}
