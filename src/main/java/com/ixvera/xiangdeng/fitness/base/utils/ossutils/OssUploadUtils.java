/*
 * Uploads a list of local media files to an OSS bucket one at a time and hands back their public
 * URLs in the same order. The STS credentials, bucket and endpoint are fetched from the app's
 * backend by getOssInfo and cached in the singleton's ossUploadDocumentsBean field. uploadOss
 * reads that cache, fetches first if it is empty, and clears it on any failure so the next call
 * fetches fresh credentials. uploadOss handles the head of the list, removes it and calls itself
 * again until the list is empty, collecting URLs in an accumulator list. getPicId and upload are
 * separate helpers: one registers URLs with the backend, the other sends a signed multipart form
 * through OkHttp.
 */
package com.ixvera.xiangdeng.fitness.base.utils.ossutils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.xiangdeng.fitness.BaseRequestApi;
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse;
import com.ixvera.xiangdeng.fitness.base.interfaces.CommonBack;
import com.ixvera.xiangdeng.fitness.base.utils.AppUtilsKt;
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.bean.ImageBean;
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.bean.OssInfoBean;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kept as a single shared instance so that every caller reuses the same cached credentials.
 */
public class OssUploadUtils {

    /**
     * Cached upload credentials, or null when they must be fetched. Every failure path below
     * resets it to null.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;
    private static OssUploadUtils instance;

    private OssUploadUtils() {
    }

    /**
     * Double-checked creation: only the first caller takes the lock, and later calls return the
     * existing instance.
     */
    public static OssUploadUtils getInstance() {
        if (instance == null) {
            synchronized (OssUploadUtils.class) {
                if (instance == null) {
                    instance = new OssUploadUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 查询Oss加密信息
     *
     * @param activity
     * @param commonBack
     */
    public void getOssInfo(Activity activity, CommonBack<OSSUploadDocumentsBean> commonBack) {
        // A cache hit answers at once, on the caller's thread, with no network request.
        if (ossUploadDocumentsBean != null) {
            if (commonBack != null)
                commonBack.getSucc(ossUploadDocumentsBean);
        } else {
            ProRequest.get(activity)
                    .setUrl(BaseRequestApi.Companion.getUrl("/app-api/common/get-oss-config"))
                    .build()
                    .getAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> data) {
                            // A null response body is dropped silently, so neither getSucc nor
                            // getError fires.
                            if (data != null) {
                                ossUploadDocumentsBean = data.data;
                                if (commonBack != null) {
                                    // A response whose data is null is reported as an error, using
                                    // the server's code and message.
                                    if (ossUploadDocumentsBean == null) {
                                        commonBack.getError(data.getCode(), data.getMessage());
                                    } else {
                                        commonBack.getSucc(data.data);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // Clears the cache so the next call retries the request.
                            ossUploadDocumentsBean = null;
                            if (commonBack != null)
                                commonBack.getError(String.valueOf(code), msg);
                        }
                    });
        }
    }

    /**
     * 提交图片信息，获取图片id
     */
    public void getPicId(Activity activity, List<String> mUrlList, CommonBack<List<ImageBean>> commonBack) {
        // Builds one JSON object per URL with fixed "ext" = "png" and "size" = "50". For example,
        // two URLs give a two-element array, sent as the string form of the single parameter
        // pic_info.
        JSONArray data = new JSONArray();
        for (int i = 0; i < mUrlList.size(); i++) {
            JSONObject object = new JSONObject();
            try {
                object.put("path", mUrlList.get(i));
                object.put("ext", "png");
                object.put("size", "50");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            data.put(object);
        }
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.Companion.getUrl("/api/v1/5eccc4a4573bf"))
                .addParam("pic_info", data.toString())
                .build()
                .postAsync(new ICallback<MyBaseResponse<List<ImageBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<ImageBean>> data) {
                        // commonBack is called without a null check, so callers must pass one. A
                        // null response body fires no callback.
                        if (data != null)
                            commonBack.getSucc(data.data);

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        commonBack.getError(String.valueOf(code), msg);
                    }
                });
    }

    /**
     * Result sink for uploadOss. onSuccess receives the remote URLs in input order; onErroe
     * receives no cause.
     */
    public interface OssCallBack {

        void onSuccess(List<String> data);

        void onErroe();
    }


    /**
     * Form-based upload. Every field comes from getAliyunData() on the given bean, and the file is
     * attached last as an octet-stream part named after the local file. A new OkHttpClient is
     * built on each call.
     */
    public void upload(String url, String localFilePath, OssInfoBean bucketAccessDTO, Callback callback) {
        OkHttpClient okHttpClient = new OkHttpClient();
        File file = new File(localFilePath);
        MultipartBody multipartBody = (new MultipartBody.Builder()).setType(MultipartBody.FORM).addFormDataPart("key", bucketAccessDTO.getAliyunData().getKey()).addFormDataPart("policy", bucketAccessDTO.getAliyunData().getPolicy()).addFormDataPart("OSSAccessKeyId", bucketAccessDTO.getAliyunData().getOSSAccessKeyId()).addFormDataPart("success_action_status", String.valueOf(bucketAccessDTO.getAliyunData().getSuccess_action_status())).addFormDataPart("signature", bucketAccessDTO.getAliyunData().getSignature()).addFormDataPart("host", bucketAccessDTO.getAliyunData().getHost()).addFormDataPart("callback", bucketAccessDTO.getAliyunData().getCallback()).addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        // Each request carries a fresh random UUID in its Authorization header.
        Request request = (new Request.Builder()).header("Authorization", "Client-ID " + UUID.randomUUID()).url(url).post(multipartBody).build();

        // Asynchronous call, so callback runs on an OkHttp worker thread rather than the UI
        // thread.
        okHttpClient.newCall(request).enqueue(callback);
    }

    /**
     * 公用的上传图片
     *
     * @param mActivity
     * @param mLocalMedia 需要上传的地址
     * @param ossCallBack 上传结果的处理
     */
    public void uploadOss(Activity mActivity, ArrayList<String> mLocalMedia, OssCallBack ossCallBack) {
        // Passes null so that the four-argument overload starts with an empty accumulator.
        uploadOss(mActivity, mLocalMedia, null, ossCallBack);
    }

    /**
     * 公用的上传图片
     *
     * @param mActivity
     * @param mLocalMedia 需要上传的地址
     * @param ossCallBack 上传结果的处理
     */
    public void uploadOss(Activity mActivity, ArrayList<String> mLocalMedia, ArrayList<String> map, OssCallBack ossCallBack) {
        // map is the accumulator of resulting URLs that is carried through the recursion.
        if (map == null) {
            map = new ArrayList<>();
        }
        ArrayList<String> finalMap = map;
        // With no cached credentials, the credentials are fetched and the same call is repeated
        // with the same list and accumulator.
        if (ossUploadDocumentsBean == null) {
            // 没有获取过上传信息，那么先获取后回传
            getOssInfo(mActivity, new CommonBack<OSSUploadDocumentsBean>() {
                @Override
                public void getSucc(OSSUploadDocumentsBean info) {
                    uploadOss(mActivity, mLocalMedia, finalMap, ossCallBack);
                }

                @Override
                public void getError(String code, String msg) {
                    // A failed credential fetch calls onErroe directly on the fetch callback's
                    // thread, not through runOnUiThread.
                    ossUploadDocumentsBean = null;
                    ossCallBack.onErroe();
                }
            });
        } else {
            try {
                // The three checks below end the recursion and report the URLs collected so far on
                // the UI thread.
                if (mLocalMedia == null) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (ossCallBack != null) {
                            ossCallBack.onSuccess(finalMap);
                        }
                    });
                    return;
                }
                if (mLocalMedia.isEmpty()) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (ossCallBack != null) {
                            ossCallBack.onSuccess(finalMap);
                        }
                    });
                    return;
                }
                // An empty first entry ends the run as a success, and any entries after it stay in
                // mLocalMedia without being uploaded.
                if (TextUtils.isEmpty(mLocalMedia.get(0))) {
                    ThreadUtils.runOnUiThread(() -> {
                        if (ossCallBack != null) {
                            ossCallBack.onSuccess(finalMap);
                        }
                    });
                    return;
                }

                String mImagePath = mLocalMedia.get(0);

                if (PictureMimeType.isHasHttp(mImagePath)) {
                    finalMap.add(mImagePath);
                    mLocalMedia.remove(0);
                    uploadOss(mActivity, mLocalMedia, finalMap, ossCallBack);
                    return;
                }
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossUploadDocumentsBean.getAccessKeyId(),
                        ossUploadDocumentsBean.getAccessKeySecret(), ossUploadDocumentsBean.getSecurityToken());
                // A content URI is copied into the app sandbox first, so the OSS request receives
                // a plain file path.
                if (PictureMimeType.isContent(mImagePath)) {
                    mImagePath = SandboxTransformUtils.copyPathToSandbox(mActivity, mImagePath, FileUtils.getFileExtension(mImagePath));
                }
                OSS oss = new OSSClient(mActivity, ossUploadDocumentsBean.getEndpoint(), credentialProvider);
                // The object key is chosen by media type: video is checked first, then audio,
                // otherwise image. For example, a .jpg becomes "image/<uuid>.jpg".
                String parms = getFileName(PictureMimeType.isHasVideo(mImagePath) || AppUtilsKt.isVideo(mImagePath), PictureMimeType.isHasAudio(mImagePath), FileUtils.getFileExtension(mImagePath));
                PutObjectRequest put = new PutObjectRequest(ossUploadDocumentsBean.getBucket(), parms, mImagePath);
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Builds the public URL from the bucket and the same key used for the
                        // upload, with no separate request.
                        String URL = oss.presignPublicObjectURL(request.getBucketName(), parms);
                        // Removes the uploaded head entry; mLocalMedia is the caller's list and is
                        // emptied as the upload proceeds.
                        if (mLocalMedia.size() > 0) {
                            mLocalMedia.remove(0);
                        }
                        finalMap.add(URL);
                        try {
                            // The next file starts from the SDK's callback thread. The chain stops
                            // silently if this call throws.
                            uploadOss(mActivity, mLocalMedia, finalMap, ossCallBack);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ossUploadDocumentsBean = null;
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        ossUploadDocumentsBean = null;
                        // For an expired token, the cache was just cleared, so re-entering fetches
                        // new credentials and retries the same head entry, which has not been
                        // removed. Any other failure reports onErroe on the UI thread.
                        if (serviceException != null && TextUtils.equals("InvalidSecurityToken", serviceException.getErrorCode())) {
                            uploadOss(mActivity, mLocalMedia, finalMap, ossCallBack);
                        } else {
                            ThreadUtils.runOnUiThread(() -> {
                                if (ossCallBack != null) {
                                    ossCallBack.onErroe();
                                }
                            });
                        }
                        Log.e("图片上传", "onFailure: ." + JSON.toJSONString(request) + "\n" + JSON.toJSONString(clientExcepion) + "\n" + JSON.toJSONString(serviceException));
                    }
                });
            } catch (Exception e) {
                // Synchronous failures such as client construction or sandbox copy clear the cache
                // and report onErroe on the UI thread.
                ossUploadDocumentsBean = null;
                e.printStackTrace();
                ThreadUtils.runOnUiThread(() -> {
                    if (ossCallBack != null) {
                        ossCallBack.onErroe();
                    }
                });
            }
        }
    }


    /**
     * 获取上传文件的名字
     *
     * @return
     */
    public String getFileName(boolean isVideo, boolean isVoice, String fileExtension) {
        String name;
        if (isVideo) {
            name = "video/" + UUID.randomUUID() + "." + fileExtension;
        } else if (isVoice) {
            name = "voice/" + UUID.randomUUID() + "." + fileExtension;
        } else {
            name = "image/" + UUID.randomUUID() + "." + fileExtension;
        }
        return name;
    }


    /**
     * 获取上传文件的名字
     *
     * @return
     */
    public String getFileName(String name) {
        // Takes the text before the first "T" of name, or "ZYDX_" when name is empty, then appends
        // the current millis. For example, "abcT1" gives "abc" + millis + ".mp4".
        String mName = TextUtils.isEmpty(name) ? "ZYDX_" : name.substring(0, name.indexOf("T"));
        mName = mName + System.currentTimeMillis() + ".mp4";
        return mName;
    }

    /**
     * Deserialized from the get-oss-config response. uploadOss reads accessKeyId, accessKeySecret
     * and securityToken for the credential provider, and bucket and endpoint for the client.
     */
    public  static  class OSSUploadDocumentsBean implements Serializable {

        private String accessKeyId;
        private String accessKeySecret;
        private String bucket;
        private String endpoint;
        private String resultUrl;

        private String securityToken;

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }

        public String getResultUrl() {
            return resultUrl;
        }

        public void setResultUrl(String resultUrl) {
            this.resultUrl = resultUrl;
        }

        private String staticUrl;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getBucket() {
            return bucket;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public String getStaticUrl() {
            return staticUrl;
        }

        public void setStaticUrl(String staticUrl) {
            this.staticUrl = staticUrl;
        }

        public String getEndpoint() {
            return endpoint;
        }

        public void setEndpoint(String endpoint) {
            this.endpoint = endpoint;
        }

    }


}
