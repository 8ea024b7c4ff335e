// Stand-in for YCBTClient of the watch vendor's BLE SDK (com.yucheng.ycbtsdk). The watch is a device that is not
// here: this client talks to SimulatedWatch objects instead of a radio, with only the members that the app calls.
package com.yucheng.ycbtsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yucheng.ycbtsdk.bean.ContactsBean;
import com.yucheng.ycbtsdk.bean.DialsBean;
import com.yucheng.ycbtsdk.bean.ScanDeviceBean;
import com.yucheng.ycbtsdk.gatt.BleHelper;
import com.yucheng.ycbtsdk.response.BleConnectResponse;
import com.yucheng.ycbtsdk.response.BleDataResponse;
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse;
import com.yucheng.ycbtsdk.response.BleRealDataResponse;
import com.yucheng.ycbtsdk.response.BleScanResponse;
import com.yucheng.ycbtsdk.utils.SPUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Commands run in order on one SDK thread, as the BLE link does, and their replies (and link states, live data and
 * device-to-app events) arrive on that thread; scan results arrive on the main thread. A command needs a connected
 * watch: without one it answers FAILED with no map. Replies carry their data under "data" as the app reads it.
 */
public class YCBTClient {
    static final int TIMEOUT = 0x01, DISCONNECTED = 0x03, CONNECTING = 0x05, CONNECTED = 0x0a;
    static final int FAILED = 1, FULL = 2;
    private static final int REAL_SPORT = 1536, REAL_ECG = 1541, REAL_HEART = 1539, REAL_HRV = 1776, REAL_RR = 1777;
    private static final int DIAL_PROGRESS = 39168, DIAL_BLOCK = 4096, ECG_BATCH = 50;
    /** History types and the codes that delete them. */
    private static final int[][] HISTORY = {
            {1289, 1348}, {1282, 1344}, {1325, 1355}, {1284, 1345}, {1286, 1346}, {1288, 1347}, {1327, 1356}};

    private static final ThreadPoolExecutor WORKER = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(), r -> {
        Thread t = new Thread(r, "ycbt-watch");
        t.setDaemon(true);
        return t;
    });
    private static final List<BleConnectResponse> STATE_LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile BleDeviceToAppDataResponse toApp;
    private static volatile BleRealDataResponse realData;
    private static volatile int state = DISCONNECTED;
    static volatile SimulatedWatch linked;
    private static volatile boolean scanning;
    private static volatile BleScanResponse scanCallback;
    private static Handler main;
    private static final Runnable SCAN_END = () -> {
        scanning = false;
        scanCallback = null;
    };

    /** Starts the SDK; its two switches don't change the simulation. A new process starts with no link. */
    public static void initClient(Context context, boolean reconnect, boolean log) {
        BleHelper.getHelper().initContext(context);
        STATE_LISTENERS.clear();
        toApp = null;
        realData = null;
        linked = null;
        state = DISCONNECTED;
    }

    public static void registerBleStateChange(BleConnectResponse listener) {
        STATE_LISTENERS.add(listener);
    }

    public static void deviceToApp(BleDeviceToAppDataResponse listener) {
        toApp = listener;
    }

    public static void appRegisterRealDataCallBack(BleRealDataResponse listener) {
        realData = listener;
    }

    // ---- scan and link

    /** Reports each watch in range (and each that comes into range) for the given seconds. */
    public static void startScanBle(BleScanResponse callback, int seconds) {
        Handler handler = main();
        handler.removeCallbacks(SCAN_END);
        scanCallback = callback;
        scanning = true;
        for (SimulatedWatch w : SimulatedWatch.RANGE) seen(w);
        handler.postDelayed(SCAN_END, seconds * 1000L);
    }

    public static void stopScanBle() {
        main().removeCallbacks(SCAN_END);
        SCAN_END.run();
    }

    public static boolean isScaning() {
        return scanning;
    }

    static void seen(SimulatedWatch w) {
        BleScanResponse callback = scanCallback;
        if (!scanning || callback == null || w == linked) return;
        ScanDeviceBean bean = new ScanDeviceBean(w.mac, w.name, w.rssi);
        main().post(() -> {
            if (scanning && scanCallback == callback) callback.onScanResponse(0, bean);
        });
    }

    /** Connects to the watch with that MAC, which becomes the bound watch; a watch out of range times out. */
    public static void connectBle(String mac, BleConnectResponse callback) {
        SimulatedWatch now = linked;
        if (now != null && now.mac.equalsIgnoreCase(mac)) return;
        if (now != null) disconnectBle();
        state = CONNECTING;
        post(() -> {
            if (state != CONNECTING) return; // a disconnect came first
            SimulatedWatch w = SimulatedWatch.find(mac);
            if (w == null) {
                state = DISCONNECTED;
                report(callback, TIMEOUT);
                report(callback, DISCONNECTED);
                return;
            }
            linked = w;
            SPUtil.saveBindedDeviceMac(w.mac);
            SPUtil.saveBindedDeviceName(w.name);
            state = CONNECTED;
            report(callback, CONNECTED);
        });
    }

    public static void disconnectBle() {
        SimulatedWatch was = linked;
        linked = null;
        state = DISCONNECTED;
        if (was != null) post(() -> report(null, DISCONNECTED));
    }

    static void lost(SimulatedWatch w) {
        post(() -> {
            if (linked != w) return;
            linked = null;
            state = DISCONNECTED;
            report(null, DISCONNECTED);
        });
    }

    /** 0x0a when connected and ready, 0x05 while a connect is pending, else 0x03. */
    public static int connectState() {
        return state;
    }

    private static void report(BleConnectResponse callback, int code) {
        for (BleConnectResponse l : STATE_LISTENERS) l.onConnectResponse(code);
        if (callback != null) callback.onConnectResponse(code);
    }

    /** Drops the commands that wait to be sent. */
    public static void resetQueue() {
        WORKER.getQueue().clear();
    }

    // ---- what the SDK knows of the bound or connected watch (read at once)

    public static String getBindDeviceMac() {
        return SPUtil.getBindedDeviceMac();
    }

    public static String getBindDeviceName() {
        return SPUtil.getBindedDeviceName();
    }

    public static Object readDeviceInfo(String key) {
        SimulatedWatch w = linked;
        if (w == null) return null;
        synchronized (w) {
            return "deviceType".equals(key) ? w.model : info(w).get(key);
        }
    }

    public static int getDeviceBatteryValue() {
        SimulatedWatch w = linked;
        return w == null ? 0 : w.battery;
    }

    public static boolean isSupportFunction(String name) {
        SimulatedWatch w = linked;
        return w != null && w.functions.contains(name);
    }

    public static int getChipScheme() {
        SimulatedWatch w = linked;
        return w == null ? 0 : w.chipScheme;
    }

    public static boolean getAuthPass() {
        SimulatedWatch w = linked;
        return w != null && w.authPass;
    }

    private static HashMap<String, Object> info(SimulatedWatch w) {
        return map("deviceBatteryValue", w.battery, "deviceBatteryState", w.batteryState,
                "hardwareType", w.hardwareType, "deviceId", w.deviceId, "deviceVersion", w.version);
    }

    // ---- commands that read the watch

    public static void getDeviceInfo(BleDataResponse callback) {
        call(callback, "getDeviceInfo", args(), w -> map("data", info(w)));
    }

    public static void getDeviceName(BleDataResponse callback) {
        call(callback, "getDeviceName", args(), w -> map("data", w.model));
    }

    public static void healthHistoryData(int type, BleDataResponse callback) {
        call(callback, "healthHistoryData", args(type), w -> {
            ArrayList<HashMap<String, Object>> list = new ArrayList<>();
            List<HashMap<String, Object>> records = w.history.get(type);
            if (records != null) for (HashMap<String, Object> r : records) list.add(new HashMap<>(r));
            return map("dataType", type, "data", list);
        });
    }

    public static void deleteHealthHistoryData(int deleteType, BleDataResponse callback) {
        call(callback, "deleteHealthHistoryData", args(deleteType), w -> {
            for (int[] pair : HISTORY) {
                if (pair[1] == deleteType) {
                    w.history.remove(pair[0]);
                    return map("dataType", deleteType);
                }
            }
            throw new Refused(FAILED);
        });
    }

    public static void getDeviceContacts(Context context, BleDataResponse callback) {
        call(callback, "getDeviceContacts", args(), w -> map("data", new ArrayList<>(w.contacts)));
    }

    public static void appNewPushContacts(Context context, List<ContactsBean> contacts, BleDataResponse callback) {
        List<ContactsBean> sent = new ArrayList<>(contacts);
        call(callback, "appNewPushContacts", args(sent.size()), w -> {
            if (sent.size() > (w.chipScheme == 3 ? 10 : 30)) throw new Refused(FAILED);
            w.contacts.clear();
            for (ContactsBean c : sent) w.contacts.add(new ContactsBean(c.id, c.name, c.number));
            return map();
        });
    }

    // ---- live data: steps and ECG

    /** 1 makes the watch send today's steps at once and on each change (type 1536), 0 stops it. */
    public static void appRealSportFromDevice(int onOff, BleDataResponse callback) {
        call(callback, "appRealSportFromDevice", args(onOff), w -> {
            w.realSport = onOff == 1;
            return map();
        });
        post(YCBTClient::sendSport);
    }

    static void sportChanged(SimulatedWatch w) {
        post(() -> {
            if (linked == w) sendSport();
        });
    }

    private static void sendSport() {
        SimulatedWatch w = linked;
        BleRealDataResponse listener = realData;
        if (w == null || listener == null) return;
        HashMap<String, Object> data;
        synchronized (w) {
            if (!w.realSport) return;
            data = map("dataType", REAL_SPORT, "sportStep", w.steps, "sportDistance", w.meters, "sportCalorie", w.kcal);
        }
        listener.onRealDataResponse(REAL_SPORT, data);
    }

    /**
     * Streams the watch's ECG to live and to the registered real-data listener (1541: filtered "data" and
     * "originalData"), then its reading of heart rate, blood pressure and HRV (1539, 1776) and each RR interval (1777).
     */
    public static void appEcgTestStart(BleDataResponse callback, BleRealDataResponse live) {
        call(callback, "appEcgTestStart", args(), w -> {
            w.ecgRunning = true;
            return map();
        });
        post(() -> {
            SimulatedWatch w = linked;
            if (w == null) return;
            List<Integer> raw;
            int sbp, dbp;
            synchronized (w) {
                if (!w.ecgRunning) return;
                raw = new ArrayList<>(w.ecg);
                sbp = w.ecgSbp;
                dbp = w.ecgDbp;
            }
            AITools ai = AITools.getInstance();
            ai.init();
            List<Integer> filtered = AITools.filter(raw);
            for (int i = 0; i < raw.size(); i += ECG_BATCH) {
                int end = Math.min(raw.size(), i + ECG_BATCH);
                ArrayList<Integer> part = new ArrayList<>(filtered.subList(i, end));
                ai.add(part);
                live(live, REAL_ECG, map("data", part, "originalData", new ArrayList<>(raw.subList(i, end))));
            }
            int[] rr = ai.analyse();
            int hrv = Math.round(ai.getHRV());
            live(live, REAL_HEART, map("heartValue", ai.getHeart(), "bloodSBP", sbp, "bloodDBP", dbp, "hrv", hrv));
            live(live, REAL_HRV, map("data", ai.getHRV()));
            for (int ms : rr) live(live, REAL_RR, map("data", (float) ms));
        });
    }

    private static void live(BleRealDataResponse live, int type, HashMap<String, Object> data) {
        data.put("dataType", type);
        if (live != null) live.onRealDataResponse(type, data);
        BleRealDataResponse listener = realData;
        if (listener != null && listener != live) listener.onRealDataResponse(type, data);
    }

    public static void appEcgTestEnd(BleDataResponse callback) {
        call(callback, "appEcgTestEnd", args(), w -> {
            w.ecgRunning = false;
            return map();
        });
    }

    /** The ECG records on the watch: {collectSN, collectStartTime, collectSendTime}. */
    public static void collectEcgList(BleDataResponse callback) {
        call(callback, "collectEcgList", args(), w -> {
            ArrayList<HashMap<String, Object>> list = new ArrayList<>();
            for (SimulatedWatch.EcgRecord r : w.ecgRecords) {
                list.add(map("collectSN", r.sn, "collectStartTime", r.start, "collectSendTime", r.sent));
            }
            return map("data", list);
        });
    }

    /** One record's samples as bytes, four little-endian bytes a sample (AITools.ecgRealWaveFiltering reads them). */
    public static void collectEcgDataWithIndex(int sn, BleDataResponse callback) {
        call(callback, "collectEcgDataWithIndex", args(sn), w -> {
            for (SimulatedWatch.EcgRecord r : w.ecgRecords) {
                if (r.sn != sn) continue;
                byte[] bytes = new byte[r.samples.size() * 4];
                for (int i = 0; i < r.samples.size(); i++) {
                    int v = r.samples.get(i);
                    for (int b = 0; b < 4; b++) bytes[i * 4 + b] = (byte) (v >> (8 * b));
                }
                return map("data", bytes);
            }
            throw new Refused(FAILED);
        });
    }

    /** Type 0 deletes the ECG record sent at that time. */
    public static void deleteHistoryListData(int type, long sendTime, BleDataResponse callback) {
        call(callback, "deleteHistoryListData", args(type, sendTime), w -> {
            for (SimulatedWatch.EcgRecord r : w.ecgRecords) {
                if (type == 0 && r.sent == sendTime) {
                    w.ecgRecords.remove(r);
                    return map();
                }
            }
            throw new Refused(FAILED);
        });
    }

    // ---- dials

    /** maxDials, currDials and the installed dials (the current one with blockNumber 0xffff); no custom dials. */
    public static void watchDialInfo(BleDataResponse callback) {
        call(callback, "watchDialInfo", args(), w -> {
            ArrayList<DialsBean> dials = new ArrayList<>();
            for (SimulatedWatch.Dial d : w.dials) {
                if (d.path != null) continue;
                DialsBean bean = new DialsBean();
                bean.dialplateId = d.id;
                bean.dialVersion = d.version;
                bean.isCanDelete = d.canDelete;
                bean.blockNumber = d == w.current ? 0xffff : 0;
                dials.add(bean);
            }
            return map("maxDials", w.maxDials, "currDials", w.dials.size(), "dials", dials,
                    "customDials", new ArrayList<DialsBean>());
        });
    }

    /** Sends a dial file in 4 KB blocks from block on, with progress replies (dataType 39168, "progress" in %). */
    public static void watchDialDownload(int type, byte[] file, int id, int block, int version,
                                         BleDataResponse callback) {
        download(callback, "watchDialDownload", args(type, id, block, version), file.length, block,
                w -> w.dial(id), d -> {
                    d.id = id;
                    d.version = version;
                });
    }

    /** Chip scheme 3: sends the dial file at path, which the watch keeps under "/" + its file name. */
    public static void jlWatchDialDownload(String path, boolean isCustom, BleDataResponse callback) {
        String key = dialKey(path);
        download(callback, "jlWatchDialDownload", args(path, isCustom), new File(path).length(), 0,
                w -> w.dial(key), d -> d.path = key);
    }

    private interface Find {
        SimulatedWatch.Dial in(SimulatedWatch w);
    }

    private interface Fill {
        void in(SimulatedWatch.Dial d);
    }

    private static void download(BleDataResponse callback, String name, Object[] args, long size, int block,
                                 Find find, Fill fill) {
        BleDataResponse reply = callback != null ? callback : (code, ratio, map) -> { };
        post(() -> {
            SimulatedWatch w = linked;
            int code = w == null || size <= 0 ? FAILED : 0;
            if (w != null) {
                synchronized (w) {
                    w.log.add(name + Arrays.toString(args));
                    if (code == 0 && find.in(w) == null && w.dials.size() >= w.maxDials) code = FULL;
                }
            }
            if (code != 0) {
                reply.onDataResponse(code, 0f, null);
                return;
            }
            int blocks = (int) Math.max(1, (size + DIAL_BLOCK - 1) / DIAL_BLOCK);
            for (int b = block > 0 && block < blocks ? block + 1 : 1; b <= blocks; b++) {
                float part = b / (float) blocks;
                reply.onDataResponse(0, part, map("dataType", DIAL_PROGRESS, "progress", part * 100));
            }
            HashMap<String, Object> done;
            synchronized (w) {
                SimulatedWatch.Dial d = find.in(w);
                if (d == null) {
                    d = new SimulatedWatch.Dial();
                    d.canDelete = true;
                    w.dials.add(d);
                }
                fill.in(d);
                done = map("dialplateId", d.id);
            }
            reply.onDataResponse(0, 1f, done);
        });
    }

    public static void watchDialSetCurrent(int id, BleDataResponse callback) {
        call(callback, "watchDialSetCurrent", args(id), w -> setCurrent(w, w.dial(id)));
    }

    public static void jlWatchDialSetCurrent(String path, BleDataResponse callback) {
        call(callback, "jlWatchDialSetCurrent", args(path), w -> setCurrent(w, w.dial(dialKey(path))));
    }

    public static void watchDialDelete(int id, BleDataResponse callback) {
        call(callback, "watchDialDelete", args(id), w -> delete(w, w.dial(id)));
    }

    public static void jlWatchDialDelete(String path, BleDataResponse callback) {
        call(callback, "jlWatchDialDelete", args(path), w -> delete(w, w.dial(dialKey(path))));
    }

    private static String dialKey(String path) {
        return "/" + path.substring(path.lastIndexOf('/') + 1);
    }

    private static HashMap<String, Object> setCurrent(SimulatedWatch w, SimulatedWatch.Dial d) throws Refused {
        if (d == null) throw new Refused(FAILED);
        w.current = d;
        return map();
    }

    private static HashMap<String, Object> delete(SimulatedWatch w, SimulatedWatch.Dial d) throws Refused {
        if (d == null || !d.canDelete) throw new Refused(FAILED);
        w.dials.remove(d);
        if (w.current == d) w.current = w.dials.isEmpty() ? null : w.dials.get(0);
        return map();
    }

    // ---- settings and requests that the watch keeps (SimulatedWatch.setting)

    public static void settingUnit(int distance, int weight, int temperature, int timeFormat, int bloodSugar,
                                   int uricAcid, BleDataResponse callback) {
        set(callback, "settingUnit", distance, weight, temperature, timeFormat, bloodSugar, uricAcid);
    }

    public static void settingRaiseScreen(int onOff, BleDataResponse callback) {
        set(callback, "settingRaiseScreen", onOff);
    }

    public static void settingDisplayBrightness(int level, BleDataResponse callback) {
        set(callback, "settingDisplayBrightness", level);
    }

    public static void settingHandWear(int hand, BleDataResponse callback) {
        set(callback, "settingHandWear", hand);
    }

    public static void settingLanguage(int language, BleDataResponse callback) {
        set(callback, "settingLanguage", language);
    }

    public static void settingHeartMonitor(int onOff, int minutes, BleDataResponse callback) {
        set(callback, "settingHeartMonitor", onOff, minutes);
    }

    public static void settingGoal(int goalType, int target, int sleepHour, int sleepMinute,
                                   BleDataResponse callback) {
        set(callback, "settingGoal/" + goalType, goalType, target, sleepHour, sleepMinute);
    }

    public static void settingTemperatureAlarm(boolean onOff, int temperature, BleDataResponse callback) {
        set(callback, "settingTemperatureAlarm", onOff, temperature);
    }

    public static void settingHeartAlarm(int onOff, int high, int low, BleDataResponse callback) {
        set(callback, "settingHeartAlarm", onOff, high, low);
    }

    public static void settingLongsite(int start1Hour, int start1Minute, int end1Hour, int end1Minute,
                                       int start2Hour, int start2Minute, int end2Hour, int end2Minute,
                                       int interval, int repeat, BleDataResponse callback) {
        set(callback, "settingLongsite", start1Hour, start1Minute, end1Hour, end1Minute, start2Hour, start2Minute,
                end2Hour, end2Minute, interval, repeat);
    }

    public static void appBloodCalibration(int sbp, int dbp, BleDataResponse callback) {
        set(callback, "appBloodCalibration", sbp, dbp);
    }

    public static void appBloodSugarCalibration(int whole, int tenth, int mealType, BleDataResponse callback) {
        set(callback, "appBloodSugarCalibration/" + mealType, whole, tenth, mealType);
    }

    public static void appLipidCalibration(int type, int whole, int tenth, BleDataResponse callback) {
        set(callback, "appLipidCalibration", type, whole, tenth);
    }

    public static void appUricAcidCalibration(int type, int value, BleDataResponse callback) {
        set(callback, "appUricAcidCalibration", type, value);
    }

    public static void appFindDevice(int onOff, int times, int interval, BleDataResponse callback) {
        set(callback, "appFindDevice", onOff, times, interval);
    }

    public static void appSendCardNumber(int type, String text, BleDataResponse callback) {
        set(callback, "appSendCardNumber", type, text);
    }

    public static void appTodayWeather(String low, String high, String now, int type, BleDataResponse callback) {
        set(callback, "appTodayWeather", low, high, now, type);
    }

    public static void appTomorrowWeather(String low, String high, String now, int type, BleDataResponse callback) {
        set(callback, "appTomorrowWeather", low, high, now, type);
    }

    public static void appPushFemalePhysiological(long firstDaySeconds, int days, int cycle,
                                                  BleDataResponse callback) {
        set(callback, "appPushFemalePhysiological", firstDaySeconds, days, cycle);
    }

    /** 1 puts the watch in camera mode (its shutter key then works), 0 takes it out. */
    public static void appControlTakePhoto(int onOff, BleDataResponse callback) {
        call(callback, "appControlTakePhoto", args(onOff), w -> {
            w.cameraMode = onOff == 1;
            return map();
        });
    }

    /** Clears the settings, contacts, history and ECG records on the watch. */
    public static void settingRestoreFactory(BleDataResponse callback) {
        call(callback, "settingRestoreFactory", args(), w -> {
            w.restoreFactory();
            return map();
        });
    }

    // ---- the SDK thread

    private interface Op {
        HashMap<String, Object> on(SimulatedWatch w) throws Refused;
    }

    private static final class Refused extends Exception {
        final int code;

        Refused(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    private static void set(BleDataResponse callback, String key, Object... values) {
        call(callback, key, values, w -> {
            w.settings.put(key, values);
            return map();
        });
    }

    private static void call(BleDataResponse callback, String name, Object[] values, Op op) {
        post(() -> {
            SimulatedWatch w = linked;
            int code = FAILED;
            HashMap<String, Object> reply = null;
            if (w != null) {
                synchronized (w) {
                    w.log.add(name + Arrays.toString(values));
                    try {
                        reply = op.on(w);
                        code = 0;
                    } catch (Refused r) {
                        code = r.code;
                    }
                }
            }
            if (callback != null) callback.onDataResponse(code, code == 0 ? 1f : 0f, reply);
        });
    }

    static void toApp(SimulatedWatch w, HashMap<String, Object> event) {
        post(() -> {
            BleDeviceToAppDataResponse listener = toApp;
            if (linked == w && listener != null) listener.onDataResponse(0, event);
        });
    }

    private static void post(Runnable r) {
        WORKER.execute(r);
    }

    private static synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) main = new Handler(Looper.getMainLooper());
        return main;
    }

    static void awaitIdle() {
        try {
            long before;
            do {
                before = WORKER.getTaskCount();
                WORKER.submit(() -> { }).get(10, TimeUnit.SECONDS);
            } while (WORKER.getTaskCount() != before + 1);
        } catch (Exception e) {
            throw new IllegalStateException("the watch SDK thread did not settle", e);
        }
    }

    static void reset() {
        stopScanBle();
        awaitIdle();
        STATE_LISTENERS.clear();
        toApp = null;
        realData = null;
        linked = null;
        state = DISCONNECTED;
        SPUtil.saveBindedDeviceMac("");
        SPUtil.saveBindedDeviceName("");
        AITools.getInstance().init();
    }

    static Object[] args(Object... values) {
        return values;
    }

    static HashMap<String, Object> map(Object... keyValues) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }
}
