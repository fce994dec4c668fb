// Stand-in for HMS Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms:scan, not served here): the options handed to
// the scan screen; the default Creator asks for every code format (mode 0) in the default view (viewType 0).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public final int mode;
    public final int viewType;

    private HmsScanAnalyzerOptions(int mode, int viewType) {
        this.mode = mode;
        this.viewType = viewType;
    }

    public static class Creator {
        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(0, 0);
        }
    }
}
