// Stand-in for ShareSDK (not served here): hands out the Platform of a name (Wechat.NAME, WechatMoments.NAME, QQ.NAME,
// SinaWeibo.NAME); no share is sent (see Platform).
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
