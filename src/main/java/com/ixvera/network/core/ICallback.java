package com.ixvera.network.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型代表回调数据的类型
 * <p>
 * An interface, so that callers write {@code object : ICallback<T> {}}, and declared in Java, so that
 * overriders may take the message and the response as nullable or not.
 */
public interface ICallback<T> {
    int ERROR_CODE_DEFAULT = -1000;
    int ERROR_CODE_INTERCEPT = -1001;

    /**
     * 请求成功以后的回调
     *
     * @param response 如果泛型是String类型,表示返回的是String类型;如果是其他类型的话,表示返回的是对应类型的bean
     */
    void onSuccess(T response);

    /**
     * 请求失败以后的回调
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    void onFail(int errorCode, String errorMsg);

    /**
     * 泛型类型Type: the type argument given where ICallback is implemented, e.g.
     * object : ICallback<User>; a raw implementation falls back to Object, which CallBackResolve
     * handles like String.
     */
    default Type getGenericType() {
        for (Type type : getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ICallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    /**
     * 数据解析成功以后回调(订制处理策略,将目前的同步处理转发到异步,做到线程切换来友好的操作)
     * 这个方法是为了切换到主线程中进行,否则的话,可能子线程中解析成功以后,onSuccess或者onfail被调取执行,成为子线程中的调用
     */
    default void onResolveSuccess(T t) {
        // Posting to the main looper means onSuccess and onFail always run on the main thread,
        // whatever thread resolved the response.
        new Handler(Looper.getMainLooper()).post(() -> onSuccess(t));
    }

    /**
     * 解析数据失败以后回调(订制处理策略)
     */
    default void onResolveFail(int status, String errorMsg) {
        new Handler(Looper.getMainLooper()).post(() -> onFail(status, errorMsg));
    }
}
