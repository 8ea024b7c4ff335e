/*
 * Stand-in for the app's server (not part of this repository): one parsed request. The query, a
 * form body, a JSON body and the text parts of a multipart body all land in params; a JSON array
 * body lands in body and, as a list of ids, in params "ids".
 */
package stubserver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    String method;
    /** The path below "/app-api" ("/login-by-phone"), or the whole path for other prefixes. */
    String path;
    final Map<String, Object> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    Object body;
    /** The user that the bearer token names; null when no token came. */
    String userId;
    boolean badToken;

    String s(String key) {
        return Store.str(params.get(key)).trim();
    }

    /** A field that must be present and not empty; otherwise the error envelope. */
    String need(String key) {
        String v = s(key);
        if (v.isEmpty()) throw new Fail("缺少参数: " + key);
        return v;
    }

    double d(String key, double dflt) {
        return Store.num(params.get(key), dflt);
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    /** The caller's user id; a call without a token it issued gets U0230. */
    String user() {
        if (userId == null) throw new Fail(Fail.BAD_TOKEN, "登录已失效，请重新登录");
        return userId;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String key) {
        Object o = params.get(key);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    List<Object> list(String key) {
        Object o = params.get(key);
        if (o instanceof List) return (List<Object>) o;
        if (o == null || Store.str(o).isEmpty()) return new java.util.ArrayList<>();
        return new java.util.ArrayList<>(List.of((Object[]) Store.str(o).split(",")));
    }

    /** The error envelope: code and message, data null. */
    static final class Fail extends RuntimeException {
        static final String ERROR = "0";
        static final String BAD_TOKEN = "U0230";
        final String code;

        Fail(String message) {
            this(ERROR, message);
        }

        Fail(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }
}
