/*
 * Wraps a ShareLinkAction in a final field so it can be handed on as a LoginSuccessEvent.
 */
package app.executor;

import event.LoginSuccessEvent;

public final class DelegateHolder implements LoginSuccessEvent {
    public final ShareLinkAction delegate;

    public DelegateHolder(ShareLinkAction shareLinkAction) {
        this.delegate = shareLinkAction;
    }
}
