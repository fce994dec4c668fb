/*
 * Callback that calls reportFullyDrawn on the wrapped activity each time invoke runs and always
 * returns null.
 */
package backevent;

import fragments.UploadFileAction;

public final class ReportFullyDrawnAction implements functions.ApiResponse {
    public final OpenPostAction activity;

    public ReportFullyDrawnAction(UploadFileAction uploadFileAction) {
        this.activity = uploadFileAction;
    }

@Override
public final Object invoke() {
this.activity.reportFullyDrawn();
return null;
}
}
