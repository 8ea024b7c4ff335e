/*
 * Holds one stateless instance whose public methods each build a fresh IWXAPI through api. api
 * registers the app id and returns null after a toast when WeChat is not installed, and each
 * method then stops. The two share methods wrap their content in a WXMediaMessage, add an optional
 * JPEG thumbnail from toJpeg, and pass it to send, which picks the target and posts the request.
 */
package com.ixvera.xiangdeng.fitness.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.xiangdeng.fitness.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat through its SDK: a web page or a picture, to a chat (scene 0) or to Moments
 * (scene 1); and opening WeChat for its service chat. Without WeChat on the phone each says so.
 */
public final class WXHelper {
    private static final WXHelper INSTANCE = new WXHelper();
    private static final int THUMB_SIZE = 150;

    private WXHelper() {
    }

    public static WXHelper shareInstance() {
        return INSTANCE;
    }

    private IWXAPI api(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        api.registerApp(Constants.WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "您还未安装微信客户端");
            return null;
        }
        return api;
    }

    /** Opens WeChat, where the service chat is. */
    public void toWeChatService(Context context) {
        IWXAPI api = api(context);
        if (api != null) api.openWXApp();
    }

    /** thumbPath: a local picture for the card, or "" for none. */
    public void sendWebMessage(Context context, String title, String description, String thumbPath, String url, int scene) {
        IWXAPI api = api(context);
        if (api == null) return;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (!TextUtils.isEmpty(thumbPath)) {
            Bitmap thumb = BitmapFactory.decodeFile(thumbPath);
            // The picture is squeezed to 150 by 150 whatever its shape; a path that fails to
            // decode leaves the card without a thumbnail.
            if (thumb != null) msg.thumbData = toJpeg(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true));
        }
        send(api, "webpage", msg, scene);
    }

    public void sendImgMessage(Context context, Bitmap bitmap, int scene) {
        IWXAPI api = api(context);
        if (api == null || bitmap == null) return;
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Width is fixed at 150 and height keeps the ratio, with the multiplication done before
        // the division. A 1080 by 1920 bitmap gives 150 * 1920 / 1080 = 266 in integer division,
        // and Math.max keeps a zero width from dividing by zero.
        msg.thumbData = toJpeg(Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true));
        send(api, "img", msg, scene);
    }

    private void send(IWXAPI api, String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type prefix plus the current time makes the transaction string differ between
        // requests sent in different milliseconds.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        // Only scene 1 goes to Moments; 0 and any other value go to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] toJpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
