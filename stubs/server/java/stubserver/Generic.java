/*
 * Stand-in for the app's server (not part of this repository): the paths that every family shares
 * (add, edit, delete, list, page, detail, like, ...), read from the path itself: the rightmost
 * segment that names an action is the verb, the segments before it the family (its table), a
 * segment after it an id. Also the common paths (config keys, dictionaries, OSS config, uploads,
 * OCR) and the few replies that are computed rather than stored.
 */
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Generic {
    enum Kind { CREATE, UPDATE, DELETE, REMOVE_ALL, LIST, PAGE, DETAIL, LIKE, MARK, COUNT }

    private static final Set<String> PAGED = Set.of("check", "followList", "fansList", "friendList", "bankList", "scoreOrder");
    /** Referenced catalogue records whose fields a new link record copies (a label, a category). */
    private static final Map<String, String> COPY_FROM = Map.of("categoryId", "dynamic/category", "userLabelId", "user/label");
    /** The health setting that caps a health home card's values (its code): the upper limit of each reading. */
    private static final Map<String, String> LIMITS = Map.of("heartRate", "heartRate", "bloodPressure", "bloodShrink",
            "bloodSugar", "afterBloodSugar", "temperature", "temperature", "bloodFat", "bloodFat");

    private final StubServer s;
    private final Store st;
    /** "userId|recordId" for each like and each collect. */
    final Set<String> likes = ConcurrentHashMap.newKeySet();
    final Set<String> collects = ConcurrentHashMap.newKeySet();
    /** OSS access key ids handed out by get-oss-config. */
    private final Set<String> ossKeys = ConcurrentHashMap.newKeySet();

    Generic(StubServer s) {
        this.s = s;
        this.st = s.store;
        Map<String, StubServer.Handler> r = s.routes;
        r.put("/common/configKey", this::config);
        r.put("/common/configKey/", this::config);
        r.put("/common/getDictDataByType", this::dictionary);
        r.put("/biz/app-version/list", q -> {
            // the app takes the first entry for the latest version
            List<Map<String, Object>> l = list("biz/app-version", q, null, false);
            l.sort((a, b) -> Double.compare(Store.num(b.get("versionCode"), 0), Store.num(a.get("versionCode"), 0)));
            return views(l, q.userId);
        });
        r.put("/common/get-oss-config", this::ossConfig);
        r.put("/api/m4305/6520b16ac49ff", this::upload);
        r.put("/api/v1/5eccc4a4573bf", this::picInfo);
        r.put("/user/user/collect/add", q -> collect(q, true));
        r.put("/user/user/collect/delete", q -> collect(q, false));
        r.put("/dynamics/info/collectPage", q -> Store.page(views(posts(q, p -> collects.contains(q.user() + "|" + p.get("id"))), q.userId), q.params));
        r.put("/dynamics/info/followPage", q -> Store.page(views(posts(q, p -> s.accounts.follows(q.user(), Store.str(p.get("userId")))), q.userId), q.params));
        r.put("/dynamics/info/setTop", this::setTop);
        r.put("/dynamics/info/publishCount", this::publishCount);
        r.put("/challenge/challenge/appHomeNoPage", q -> challenges(q, false));
        r.put("/challenge/challenge/appMyChallenge", q -> challenges(q, true));
        r.put("/challenge/challenge/info/", q -> challengeRanking(q, q.path.substring("/challenge/challenge/info/".length())));
        r.put("/challenge/challenge/detail", q -> challengeRanking(q, q.need("id")));
        r.put("/activity/activity/list", this::activities);
        r.put("/health/healthHome/creat", this::createHealthHome);
        // A user who never saved units gets the default record, which the unit screens then edit.
        r.put("/unit/unit/info", q -> {
            Map<String, Object> mine = own("unit/unit", q.user());
            return view(mine != null ? mine : st.insert("unit/unit", defaults("unit/unit"), q.userId), q.userId);
        });
        // A column's own tab asks with recommend=0, which means any article of its type.
        r.put("/health/healthColumn/page", q -> {
            if (!q.s("recommend").equals("1")) q.params.remove("recommend");
            return handle(q);
        });
        r.put("/weather/info/getWeather", this::weather);
        r.put("/device/dial/list", q -> {
            List<Object> out = views(list("device/dial", q, null, false), q.userId);
            for (Object o : out) for (String k : new String[]{"url", "pic"}) cast(o).computeIfPresent(k, (x, v) -> absolute(v));
            return out;
        });
        r.put("/user/dietaryInfo/bmi", q -> bmi(q.d("height", 0), q.d("currentWeight", 0)));
        r.put("/user/dietaryInfo/telesis", this::telesis);
        r.put("/cookbook/plan/mate", this::matePlan);
        r.put("/cookbook/plan/confirm", this::confirmPlan);
        r.put("/address/book/ranking", q -> ranking(q));
        r.put("/address/book/like", q -> {
            like("address/book", q, null);
            return ranking(q);
        });
        r.put("/v1/api/health/warning/index", this::warning);
        // A night's segments newest first (by start, sleepMax), as the sleep screen compares each with the one before.
        r.put("/heart/sleep/list", q -> {
            List<Map<String, Object>> l = list("heart/sleep", q, null, false);
            l.sort((a, b) -> Store.str(b.get("sleepMax")).compareTo(Store.str(a.get("sleepMax"))));
            return views(l, q.userId);
        });
        r.put("/device/device/getPic", q -> {
            List<Map<String, Object>> m = st.select("device/model", Map.of("number", q.need("number")));
            if (m.isEmpty()) throw new Req.Fail("暂无设备图片");
            return m.get(0).get("pic");
        });
        r.put("/device/device/getQR", this::wechatQr);
        r.put("/device/device/updateDevice", this::wechatBind);
        r.put("/device/device/getOpenId", q -> {
            Object openId = device(q.user(), q.need("mac")).get("openId");
            if (openId == null) throw new Req.Fail("设备未绑定微信");
            return openId;
        });
        r.put("/v1/api/report/last", q -> latest("v1/api/report", q.has("userId") ? q.s("userId") : q.user()));
        r.put("/biz/user-cancel/cancelInfo", q -> latest("biz/user-cancel", q.user()));
    }

    // ---- the family engine ----

    Object handle(Req q) {
        String[] seg = q.path.replaceAll("^/+|/+$", "").split("/");
        int i = seg.length - 1;
        while (i > 0 && kind(seg[i], "") == null) i--;
        if (i <= 0) throw new StubServer.NotFound();
        String family = String.join("/", java.util.Arrays.copyOfRange(seg, 0, i));
        String verb = seg[i];
        String pathId = i + 1 < seg.length ? String.join("/", java.util.Arrays.copyOfRange(seg, i + 1, seg.length)) : null;
        String table = family.equals("user/label") && !verb.equals("list") ? "user/label/mine" : family;
        boolean mine = verb.startsWith("self") || "curr-user".equals(pathId) || verb.equals("labelList");
        switch (kind(verb, family)) {
            case CREATE: return create(table, q);
            case UPDATE: return update(table, q, pathId);
            case DELETE: return delete(table, q, pathId);
            case REMOVE_ALL:
                for (Map<String, Object> r : st.select(table, Map.of())) if (q.user().equals(r.get("_owner"))) st.remove(table, r);
                return null;
            case PAGE:
                if (verb.equals("videoPage")) q.params.put("imageVideo", "2");
                List<Map<String, Object>> found = list(table, q, pathId, mine);
                // The video feed opened on a video starts with it.
                if (verb.equals("videoPage")) found.sort(Comparator.comparing(r -> !Store.str(r.get("id")).equals(q.s("id"))));
                return Store.page(views(found, q.userId), q.params);
            case LIST: return views(list(table, q, pathId, mine), q.userId);
            case DETAIL: return detail(table, q, pathId);
            case LIKE: return like(table, q, pathId);
            case COUNT: return list(table, q, null, true).size();
            default: return mark(table, verb, q, pathId);
        }
    }

    private static Kind kind(String verb, String family) {
        switch (verb) {
            case "add": case "create": case "creat": case "blockUser": return Kind.CREATE;
            case "edit": case "update": case "updateDevice": case "editExchange": case "activate": case "deactivation": return Kind.UPDATE;
            case "delete": return Kind.DELETE;
            case "removeAll": case "resetSetting": case "exitPlan": return Kind.REMOVE_ALL;
            case "detail": case "info": case "getUser": case "customEditDetail": case "getWeather": case "getOpenId": case "getQR": case "getPic":
                return Kind.DETAIL;
            case "like": case "answerLike": return Kind.LIKE;
            case "notify": case "verify": case "trans": case "browserAdvertise": return Kind.MARK;
            case "count": return Kind.COUNT;
            case "appHomeNoPage": return Kind.LIST;
            default:
        }
        if (PAGED.contains(verb) || verb.toLowerCase().contains("page") || family.equals("user/inviteRecord") && verb.equals("list")) return Kind.PAGE;
        if (verb.equals("list") || verb.endsWith("List") || verb.equals("eatingAnalyze") || verb.equals("sportsRecord")) return Kind.LIST;
        return null;
    }

    /** The records of a table that the caller may see and that match the request's fields. */
    List<Map<String, Object>> list(String table, Req q, String pathId, boolean mine) {
        Map<String, Object> filter = new LinkedHashMap<>(q.params);
        if (pathId != null && !pathId.equals("curr-user")) filter.put("typeId", pathId);
        String only = mine ? q.user() : null;
        if (!st.hasTable(table) || mine) q.user();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> rows = st.select(table, Map.of());
        List<Map<String, Object>> views = new ArrayList<>();
        Set<String> fields = new java.util.HashSet<>();
        for (Map<String, Object> r : rows) {
            views.add(view(r, q.userId));
            fields.addAll(views.get(views.size() - 1).keySet());
        }
        for (int i = 0; i < rows.size(); i++) {
            Map<String, Object> r = rows.get(i);
            if (!visible(table, r, q.userId) || only != null && !only.equals(r.get("_owner"))) continue;
            if (Store.matches(views.get(i), filter, fields)) out.add(r);
        }
        if (out.stream().allMatch(r -> r.get("sort") != null)) out.sort(Comparator.comparingDouble(r -> Store.num(r.get("sort"), 0)));
        return out;
    }

    boolean visible(String table, Map<String, Object> r, String user) {
        Object owner = r.get("_owner");
        return owner == null || owner.equals(user) || publicTables().contains(table);
    }

    @SuppressWarnings("unchecked")
    private List<Object> publicTables() {
        return (List<Object>) st.settings.getOrDefault("publicTables", List.of());
    }

    private Object create(String table, Req q) {
        String user = q.user();
        if (q.body instanceof List && !((List<?>) q.body).isEmpty() && ((List<?>) q.body).get(0) instanceof Map) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) q.body) out.add(insert(table, cast(o), user));
            return out;
        }
        Map<String, Object> values = defaults(table);
        values.putAll(q.params);
        values.remove("ids");
        // a feedback waits for the platform's reply (processStatus 2 = answered)
        if (table.equals("biz/app-feedback")) values.putIfAbsent("processStatus", 0L);
        return insert(table, values, user);
    }

    private Map<String, Object> insert(String table, Map<String, Object> values, String user) {
        values.remove("id");
        values.remove("userId");
        for (Map.Entry<String, String> ref : COPY_FROM.entrySet()) {
            Map<String, Object> from = st.find(ref.getValue(), values.get(ref.getKey()));
            // a category link keeps no type of its own: the home tabs list it as type 1, their sort popup as type 2
            if (from != null) for (Map.Entry<String, Object> e : Store.view(from).entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("createTime")
                    && !(ref.getKey().equals("categoryId") && e.getKey().equals("type"))) values.putIfAbsent(e.getKey(), e.getValue());
        }
        if (publicTables().contains(table)) {
            Map<String, Object> u = s.accounts.user(user);
            values.putIfAbsent("nickname", u.get("nickname"));
            values.putIfAbsent("avatar", u.get("avatar"));
            values.putIfAbsent("likeNum", 0L);
        }
        return view(st.insert(table, values, user), user);
    }

    private Object update(String table, Req q, String pathId) {
        String user = q.user();
        // An array of records (the health home's cards in their new order) edits each by its id.
        if (q.body instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object o : (List<?>) q.body) if (o instanceof Map) out.add(update(table, user, cast(o), Store.str(cast(o).get("id"))));
            return out;
        }
        return update(table, user, q.params, pathId != null ? pathId : q.s("id"));
    }

    private Object update(String table, String user, Map<String, Object> values, String id) {
        Map<String, Object> r = id.isEmpty() ? own(table, user) : st.find(table, id);
        if (r == null) throw new Req.Fail("记录不存在");
        if (!user.equals(r.get("_owner"))) throw new Req.Fail("无权修改该记录");
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("userId") && !e.getKey().startsWith("_") && e.getValue() != null) r.put(e.getKey(), e.getValue());
        }
        r.put("updateTime", Store.now());
        return view(r, user);
    }

    private Object delete(String table, Req q, String pathId) {
        String user = q.user();
        List<Object> ids = new ArrayList<>(q.list("ids"));
        if (pathId != null) ids.add(pathId);
        if (q.has("id")) ids.add(q.s("id"));
        if (ids.isEmpty()) throw new Req.Fail("缺少参数: ids");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : ids) {
            Object id = o instanceof Map ? ((Map<?, ?>) o).get("id") : o;
            Map<String, Object> r = st.find(table, Store.str(id));
            if (r == null || !user.equals(r.get("_owner"))) throw new Req.Fail("记录不存在: " + Store.str(id));
            found.add(r);
        }
        for (Map<String, Object> r : found) st.remove(table, r);
        return null;
    }

    private Object detail(String table, Req q, String pathId) {
        String id = pathId != null ? pathId : q.s("id");
        if (!id.isEmpty() && !id.equals(q.userId)) {
            Map<String, Object> r = st.find(table, id);
            if (r == null || !visible(table, r, q.userId)) throw new Req.Fail("记录不存在");
            return view(r, q.userId);
        }
        Map<String, Object> filter = new LinkedHashMap<>(q.params);
        filter.remove("userId");
        Map<String, Object> shared = null;
        Map<String, Object> mine = null;
        for (Map<String, Object> r : st.search(table, filter)) {
            if (r.get("_owner") == null && shared == null) shared = r;
            if (q.userId != null && q.userId.equals(r.get("_owner"))) mine = r;
        }
        if (mine == null && shared == null) q.user();
        return mine != null ? view(mine, q.userId) : shared != null ? view(shared, q.userId) : null;
    }

    /** Toggles the caller's like of a record in the family (or anywhere); returns the new state. */
    Object like(String table, Req q, String pathId) {
        String user = q.user();
        String id = pathId != null ? pathId : q.need("id");
        String t = st.tableOf(table, id);
        if (t == null) throw new Req.Fail("记录不存在");
        Map<String, Object> r = st.find(t, id);
        boolean on = likes.add(user + "|" + id);
        if (!on) likes.remove(user + "|" + id);
        r.put("likeNum", Math.max(0, (long) Store.num(r.get("likeNum"), 0) + (on ? 1 : -1)));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("isLike", on ? 1 : 0);
        out.put("likeNum", r.get("likeNum"));
        return out;
    }

    private Object mark(String table, String verb, Req q, String pathId) {
        String user = q.user();
        String id = pathId != null ? pathId : q.s("id");
        if (!id.isEmpty()) {
            String t = st.tableOf(table, id);
            if (t == null) throw new Req.Fail("记录不存在");
            if (verb.equals("trans")) st.find(t, id).merge("transNum", 1L, (a, b) -> (long) Store.num(a, 0) + 1);
        }
        Map<String, Object> values = new LinkedHashMap<>(q.params);
        values.remove("id");
        values.put("objId", id);
        return view(st.insert(table + "/" + verb, values, user), user);
    }

    Map<String, Object> own(String table, String user) {
        Map<String, Object> mine = null;
        for (Map<String, Object> r : st.select(table, Map.of())) if (user.equals(r.get("_owner"))) mine = r;
        return mine;
    }

    /** The values that a new record of the table starts with (seed "defaults"), as a fresh map. */
    @SuppressWarnings("unchecked")
    Map<String, Object> defaults(String table) {
        Object d = ((Map<String, Object>) st.settings.getOrDefault("defaults", Map.of())).get(table);
        return d instanceof Map ? new LinkedHashMap<>((Map<String, Object>) d) : new LinkedHashMap<>();
    }

    /** A path on this server ("/oss/...") as the full URL that a download or an image load needs. */
    private Object absolute(Object path) {
        return path instanceof String && ((String) path).startsWith("/") ? s.url() + path : path;
    }

    /** The user's latest record, owned or added (addRecord) with that userId; null if none. */
    private Object latest(String table, String user) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : st.select(table, Map.of())) {
            if (user.equals(r.get("_owner")) || user.equals(Store.str(r.get("userId")))) last = r;
        }
        return last == null ? null : view(last, user);
    }

    /** A record as a reply shows it to this viewer, with the fields that depend on the viewer. */
    Map<String, Object> view(Map<String, Object> r, String viewer) {
        Map<String, Object> v = Store.view(r);
        Object id = r.get("id");
        if (r.containsKey("likeNum")) v.put("isLike", likes.contains(viewer + "|" + id) ? 1 : 0);
        // Comments and replies carry their like count as "like" too, as the course and post screens read it.
        if (st.find("comment/comment", id) == r || st.find("answer/answer", id) == r) v.put("like", Store.str(r.get("likeNum")));
        if (r.containsKey("collectNum")) v.put("isCollection", collects.contains(viewer + "|" + id) ? 1 : 0);
        if (st.find("course/course", id) == r) v.put("buy", s.shop.bought(viewer, Store.str(id)) ? 1 : 0);
        if (st.find("goods/goods/info", id) == r) v.put("saleAmount", s.shop.sold(Store.str(id)));
        if (st.find("comment/comment", id) == r) {
            List<Object> answers = new ArrayList<>();
            for (Map<String, Object> a : st.select("answer/answer", Map.of("commentId", Store.str(id)))) answers.add(view(a, viewer));
            v.put("answerList", answers);
        }
        if (st.find("dynamics/info", id) == r) {
            // A post comes with its comments (each with its replies) and their count.
            List<Object> comments = new ArrayList<>();
            for (Map<String, Object> c : st.select("comment/comment", Map.of("objId", Store.str(id)))) comments.add(view(c, viewer));
            v.put("commentList", comments);
            v.put("reviewNum", String.valueOf(comments.size()));
        }
        return v;
    }

    /** List items: a post's media list (linkAddress) shows as its first file, the cover that the lists read. */
    List<Object> views(List<Map<String, Object>> rs, String viewer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rs) {
            Map<String, Object> v = view(r, viewer);
            if (v.get("linkAddress") instanceof List) {
                List<?> files = (List<?>) v.get("linkAddress");
                v.put("linkAddress", files.isEmpty() ? null : files.get(0));
            }
            out.add(v);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    // ---- common paths ----

    private Object config(Req q) {
        String key = q.path.startsWith("/common/configKey/") ? q.path.substring("/common/configKey/".length()).replace("/", "") : "";
        if (key.isEmpty()) key = q.s("configKey");
        Object v = st.config.get(key);
        if (v == null) throw new Req.Fail("配置不存在: " + key);
        return v;
    }

    private Object dictionary(Req q) {
        String type = q.need("type");
        Object entries = st.dict.get(type);
        if (!(entries instanceof List)) throw new Req.Fail("字典不存在: " + type);
        List<Object> out = new ArrayList<>();
        int n = 0;
        for (Object e : (List<?>) entries) {
            List<?> pair = (List<?>) e;
            Map<String, Object> m = new LinkedHashMap<>();
            // an entry goes by its value, as the records that name it (an article's type) hold it
            m.put("id", pair.get(0));
            m.put("dictType", type);
            m.put("dictValue", pair.get(0));
            m.put("dictLabel", pair.get(1));
            m.put("sort", ++n);
            out.add(m);
        }
        return out;
    }

    /** STS-like credentials that point the OSS client at this server; each call issues a new key. */
    private Object ossConfig(Req q) {
        String key = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        ossKeys.add(key);
        String bucket = Store.str(st.settings.get("bucket"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("accessKeyId", key);
        m.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        m.put("securityToken", UUID.randomUUID().toString());
        m.put("bucket", bucket);
        m.put("endpoint", s.url());
        m.put("resultUrl", s.url() + "/" + bucket);
        m.put("staticUrl", s.url() + "/" + bucket);
        return m;
    }

    /** An OSS PutObject signs with "OSS <accessKeyId>:<signature>"; the key must be one handed out here. */
    boolean ossKeyIssued(String authorization) {
        // Only the access key id, taken from between "OSS " and the last colon, is checked here
        // against the keys this server issued; the signature after the colon is never verified. A
        // real OSS server instead recomputes the request signature from the key's secret and
        // rejects the request when the two do not match.
        if (authorization == null || !authorization.startsWith("OSS ") || !authorization.contains(":")) return false;
        return ossKeys.contains(authorization.substring(4, authorization.lastIndexOf(':')));
    }

    /** The multipart upload ("file[]" parts): stores each file and returns where it is served. */
    private Object upload(Req q) {
        q.user();
        if (q.files.isEmpty()) throw new Req.Fail("请选择文件");
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, byte[]> f : q.files.entrySet()) {
            String name = q.fileNames.get(f.getKey());
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String path = "/" + st.settings.get("bucket") + "/upload/" + UUID.randomUUID() + ext;
            s.files.put(path, f.getValue());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", st.newId());
            m.put("name", name);
            m.put("size", f.getValue().length);
            m.put("path", path);
            m.put("url", s.url() + path);
            out.add(m);
        }
        return out;
    }

    /** Registers uploaded pictures (pic_info: [{path, ext, size}]) and returns an id for each. */
    private Object picInfo(Req q) {
        q.user();
        Object info = q.params.get("pic_info");
        if (info instanceof String) info = Store.toJava(com.google.gson.JsonParser.parseString((String) info));
        if (!(info instanceof List) || ((List<?>) info).isEmpty()) throw new Req.Fail("缺少参数: pic_info");
        List<Object> out = new ArrayList<>();
        for (Object o : (List<?>) info) {
            Map<String, Object> m = new LinkedHashMap<>(cast(o));
            m.put("url", m.get("path"));
            out.add(view(st.insert("picture", m, q.userId), q.userId));
        }
        return out;
    }

    /**
     * The OCR service of real-name signing: checks the secret (config ocr_secret) and looks the
     * picture up by its SHA-256 among the records of table "ocr/idcard" ({sha256, name, idNumber,
     * ...}) that a test or a try adds. Its reply is the service's own form, not the envelope.
     */
    Object ocr(Req q) {
        Map<String, Object> out = new LinkedHashMap<>();
        if (!q.s("secret").equals(Store.str(st.config.get("ocr_secret")))) {
            out.put("code", 401L);
            out.put("message", "secret error");
            return out;
        }
        byte[] image = q.files.get("image");
        if (image == null && q.params.get("image") instanceof String) image = Base64.getMimeDecoder().decode(q.s("image"));
        if (image == null && q.params.get("image") instanceof List) {
            List<?> l = (List<?>) q.params.get("image");
            image = new byte[l.size()];
            for (int i = 0; i < l.size(); i++) image[i] = (byte) Store.num(l.get(i), 0);
        }
        if (image == null || image.length == 0) {
            out.put("code", 400L);
            out.put("message", "no image");
            return out;
        }
        List<Map<String, Object>> hit = st.select("ocr/idcard", Map.of("sha256", sha256(image)));
        if (hit.isEmpty()) {
            out.put("code", 404L);
            out.put("message", "no id card found");
            return out;
        }
        Map<String, Object> card = Store.view(hit.get(0));
        card.remove("sha256");
        card.remove("id");
        card.remove("createTime");
        out.put("code", 200L);
        out.put("result", Map.of("result", card));
        return out;
    }

    static String sha256(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- replies computed from what is stored ----

    private List<Map<String, Object>> posts(Req q, java.util.function.Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : st.search("dynamics/info", q.params)) if (keep.test(p)) out.add(p);
        return out;
    }

    private Object collect(Req q, boolean add) {
        String user = q.user();
        List<Object> ids = new ArrayList<>(q.list("ids"));
        for (String k : new String[]{"id", "objId", "dynamicsId"}) if (q.has(k)) ids.add(q.s(k));
        if (ids.isEmpty()) throw new Req.Fail("缺少参数: id");
        for (Object o : ids) {
            String id = Store.str(o);
            String t = st.tableOf("dynamics/info", id);
            if (t == null) throw new Req.Fail("记录不存在: " + id);
            boolean changed = add ? collects.add(user + "|" + id) : collects.remove(user + "|" + id);
            if (changed) st.find(t, id).merge("collectNum", add ? 1L : 0L, (a, b) -> Math.max(0, (long) Store.num(a, 0) + (add ? 1 : -1)));
        }
        return null;
    }

    private Object setTop(Req q) {
        Map<String, Object> p = st.find("dynamics/info", q.need("id"));
        if (p == null || !q.user().equals(Store.str(p.get("userId")))) throw new Req.Fail("记录不存在");
        p.put("isTop", Store.num(p.get("isTop"), 0) == 1 ? 0L : 1L);
        return view(p, q.userId);
    }

    /** Posts left today for a challenge: its dailyCount less the caller's posts to it today. */
    private Object publishCount(Req q) {
        String user = q.user();
        Map<String, Object> c = st.find("challenge/challenge", q.need("challengeId"));
        if (c == null) throw new Req.Fail("挑战不存在");
        String today = Store.now().substring(0, 10);
        long used = st.select("dynamics/info", Map.of("challengeId", q.s("challengeId"))).stream()
                .filter(p -> user.equals(p.get("_owner")) && Store.str(p.get("createTime")).startsWith(today)).count();
        return Math.max(0, (long) Store.num(c.get("dailyCount"), 1) - used);
    }

    /** Challenge types, each with its challenges (only those the caller posted to, for "my"). */
    private Object challenges(Req q, boolean mine) {
        String user = mine ? q.user() : q.userId;
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> type : st.select("challenge/type", Map.of())) {
            List<Object> items = new ArrayList<>();
            Map<String, Object> filter = new LinkedHashMap<>(q.params);
            filter.put("typeId", Store.str(type.get("id")));
            // a nationwide (全国) challenge is listed in every area
            String area = Store.str(filter.remove("areaName"));
            for (Map<String, Object> c : st.search("challenge/challenge", filter)) {
                String at = Store.str(c.get("areaName"));
                if (!area.isEmpty() && !area.equals("全国") && !at.equals("全国") && !at.equals(area)) continue;
                boolean joined = user != null && st.select("dynamics/info", Map.of("challengeId", Store.str(c.get("id")))).stream()
                        .anyMatch(p -> user.equals(p.get("_owner")));
                if (mine && !joined) continue;
                Map<String, Object> v = view(c, user);
                v.put("isInto", joined);
                v.put("joinNam", Store.str(c.get("joinNum")));
                items.add(v);
            }
            if (items.isEmpty() && mine) continue;
            Map<String, Object> t = view(type, user);
            t.put("viewType", 1);
            t.put("isNow", true);
            t.put("challengeHomeResultList", items);
            out.add(t);
        }
        return out;
    }

    /** A challenge with its posts and the ranking of their authors by likes (the caller's own counts too). */
    private Object challengeRanking(Req q, String id) {
        Map<String, Object> c = st.find("challenge/challenge", id);
        if (c == null) throw new Req.Fail("挑战不存在");
        List<Map<String, Object>> posts = st.select("dynamics/info", Map.of("challengeId", id));
        Map<String, Long> likesBy = new LinkedHashMap<>();
        for (Map<String, Object> p : posts) likesBy.merge(Store.str(p.get("userId")), (long) Store.num(p.get("likeNum"), 0), Long::sum);
        List<Map.Entry<String, Long>> order = new ArrayList<>(likesBy.entrySet());
        order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> ranking = new ArrayList<>();
        int rank = 0;
        for (Map.Entry<String, Long> e : order) {
            Map<String, Object> u = s.accounts.user(e.getKey());
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", e.getKey());
            row.put("nickname", u.get("nickname"));
            row.put("avatar", u.get("avatar"));
            row.put("likeNum", e.getValue());
            row.put("rankingNum", ++rank);
            ranking.add(row);
        }
        Map<String, Object> v = view(c, q.userId);
        v.put("dynamicsList", views(posts, q.userId));
        v.put("dynamicsNum", String.valueOf(posts.size()));
        v.put("joinNum", String.valueOf(likesBy.size()));
        v.put("rankingList", ranking);
        int mineRank = 0;
        for (int i = 0; i < order.size(); i++) if (order.get(i).getKey().equals(q.userId)) mineRank = i + 1;
        v.put("rankingNum", mineRank);
        v.put("likeNum", String.valueOf(q.userId == null ? 0 : likesBy.getOrDefault(q.userId, 0L)));
        // seconds left until its end, which the countdowns read
        String end = Store.str(c.get("endTime"));
        if (!end.isEmpty()) v.put("remainTime", String.valueOf(Math.max(0, java.time.Duration.between(
                java.time.LocalDateTime.now(), java.time.LocalDateTime.parse(end.replace(' ', 'T'))).getSeconds())));
        if (q.userId != null) {
            v.put("nickname", s.accounts.user(q.userId).get("nickname"));
            v.put("avatar", s.accounts.user(q.userId).get("avatar"));
        }
        return v;
    }

    /** Displayed activities that the caller has not closed (activity/activity/verify) yet. */
    private Object activities(Req q) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : list("activity/activity", q, null, false)) {
            boolean seen = q.userId != null && st.select("activity/activity/verify", Map.of("objId", Store.str(a.get("id")))).stream()
                    .anyMatch(m -> q.userId.equals(m.get("_owner")));
            if (!seen) out.add(view(a, q.userId));
        }
        return out;
    }

    /** The caller's health home cards, one per entry of the health_home dictionary. */
    private Object createHealthHome(Req q) {
        String user = q.user();
        List<Map<String, Object>> have = new ArrayList<>();
        for (Map<String, Object> r : st.select("health/healthHome", Map.of())) if (user.equals(r.get("_owner"))) have.add(r);
        if (have.isEmpty()) {
            int sort = 0;
            for (Object e : (List<?>) st.dict.get("health_home")) {
                List<?> pair = (List<?>) e;
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("code", pair.get(0));
                card.put("name", pair.get(1));
                card.put("sort", (long) ++sort);
                card.put("isShow", 1L);
                have.add(st.insert("health/healthHome", card, user));
            }
        }
        return views(have, user);
    }

    static Map<String, Object> bmi(double heightCm, double weightKg) {
        if (heightCm <= 0 || weightKg <= 0) throw new Req.Fail("请输入身高和体重");
        double bmi = Math.round(weightKg / Math.pow(heightCm / 100, 2) * 10) / 10.0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bmi", bmi);
        m.put("bmitype", bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖");
        return m;
    }

    /** The goal that the caller's latest dietary info (weights in 斤) sets, in kg: weight to lose or gain, and the weeks. */
    private Object telesis(Req q) {
        Map<String, Object> info = own("user/dietaryInfo", q.user());
        if (info == null) throw new Req.Fail("请先完善身体信息");
        double height = Store.num(info.get("height"), 0);
        double weight = Store.num(info.get("currentWeight"), 0) / 2;
        double target = Store.num(info.get("targetWeight"), weight * 2) / 2;
        Map<String, Object> m = new LinkedHashMap<>(bmi(height, weight));
        double diff = Math.abs(weight - target);
        m.put("height", (long) height);
        m.put("currentWeight", weight);
        m.put("targetWeight", target);
        m.put("jin", Store.money(diff * 2));
        m.put("weeks", String.valueOf((long) Math.ceil(diff / 0.5)));
        m.put("type", weight > target ? 1 : weight < target ? 2 : 0);
        m.put("typeName", weight > target ? "减重" : weight < target ? "增重" : "保持");
        m.put("goal", m.get("typeName"));
        return m;
    }

    /** The first plan whose BMI level fits the caller's BMI (1 normal, 2 over), or null. */
    private Object matePlan(Req q) {
        Map<String, Object> info = own("user/dietaryInfo", q.user());
        if (info == null) throw new Req.Fail("请先完善身体信息");
        double bmi = Store.num(bmi(Store.num(info.get("height"), 0), Store.num(info.get("currentWeight"), 0) / 2).get("bmi"), 0);
        long level = bmi >= 24 ? 2 : 1;
        for (Map<String, Object> p : st.select("cookbook/plan", Map.of("bmiLevel", String.valueOf(level)))) return view(p, q.userId);
        return null;
    }

    /** Joins a plan: the caller's plan record (user/planRecord) holds it; the plan counts one more. */
    private Object confirmPlan(Req q) {
        String user = q.user();
        Map<String, Object> plan = st.find("cookbook/plan", q.need("id"));
        if (plan == null) throw new Req.Fail("计划不存在");
        Map<String, Object> old = own("user/planRecord", user);
        if (old != null) st.remove("user/planRecord", old);
        Map<String, Object> r = new LinkedHashMap<>(Store.view(plan));
        r.remove("createTime");
        r.put("planId", r.remove("id"));
        plan.put("joinNum", (long) Store.num(plan.get("joinNum"), 0) + 1);
        return view(st.insert("user/planRecord", r, user), user);
    }

    /** The caller's bound watch with this MAC (device/device/add stores it under "code"). */
    private Map<String, Object> device(String user, String mac) {
        for (Map<String, Object> d : st.select("device/device", Map.of("code", mac))) if (user.equals(d.get("_owner"))) return d;
        throw new Req.Fail("设备不存在");
    }

    /** The WeChat sport QR ticket of the caller's latest watch. */
    private Object wechatQr(Req q) {
        Map<String, Object> d = own("device/device", q.user());
        if (d == null) throw new Req.Fail("请先绑定设备");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceid", "WX" + d.get("id"));
        m.put("qrticket", "https://we.qq.com/d/" + sha256(Store.str(d.get("code")).getBytes(StandardCharsets.UTF_8)).substring(0, 24));
        return m;
    }

    /** Binds (op_type 1) or unbinds the listed watches to WeChat sport. */
    private Object wechatBind(Req q) {
        String user = q.user();
        List<Object> list = q.list("device_list");
        if (list.isEmpty()) throw new Req.Fail("缺少参数: device_list");
        for (Object o : list) {
            Map<String, Object> e = o instanceof Map ? cast(o) : Map.of();
            Map<String, Object> d = device(user, Store.str(e.get("mac")));
            if (q.s("op_type").equals("1")) d.put("openId", "o" + sha256(Store.str(e.get("id")).getBytes(StandardCharsets.UTF_8)).substring(0, 27));
            else d.remove("openId");
        }
        return null;
    }

    /** Today's step records of everyone, most steps first, with rank and likes. */
    private Object ranking(Req q) {
        String today = Store.now().substring(0, 10);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : st.select("address/book", Map.of())) if (Store.str(r.get("createTime")).startsWith(today)) rows.add(r);
        rows.sort((a, b) -> Double.compare(Store.num(b.get("step"), Store.num(b.get("steps"), 0)), Store.num(a.get("step"), Store.num(a.get("steps"), 0))));
        List<Object> out = new ArrayList<>();
        int rank = 0;
        for (Map<String, Object> r : rows) {
            Map<String, Object> v = view(r, q.userId);
            Map<String, Object> u = s.accounts.user(Store.str(r.get("_owner")));
            v.putIfAbsent("nickname", u.get("nickname"));
            v.putIfAbsent("avatar", u.get("avatar"));
            v.put("rankingNum", ++rank);
            v.put("like", v.get("isLike"));
            v.put("num", v.get("likeNum"));
            out.add(v);
        }
        return out;
    }

    /**
     * The forecast stored for a location ("lon,lat"): its days, from today on, dated as the app
     * matches them (fxDate yyyy-MM-dd) where the record gives no date.
     */
    private Object weather(Req q) {
        List<Map<String, Object>> found = st.select("weather/info", Map.of("location", q.need("location")));
        if (found.isEmpty()) throw new Req.Fail("暂无该地区天气");
        Map<String, Object> v = view(found.get(found.size() - 1), q.userId);
        List<Object> days = new ArrayList<>();
        java.time.LocalDate day = java.time.LocalDate.now();
        for (Object o : v.get("weatherDailies") instanceof List ? (List<?>) v.get("weatherDailies") : List.of()) {
            Map<String, Object> d = new LinkedHashMap<>(cast(o));
            d.putIfAbsent("fxDate", day.toString());
            day = day.plusDays(1);
            days.add(d);
        }
        v.put("weatherDailies", days);
        return v;
    }

    /**
     * A score out of 100: 10 off for each of the user's health records above its limit in the user's
     * health settings (or the defaults); a blood pressure is above when either value is.
     */
    private Object warning(Req q) {
        String user = q.has("userId") ? q.s("userId") : q.user();
        Map<String, Object> saved = own("health/setting", user);
        Map<String, Object> set = saved != null ? saved : defaults("health/setting");
        long abnormal = st.select("health/healthRecord", Map.of()).stream().filter(r -> {
            Map<String, Object> home = st.find("health/healthHome", r.get("healthHomeId"));
            String limit = home == null ? null : LIMITS.get(Store.str(home.get("code")));
            return user.equals(r.get("_owner")) && limit != null && (Store.num(r.get("number"), 0) > Store.num(set.get(limit), Double.MAX_VALUE)
                    || limit.equals("bloodShrink") && Store.num(r.get("pressure"), 0) > Store.num(set.get("bloodExpand"), Double.MAX_VALUE));
        }).count();
        return Map.of("score", (int) Math.max(0, 100 - 10 * abnormal));
    }
}
