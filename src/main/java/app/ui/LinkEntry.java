/*
 * Pairs an agreement page with a URL string; neither field can be reassigned.
 */
package app.ui;

public final class LinkEntry {
    public final AgreementFragment page;
    public final String url;

    public LinkEntry(AgreementFragment agreementFragment, String str) {
        this.page = agreementFragment;
        this.url = str;
    }
}
