/*
 * Holds a connection state code in belState, which starts at 0, a value none of the named
 * constants uses, so a receiver can tell the state was never set.
 */
package com.ixvera.xiangdeng.fitness.watch.event;

public class ConnectWatchEvent {
    //连接超时
    public static final int TIMEOUT = 1;
    //断开连接
    public static final int DISCONNECT = 3;
    //正在断开
    public static final int DISCONNECTING = 4;
    //正在连接
    public static final int CONNECTING = 5;
    //连接成功
    public static final int CONNECTED = 10;
    //设置状态
    public int belState = 0;

}
