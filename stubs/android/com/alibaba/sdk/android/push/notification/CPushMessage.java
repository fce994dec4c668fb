// Stand-in for Aliyun push's CPushMessage (not served here): a pass-through push message (none arrives in this
// build; see MessageReceiver).
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {
}
