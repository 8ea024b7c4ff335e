/*
 * Stand-in for the app's server (not part of this repository): accounts. SMS codes (6 digits, each
 * under a request number, written to the log), logins that hand out bearer tokens, registration,
 * passwords, phone binding, the profile, follows, blocks, care links and real-name signing.
 */
package stubserver;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts stands in for the account side of the app's server: it keeps its state in memory, and
 * its constructor registers one handler per path on StubServer.routes. Each handler takes a parsed
 * Req and returns the data for the reply, or throws Req.Fail, which becomes the error envelope.
 * Users live as maps in the Store's "users" table and are changed in place. Codes, the last code
 * per phone and bearer tokens sit in this object's own maps, so they last only as long as this
 * object. A token from login maps to a user id through userOfToken. profile rebuilds the follow,
 * fan, like, collect, bank-card and membership fields from the stored rows on every call.
 */
final class Accounts {
    private static final long CODE_MINUTES = 10;
    private static final String PHONE = "^1[3-9]\\d{9}$";

    private final StubServer s;
    private final Store st;
    private final SecureRandom random = new SecureRandom();
    /** request number -> {mobile, code, expires} */
    private final Map<String, Map<String, Object>> codes = new ConcurrentHashMap<>();
    private final Map<String, String> lastCodes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    Accounts(StubServer s) {
        this.s = s;
        this.st = s.store;
        Map<String, StubServer.Handler> r = s.routes;
        r.put("/get-phone-valid-code", q -> sendCode(q.has("mobile") ? q.s("mobile") : q.s("phone"), q.s("templateCode")));
        r.put("/verification", q -> {
            checkCode(q.need("mobile"), q.need("validCode"), q.need("validCodeReqNo"), false);
            return null;
        });
        r.put("/login-by-phone", this::loginByPhone);
        r.put("/login-by-password", this::loginByPassword);
        r.put("/login-by-social", this::loginBySocial);
        r.put("/register-user", this::register);
        r.put("/reset-password", this::resetPassword);
        r.put("/update-password", this::updatePassword);
        r.put("/mobile-change-bind", this::changeBind);
        r.put("/user/follow/getUserInfo", q -> profile(q.has("userId") ? userOr404(q.s("userId")) : user(q.user()), q.userId));
        r.put("/biz/user/getByToken", q -> profile(user(q.user()), q.userId));
        r.put("/biz/user/edit", this::editUser);
        r.put("/biz/user/openRecommend", q -> {
            // the app sends no value: each call turns the recommendation on or off
            Map<String, Object> u = user(q.user());
            u.put("customizationRecommend", Store.num(u.get("customizationRecommend"), 0) == 1 ? 0L : 1L);
            return profile(u, q.userId);
        });
        r.put("/biz/user/bindAccount", q -> {
            // A payout account is bound with the code sent to the user's phone.
            if (q.has("validCodeReqNo")) checkCode(Store.str(user(q.user()).get("mobile")), q.need("validCode"), q.s("validCodeReqNo"), true);
            return editUser(q);
        });
        r.put("/user/follow/follow", this::follow);
        r.put("/user/follow/followList", q -> Store.page(people(q, u -> follows(q.user(), u)), q.params));
        r.put("/user/follow/fansList", q -> Store.page(people(q, u -> follows(u, q.user())), q.params));
        r.put("/user/follow/friendList", q -> Store.page(people(q, u -> follows(q.user(), u) || follows(u, q.user())), q.params));
        r.put("/user/follow/knowPageList", q -> Store.page(people(q, u -> !follows(q.user(), u)), q.params));
        r.put("/user/follow/knowList", q -> people(q, u -> !follows(q.user(), u)));
        r.put("/clothing-app/api/v1/user/userFollowersFans/attentionList", q -> Store.page(people(q, u -> follows(q.user(), u)), q.params));
        r.put("/biz/user-block/blockUser", this::block);
        r.put("/biz/user-block/page", q -> Store.page(blocked(q.user()), q.params));
        r.put("/user/inviteRecord/detail", this::promotion);
        r.put("/user/inviteRecord/list", q -> Store.page(people(q, u -> q.user().equals(Store.str(user(u).get("inviterId")))), q.params));
        r.put("/health/care/getUser", this::findUser);
        r.put("/health/care/add", q -> care(q, q.need("careUserId")));
        r.put("/health/care/addInvite", q -> {
            Map<String, Object> u = byField("invite_code", q.need("name"));
            if (u == null) throw new Req.Fail("未找到用户");
            return care(q, Store.str(u.get("id")));
        });
        r.put("/health/care/check", q -> Store.page(cares(q, false), q.params));
        r.put("/health/care/pageHome", q -> Store.page(cares(q, true), q.params));
        r.put("/health/care/edit", this::answerCare);
        r.put("/biz/user-cancel/add", this::cancelAccount);
        r.put("/withdraw/withdraw/sign", this::sign);
        r.put("/withdraw/withdraw/confirmSign", this::confirmSign);
    }

    // ---- codes and tokens ----

    String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    String userOfToken(String token) {
        return tokens.get(token);
    }

    /** Issues a 6-digit code for the phone and returns its request number. */
    String sendCode(String mobile, String template) {
        if (!mobile.matches(PHONE)) throw new Req.Fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        String reqNo = "SMS" + st.newId() + String.format("%04d", random.nextInt(10_000));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("mobile", mobile);
        c.put("code", code);
        c.put("expires", System.currentTimeMillis() + CODE_MINUTES * 60_000);
        codes.put(reqNo, c);
        lastCodes.put(mobile, code);
        System.out.println("[stub-server] SMS code " + code + " to " + mobile + " (request " + reqNo + ", template " + template + ")");
        return reqNo;
    }

    /** Checks a code against its request number; a used code is consumed when consume is set. */
    void checkCode(String mobile, String code, String reqNo, boolean consume) {
        Map<String, Object> c = codes.get(reqNo);
        if (c == null || !mobile.equals(c.get("mobile"))) throw new Req.Fail("请先获取验证码");
        if ((long) c.get("expires") < System.currentTimeMillis()) throw new Req.Fail("验证码已过期");
        if (!code.equals(c.get("code"))) throw new Req.Fail("验证码错误");
        if (consume) codes.remove(reqNo);
    }

    private Map<String, Object> login(Map<String, Object> u, boolean registered) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Store.str(u.get("id")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("isLoginRegister", registered ? 1 : 0);
        m.put("userInfo", profile(u, Store.str(u.get("id"))));
        return m;
    }

    // ---- users ----

    Map<String, Object> user(String id) {
        Map<String, Object> u = st.find("users", id);
        return u != null ? u : new LinkedHashMap<>();
    }

    private Map<String, Object> userOr404(String id) {
        Map<String, Object> u = st.find("users", id);
        if (u == null) throw new Req.Fail("用户不存在");
        return u;
    }

    Map<String, Object> byField(String key, String value) {
        List<Map<String, Object>> l = st.select("users", Map.of(key, value));
        return l.isEmpty() || value.isEmpty() ? null : l.get(0);
    }

    private Map<String, Object> newUser(String mobile, String password, String invitationCode) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("mobile", mobile);
        if (!password.isEmpty()) u.put("password", password);
        String id = st.newId();
        u.put("id", id);
        u.put("number", "1" + id);
        u.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
        u.put("invite_code", "IV" + id);
        Map<String, Object> inviter = byField("invite_code", invitationCode);
        if (inviter != null) u.put("inviterId", Store.str(inviter.get("id")));
        return st.insert("users", u, null);
    }

    /** The user as UserInfo / TaProfile read it, with counts computed from what is stored. */
    Map<String, Object> profile(Map<String, Object> u, String viewer) {
        Map<String, Object> p = Store.view(u);
        p.remove("password");
        p.remove("socials");
        String id = Store.str(u.get("id"));
        p.put("userId", id);
        p.put("phone", u.get("mobile"));
        // A date column: unset (or sent back empty) reads as null, as UserInfo's readers expect.
        if (Store.str(p.get("birthday")).isEmpty()) p.put("birthday", null);
        // Avatars are given as full addresses, as a server hands out its stored pictures.
        if (Store.str(p.get("avatar")).startsWith("/")) p.put("avatar", s.url() + p.get("avatar"));
        p.put("_mobile", u.get("mobile"));
        long following = 0, fans = 0;
        for (Map<String, Object> f : st.select("user/follow", Map.of())) {
            if (id.equals(f.get("_owner"))) following++;
            if (id.equals(Store.str(f.get("followId")))) fans++;
        }
        p.put("followNum", following);
        p.put("fansNum", fans);
        p.put("attention_number", following);
        p.put("fan_number", fans);
        long likes = 0;
        for (Map<String, Object> d : st.select("dynamics/info", Map.of("userId", id))) likes += (long) Store.num(d.get("likeNum"), 0);
        p.put("likeNum", likes);
        p.put("collectNum", s.generic.collects.stream().filter(k -> k.startsWith(id + "|")).count());
        boolean a = viewer != null && follows(viewer, id), b = viewer != null && follows(id, viewer);
        p.put("is_attention", a && b ? 2 : a ? 1 : 0);
        p.put("isAuth", (long) Store.num(u.get("isAuth"), 0));
        p.put("user_money", Store.money(Store.num(u.get("balance"), 0)));
        // The payout accounts: Alipay as bindAccount stored it, the default (else the first) bank card.
        p.put("isBindAli", Store.str(u.get("alipayAccount")).isEmpty() ? 0L : 1L);
        Map<String, Object> card = null;
        for (Map<String, Object> c : st.select("user/bank", Map.of())) {
            if (id.equals(c.get("_owner")) && (card == null || Store.num(c.get("isDefault"), 0) == 1)) card = c;
        }
        p.put("isBindCard", card == null ? 0L : 1L);
        if (card != null) {
            p.put("bankId", Store.str(card.get("id")));
            p.put("bankNoShort", card.get("bankNoShort"));
        }
        p.put("score", (long) Store.num(u.get("score"), 0));
        // A member's type, name and last day: memberName and deadline for type 1, the star fields for 2 and 3.
        Map<String, Object> m = s.shop.membership(id);
        boolean member = m != null;
        long type = member ? (long) Store.num(m.get("memberType"), 1) : 0;
        p.put("memberType", type);
        if (member) {
            Map<String, Object> info = st.find("member/member/info", m.get("memberId"));
            p.put(type == 1 ? "memberName" : "starMemberName", info == null ? "" : info.get("memberName"));
            p.put(type == 1 ? "deadline" : "starDeadline", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date((long) m.get("end"))));
        }
        p.put("status", member ? 1 : 0);
        p.put("vip", member ? 1 : 0);
        p.put("is_vip", member ? 1 : 0);
        return p;
    }

    private Object loginByPhone(Req q) {
        Map<String, Object> v = q.map("mobileValidCode");
        String phone = Store.str(v.get("phone"));
        if (phone.isEmpty()) throw new Req.Fail("请输入手机号");
        checkCode(phone, Store.str(v.get("validCode")), Store.str(v.get("validCodeReqNo")), true);
        Map<String, Object> u = byField("mobile", phone);
        boolean registered = u == null;
        if (registered) u = newUser(phone, "", q.s("invitationCode"));
        return login(u, registered);
    }

    private Object loginByPassword(Req q) {
        String account = q.need("accountNo");
        Map<String, Object> u = byField("mobile", account);
        if (u == null) u = byField("number", account);
        if (u == null || !q.need("password").equals(Store.str(u.get("password")))) throw new Req.Fail("账号或密码错误");
        return login(u, false);
    }

    private Object loginBySocial(Req q) {
        Map<String, Object> v = q.map("socialInfoLogin");
        String key = Store.str(v.get("source")) + ":" + Store.str(v.get("openid"));
        if (Store.str(v.get("openid")).isEmpty()) throw new Req.Fail("缺少参数: openid");
        for (Map<String, Object> u : st.select("users", Map.of())) {
            if (u.get("socials") instanceof List && ((List<?>) u.get("socials")).contains(key)) {
                Map<String, Object> m = login(u, false);
                m.put("bindMobile", true);
                return m;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bindMobile", false);
        m.put("openId", v.get("openid"));
        m.put("source", v.get("source"));
        return m;
    }

    private Object register(Req q) {
        String mobile = q.need("mobile");
        String password = q.need("password");
        if (!password.equals(q.s("confirmPassword"))) throw new Req.Fail("两次密码输入不一致");
        checkCode(mobile, q.need("validCode"), q.need("validCodeReqNo"), true);
        if (byField("mobile", mobile) != null) throw new Req.Fail("该手机号已注册");
        return login(newUser(mobile, password, q.s("invitationCode")), true);
    }

    private Object resetPassword(Req q) {
        String mobile = q.need("mobile");
        String password = q.need("password");
        if (!password.equals(q.s("confirmPassword"))) throw new Req.Fail("两次密码输入不一致");
        checkCode(mobile, q.need("validCode"), q.need("validCodeReqNo"), true);
        Map<String, Object> u = byField("mobile", mobile);
        if (u == null) throw new Req.Fail("该手机号未注册");
        u.put("password", password);
        return null;
    }

    private Object updatePassword(Req q) {
        Map<String, Object> u = user(q.user());
        if (!q.need("oldPassword").equals(Store.str(u.get("password")))) throw new Req.Fail("原密码错误");
        u.put("password", q.need("password"));
        return null;
    }

    /** Binds a phone: to a social login ("socialBindMobile" true, then logs in) or, as a new number, to the caller. */
    private Object changeBind(Req q) {
        String phone = q.need("phone");
        checkCode(phone, q.need("validCode"), q.need("validCodeReqNo"), true);
        Map<String, Object> owner = byField("mobile", phone);
        if (Boolean.parseBoolean(q.s("socialBindMobile"))) {
            String key = q.need("source") + ":" + q.need("openId");
            Map<String, Object> u = owner != null ? owner : newUser(phone, q.s("password"), q.s("invitationCode"));
            List<Object> socials = new ArrayList<>(u.get("socials") instanceof List ? (List<?>) u.get("socials") : List.of());
            if (!socials.contains(key)) socials.add(key);
            u.put("socials", socials);
            return login(u, owner == null);
        }
        Map<String, Object> me = user(q.user());
        if (owner != null && owner != me) throw new Req.Fail("该手机号已被绑定");
        me.put("mobile", phone);
        return null;
    }

    private static final java.util.Set<String> FIXED = java.util.Set.of("id", "mobile", "password", "socials", "balance",
            "coin", "score", "voucher", "isAuth", "realName", "idCardNumber", "inviterId", "invite_code", "number", "memberType");

    private Object editUser(Req q) {
        Map<String, Object> u = user(q.user());
        for (Map.Entry<String, Object> e : q.params.entrySet()) {
            if (!FIXED.contains(e.getKey()) && e.getValue() != null) u.put(e.getKey(), e.getValue());
        }
        return profile(u, q.userId);
    }

    // ---- follows, blocks, invites, care ----

    boolean follows(String from, String to) {
        for (Map<String, Object> f : st.select("user/follow", Map.of("followId", to))) if (from.equals(f.get("_owner"))) return true;
        return false;
    }

    /** Toggles the caller's follow of followId; status 0 none, 1 following, 2 both ways. */
    private Object follow(Req q) {
        String me = q.user();
        String other = q.need("followId");
        userOr404(other);
        if (other.equals(me)) throw new Req.Fail("不能关注自己");
        Map<String, Object> link = null;
        for (Map<String, Object> f : st.select("user/follow", Map.of("followId", other))) if (me.equals(f.get("_owner"))) link = f;
        if (link != null) st.remove("user/follow", link);
        else link = st.insert("user/follow", Map.of("followId", other), me);
        int status = follows(me, other) ? (follows(other, me) ? 2 : 1) : 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", link.get("id"));
        m.put("userId", me);
        m.put("followId", other);
        m.put("status", status);
        m.put("statusStr", status == 0 ? "关注" : status == 1 ? "已关注" : "互相关注");
        return m;
    }

    /** Other users that pass the test, filtered by nickname, as Follows / KnowList / At read them. */
    private List<Object> people(Req q, java.util.function.Predicate<String> keep) {
        String me = q.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : st.search("users", Map.of("nickname", q.s("nickname")))) {
            String id = Store.str(u.get("id"));
            if (id.equals(me) || !keep.test(id)) continue;
            Map<String, Object> p = profile(u, me);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "userId", "avatar", "nickname", "number", "fansNum", "createTime"}) m.put(k, p.get(k));
            m.put("status", p.get("is_attention"));
            out.add(m);
        }
        return out;
    }

    private Object block(Req q) {
        String me = q.user();
        String other = q.need("blockUserId");
        userOr404(other);
        for (Map<String, Object> b : st.select("biz/user-block", Map.of("blockUserId", other))) {
            if (me.equals(b.get("_owner"))) throw new Req.Fail("已拉黑该用户");
        }
        Map<String, Object> u = user(other);
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("blockUserId", other);
        b.put("nickName", u.get("nickname"));
        b.put("avatar", u.get("avatar"));
        return Store.view(st.insert("biz/user-block", b, me));
    }

    private List<Object> blocked(String me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> b : st.select("biz/user-block", Map.of())) if (me.equals(b.get("_owner"))) out.add(Store.view(b));
        return out;
    }

    /** The caller's invitation summary: code, direct and indirect invitees, earnings (all and yesterday's), withdrawals, the inviter. */
    private Object promotion(Req q) {
        Map<String, Object> u = user(q.user());
        String me = Store.str(u.get("id"));
        int direct = 0, indirect = 0;
        for (Map<String, Object> x : st.select("users", Map.of())) {
            String inviter = Store.str(x.get("inviterId"));
            if (inviter.equals(me)) direct++;
            else if (!inviter.isEmpty() && me.equals(Store.str(user(inviter).get("inviterId")))) indirect++;
        }
        double earned = 0, yesterday = 0, withdrawn = 0, frozen = 0;
        String day = java.time.LocalDate.now().minusDays(1).toString();
        for (Map<String, Object> r : st.select("user/distributionRecord", Map.of())) {
            if (!me.equals(r.get("_owner"))) continue;
            earned += Store.num(r.get("money"), 0);
            if (Store.str(r.get("createTime")).startsWith(day)) yesterday += Store.num(r.get("money"), 0);
        }
        // Withdrawals made (2) and those under review (1), whose money is frozen.
        for (Map<String, Object> w : st.select("withdraw/withdraw", Map.of("_owner", me))) {
            if (Store.num(w.get("status"), 0) == 2) withdrawn += Store.num(w.get("money"), 0);
            else if (Store.num(w.get("status"), 0) == 1) frozen += Store.num(w.get("money"), 0);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.get("nickname"));
        m.put("avatar", u.get("avatar"));
        m.put("invitationCode", u.get("invite_code"));
        m.put("qrCode", "invite_code=" + u.get("invite_code"));
        m.put("balance", Store.num(u.get("balance"), 0));
        m.put("inviteCount", (long) direct + indirect);
        m.put("directCount", direct);
        m.put("indirectCount", indirect);
        m.put("totalMoney", Store.money(earned));
        m.put("yesterdayMoney", Store.money(yesterday));
        m.put("totalWithdraw", Store.money(withdrawn));
        m.put("frozenMoney", Store.money(frozen));
        m.put("referrerName", Store.str(user(Store.str(u.get("inviterId"))).get("nickname")));
        return m;
    }

    /** Finds a user by phone number or user number (the care search). */
    private Object findUser(Req q) {
        q.user();
        String key = q.need("name");
        Map<String, Object> u = byField("mobile", key);
        if (u == null) u = byField("number", key);
        if (u == null) throw new Req.Fail("未找到用户");
        Map<String, Object> p = profile(u, q.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"id", "userId", "nickname", "avatar", "mobile", "number"}) m.put(k, p.get(k));
        return m;
    }

    /** Asks to care for a user: a link in status 0 (waiting) until that user answers. */
    private Object care(Req q, String other) {
        String me = q.user();
        userOr404(other);
        if (other.equals(me)) throw new Req.Fail("不能关爱自己");
        for (Map<String, Object> c : st.select("health/care", Map.of("careUserId", other))) {
            if (me.equals(c.get("_owner"))) throw new Req.Fail("已发送过关爱申请");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("careUserId", other);
        c.put("status", 0L);
        return Store.str(st.insert("health/care", c, me).get("id"));
    }

    /** Links to the caller (check, with the asker's profile) or from the caller (pageHome, accepted ones). */
    private List<Object> cares(Req q, boolean mine) {
        String me = q.user();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : st.select("health/care", Map.of())) {
            boolean to = me.equals(Store.str(c.get("careUserId"))), from = me.equals(c.get("_owner"));
            if (mine ? !(from || to && Store.num(c.get("status"), 0) == 1) : !to) continue;
            Map<String, Object> v = Store.view(c);
            Map<String, Object> other = user(to ? Store.str(c.get("_owner")) : Store.str(c.get("careUserId")));
            v.put("careUserName", other.get("nickname"));
            v.put("avatar", other.get("avatar"));
            v.put("mobile", other.get("mobile"));
            out.add(v);
        }
        return out;
    }

    /** The asked user accepts (type 1) or refuses (type 2) a care link. */
    private Object answerCare(Req q) {
        Map<String, Object> c = st.find("health/care", q.need("id"));
        if (c == null || !q.user().equals(Store.str(c.get("careUserId")))) throw new Req.Fail("记录不存在");
        c.put("status", (long) Store.num(q.need("type"), 0));
        return Store.str(c.get("id"));
    }

    /** An application to cancel the account, pending (status 1) from then on. */
    private Object cancelAccount(Req q) {
        String me = q.user();
        for (Map<String, Object> c : st.select("biz/user-cancel", Map.of("status", "1"))) {
            if (me.equals(c.get("_owner"))) throw new Req.Fail("已提交注销申请");
        }
        Map<String, Object> c = new LinkedHashMap<>(q.params);
        c.remove("id");
        c.put("status", 1L);
        return Store.view(st.insert("biz/user-cancel", c, me));
    }

    // ---- real-name signing ----

    /** Starts a signing contract for the caller's name and ID number and texts a code to the phone. */
    private Object sign(Req q) {
        String me = q.user();
        String name = q.need("name");
        String identity = q.need("identity");
        if (!identity.matches("\\d{17}[\\dXx]")) throw new Req.Fail("身份证号码格式错误");
        q.need("identityFrontBase64");
        q.need("identityBackgroundBase64");
        String mobile = q.has("mobile") ? q.s("mobile") : Store.str(user(me).get("mobile"));
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("name", name);
        c.put("identity", identity);
        c.put("mobile", mobile);
        c.put("processStatus", 0L);
        c.put("_reqNo", sendCode(mobile, "SIGN"));
        Map<String, Object> r = st.insert("withdraw/sign", c, me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contractId", r.get("id"));
        m.put("processStatus", 0);
        return m;
    }

    private Object confirmSign(Req q) {
        String me = q.user();
        Map<String, Object> c = st.find("withdraw/sign", q.need("contractId"));
        if (c == null || !me.equals(c.get("_owner"))) throw new Req.Fail("签约不存在");
        checkCode(Store.str(c.get("mobile")), q.need("captcha"), Store.str(c.get("_reqNo")), true);
        c.put("processStatus", 1L);
        Map<String, Object> u = user(me);
        u.put("isAuth", 1L);
        u.put("realName", c.get("name"));
        u.put("idCardNumber", c.get("identity"));
        return null;
    }
}
