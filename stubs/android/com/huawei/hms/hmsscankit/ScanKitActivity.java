// Stand-in for HMS Scan Kit's ScanKitActivity (com.huawei.hms:scan, not served here): the camera code scanner is a
// device SDK this build has not, so the screen closes at once with RESULT_CANCELED (no code scanned).
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
