/*
 * Shares a link to a third-party platform through the ShareSDK Platform API and reports the
 * outcome to one listener. Callers take the shared instance, store title, text, image and link
 * with initShareParams, set a listener, then call share. share builds per-platform parameters,
 * attaches a local image copy, and registers this object for the SDK callbacks. Those callbacks
 * post codes 0, 1 or -1 through a WeakHandler, whose callback turns them into listener calls.
 */
package com.ixnerix.yxt.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixnerix.yxt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 分享第三方工具类
 */

public class SharePlatformUtils implements PlatformActionListener{

    private String shareurl;//分享路径
    private String title;//分享标题
    private String summary;//分享内容
    private String shareImageurl;//分享到第三方平台时显示的图标
    /**
     * Set by setSharePlatformListener; while it is null, share results are dropped in the handler.
     */
    private SharePlatformListener listener;
    private Context context;

    private static SharePlatformUtils sharePlatformUtils;

    //双重校验锁单例
    public static SharePlatformUtils getIntence(Context context) {
        if(sharePlatformUtils==null) {
            synchronized(SharePlatformUtils.class) {
                if(sharePlatformUtils==null) {
                    // Only the first call's context is kept; later calls return this instance and
                    // ignore their argument.
                    sharePlatformUtils = new SharePlatformUtils(context);
                }
            }
        }
        return sharePlatformUtils;
    }

    private SharePlatformUtils(Context context){
        this.context=context;
    }

    /**
     * The values stay on the shared instance until the next call, so each share reuses whatever
     * was set last.
     */
    public SharePlatformUtils initShareParams(String title, String summary, String shareImageurl, String shareurl){
        this.title=title;
        this.summary=summary;
        this.shareurl=shareurl;
        this.shareImageurl=shareImageurl;
        return SharePlatformUtils.this;
    }

    /**
     * 分享元素到第三方
     */
    public void share(Platform share){
        Platform.ShareParams sp = buildShareParams(share, title, summary,shareImageurl,shareurl);
        // Registering this object routes the SDK's cancel, complete and error callbacks into the
        // handler below.
        share.setPlatformActionListener(this);
        share.share(sp);
    }

    /**
     * Maps callback codes to listener calls: 0 is cancel, 1 is success, and -1 is failure with the
     * text carried in msg.obj. Messages that arrive with no listener set are ignored.
     */
    private WeakHandler handler=new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(listener==null){
                return false;
            }
            switch (msg.what) {
                case 0:
                    //分享取消
                    listener.onShareFail("取消分享!");
                    break;
                case 1:
                    //分享成功
                    listener.onShareSuccess();
                    break;
                case -1:
                    //分享出错
                    String errorMessage=(String)msg.obj;
                    listener.onShareFail(errorMessage);
                    break;
            }
            return false;
        }
    });

    /**
     *分享结果监听回调
     */
    public interface SharePlatformListener{
        /**
         * 分享失败或取消(显示提示)
         */
        void onShareFail(String msg);

        /**
         * 分享成功回调
         */
        void onShareSuccess();
    }

    public SharePlatformUtils setSharePlatformListener(SharePlatformListener listener){
        this.listener=listener;
        return SharePlatformUtils.this;
    }

    /**
     * 取消分享
     */
    @Override
    public void onCancel(Platform platform, int action) {
        handler.sendEmptyMessage(0);
    }

    /**
     * 分享成功
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        handler.sendEmptyMessage(1);
    }

    /**
     * 分享错误
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Every error reports the same fixed text; the throwable's details are not passed on.
        Message msg=new Message();
        msg.what=-1;
        msg.obj="分享失败!";
        handler.sendMessage(msg);
    }

    /**
     * 构建分享参数
     */
    private  Platform.ShareParams buildShareParams(Platform platform, String title, String shareContent,String imageUrl,String shareUrl) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if(platform.getName().equals(SinaWeibo.NAME)) {
            if(TextUtils.isEmpty(shareContent)){
                // Weibo takes the link inside the text: with empty content, title "News" and url
                // "U" give "NewsU".
                sp.setText(title+shareUrl);
            }else{
                sp.setText(shareContent+shareUrl);
            }
        }else if(platform.getName().equals(QQ.NAME)){
            // QQ carries the link separately as titleUrl, and the text falls back to the title
            // when the content is empty.
            sp.setTitleUrl(shareUrl);
            if(TextUtils.isEmpty(shareContent)) {
                sp.setText(title);
            }else{
                sp.setText(shareContent);
            }
        }else if(platform.getName().equals(WechatMoments.NAME)||platform.getName().equals(Wechat.NAME)){
            sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
            sp.setTitle(title);
            sp.setUrl(shareUrl);
            if(!TextUtils.isEmpty(shareContent)){
                sp.setText(shareContent);
            }
        }
        // The launcher icon is copied on every call, even when a remote image URL ends up being
        // used.
        String imagePath=copyImage2Data(R.mipmap.icon_launcher,context);
        if(TextUtils.isEmpty(imageUrl)) {
            sp.setImagePath(imagePath);
        }else{
            if(imageUrl.contains("http://")||imageUrl.contains("https://")){
                if(!platform.getName().equals(SinaWeibo.NAME)){
                    sp.setImageUrl(imageUrl);
                }
            }else{
                sp.setImagePath(imagePath);
            }
        }
        return sp;
    }

    /**
     * Deletes every file in the internal files directory whose path contains ".png", then writes
     * the resource to share_default.png under the external imgcache directory. Returns that path,
     * or "" if the file is missing afterwards or any step throws.
     */
    private String copyImage2Data(Integer resid,Context context){
        String path="";
        try {
            File savePath = this.context.getExternalFilesDir("imgcache");
            if (!savePath.exists()) {
                savePath.mkdirs();
            }
            path=savePath.getAbsolutePath() + "/share_default.png";
            File data=new File(context.getFilesDir().getAbsolutePath());
            if(!data.exists()){
                data.mkdirs();
            }
            for(File file:data.listFiles()){
                if(file.getAbsolutePath().contains(".png")){
                    file.delete();
                }
            }
            File file=new File(path);
            if(file.exists()){
                file.delete();
            }
            InputStream is=context.getResources().openRawResource(resid);
            FileOutputStream fos=new FileOutputStream(path);
            // Copies in 8 KB chunks until read returns no more bytes.
            byte[] buffer=new byte[8192];
            int count=0;
            System.out.println("3");
            while((count=is.read(buffer))>0){
                fos.write(buffer,0,count);
                System.out.println("4");
            }
            fos.close();
            is.close();
            file=new File(path);
            if(file.exists()){
                return path;
            }else{
                return "";
            }

        }catch(Exception e){
            e.printStackTrace();
            return "";
        }
    }
}
