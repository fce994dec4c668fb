/*
 * Lets view-side code answer a JavaScript callback port after the bridge has forwarded a request.
 * Success and error payloads are posted to the handler as JS_SuccessCallBack messages. Unlike
 * JsInterationObject, no complete message is ever sent, and sendMessageToView reports success to
 * the port right after posting its message.
 */
package com.ixnerix.yxt.JsSdk;

import android.os.Message;

import com.google.gson.Gson;
import com.ixnerix.yxt.JsSdk.entity.EmptyEntity;
import com.ixnerix.yxt.JsSdk.entity.JsChildEntity;
import com.ixnerix.yxt.JsSdk.entity.JsFatherEntity;
import com.ixnerix.yxt.JsSdk.utils.EncoderUtils;
import com.ixnerix.yxt.utils.WeakHandler;

public class JsSendMessage {
    private WeakHandler handler;

    public JsSendMessage(WeakHandler h){
        handler = h;
    }

    public void sendToJsSuccess(int port) {
        sendMessageToJs(port, JsConfig.js_success, null);
    }

    public void sendToJsSuccess(int port, JsChildEntity entity) {
        sendMessageToJs(port, JsConfig.js_success, entity);
    }

    public void sendToJsError(int port) {
        sendMessageToJs(port, JsConfig.js_error, null);
    }

    /**
     * Builds the same payload as JsInterationObject: a null entity yields an empty body with code
     * 0 for success and code 1 for any other state.
     */
    public void sendMessageToJs(int port, String state, JsChildEntity entity){
        JsChildEntity childEntity;
        if(entity == null){
            if(state.equals(JsConfig.js_success)){
                childEntity = new JsChildEntity(new EmptyEntity(),0,"");
            }else{
                childEntity = new JsChildEntity(new EmptyEntity(),1,"");
            }
        }else{
            childEntity = entity;
        }
        JsFatherEntity fatherEntity = new JsFatherEntity(port, state, childEntity);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(fatherEntity);
        // Posted directly: going through sendMessageToView would report success again and loop
        Message msg = new Message();
        msg.what = JsConfig.JS_SuccessCallBack;
        msg.obj = EncoderUtils.getStringEncoder(jsonStr);
        handler.sendMessage(msg);
    }

    /**
     * The port is not copied into arg1, so the handler sees the default of 0. Success is reported
     * as soon as the message is queued, not after it has been handled.
     */
    public void sendMessageToView(int what, Object object, int port)
    {
        Message msg = new Message();
        msg.what = what;
        msg.obj = object;
        handler.sendMessage(msg);
        sendToJsSuccess(port);
    }

    public void sendMessageToView(int what, int port){
        sendMessageToView(what,null,port);
    }
}
