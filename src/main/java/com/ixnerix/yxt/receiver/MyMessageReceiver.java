/*
 * Receives callbacks from the push SDK by extending its MessageReceiver. Only notification arrival
 * and notification opening do anything: each writes its arguments to the debug log under one tag.
 * The other callbacks have empty bodies.
 */
package com.ixnerix.yxt.receiver;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.ixnerix.yxt.utils.LogUtil;

import java.util.Arrays;
import java.util.Map;

/**
 * 推送消息的接收器
 */
public class MyMessageReceiver extends MessageReceiver {
// 消息接收部分的LOG_TAG
  private final String REC_TAG = "alipush receiver";

  @Override
  public void onMessage(Context context, CPushMessage cPushMessage) {

  }

  @Override
  public void onNotification(Context context, String s, String s1, Map<String, String> map) {
    // Entries of the extra map are printed through Arrays.toString on the entry-set array, so a
    // map of a=1 and b=2 logs as [a=1, b=2] after the two strings.
    LogUtil.d(REC_TAG, "onNotification:" + s
        + "," + s1
        + "," + Arrays.toString(map.entrySet().toArray()));
  }

  @Override
  public void onNotificationOpened(Context context, String s, String s1, String s2) {
    LogUtil.d(REC_TAG, "onNotificationOpened:" + s + "," + s1 + "," + s2);
  }

  @Override
  protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {

  }

  @Override
  protected void onNotificationReceivedInApp(Context context, String s, String s1,
      Map<String, String> map,
      int i, String s2, String s3) {

  }

  @Override
  protected void onNotificationRemoved(Context context, String s) {

  }
}
