// Stand-in for NoHttp's RequestMethod (com.yanzhenjie.nohttp), which no registry serves: the two
// methods the app's network layer uses.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    GET, POST
}
