// Stand-in for the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see YCBTClient.
package com.yucheng.ycbtsdk;

import com.yucheng.ycbtsdk.bean.ContactsBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A simulated watch, the device behind the YCBTClient stand-in. A test (or a try) puts watches in range with
 * {@link #place}, gives them data (history records, ECG, steps, dials, battery and the other public fields) and
 * fires the events that a wearer starts on the watch; YCBTClient finds them by a scan, connects, and answers the
 * app's commands from this state, which also keeps what the app sends (see {@link #setting} and {@link #log}).
 * Times are milliseconds since the epoch. The system property sim.watch ("MAC,name") puts one watch in range at start.
 */
public final class SimulatedWatch {
    /** ECG samples a second. */
    public static final int ECG_HZ = 250;
    /** dataType of the event that the watch sends when the wearer picks another dial on it. */
    public static final int DIAL_CHANGED = 0x0412;
    /** dataType of the camera events: data 1 opens the app's camera, 2 is the shutter, 0 closes it. */
    public static final int CAMERA = 0x0403;

    static final List<SimulatedWatch> RANGE = new CopyOnWriteArrayList<>();

    static {
        String seed = System.getProperty("sim.watch");
        if (seed != null && !seed.isEmpty()) {
            String[] part = seed.split(",", 2);
            place(part[0], part.length > 1 ? part[1] : "Watch");
        }
    }

    public final String mac;
    public final String name;
    public int rssi = -60;
    /** The device type that getDeviceName and readDeviceInfo("deviceType") report. */
    public String model;
    public int battery = 100;
    public int batteryState;
    /** 0 shows the sedentary settings; 1 needs no Bluetooth pairing. */
    public int hardwareType;
    public int deviceId = 1;
    public String version = "1.0";
    /** 3 is the chip whose dials go by file path and that holds 10 contacts (else 30). */
    public int chipScheme;
    public boolean authPass = true;
    public int maxDials = 4;
    public final Set<String> functions =
            new HashSet<>(Arrays.asList("isHasBloodSugar", "isHasImpreciseBloodFat", "isHasUricAcidMeasurement"));
    /** The blood pressure that the watch reads during an ECG measurement. */
    public int ecgSbp;
    public int ecgDbp;

    final Map<Integer, List<HashMap<String, Object>>> history = new HashMap<>();
    final Map<String, Object[]> settings = new HashMap<>();
    final List<String> log = new ArrayList<>();
    final List<ContactsBean> contacts = new ArrayList<>();
    final List<Dial> dials = new ArrayList<>();
    final List<EcgRecord> ecgRecords = new ArrayList<>();
    Dial current;
    List<Integer> ecg = new ArrayList<>();
    int steps, meters, kcal, nextSn = 1;
    boolean realSport, cameraMode, ecgRunning;

    static final class Dial {
        int id;
        String path;
        int version;
        boolean canDelete;
    }

    static final class EcgRecord {
        int sn;
        long start, sent;
        List<Integer> samples;
    }

    private SimulatedWatch(String mac, String name) {
        this.mac = mac;
        this.name = name;
        this.model = name;
    }

    /** Puts a watch in range (a scan then finds it) and returns it. */
    public static SimulatedWatch place(String mac, String name) {
        SimulatedWatch watch = new SimulatedWatch(mac, name);
        RANGE.add(watch);
        YCBTClient.seen(watch);
        return watch;
    }

    public static SimulatedWatch find(String mac) {
        for (SimulatedWatch w : RANGE) if (w.mac.equalsIgnoreCase(mac)) return w;
        return null;
    }

    /** Disconnects, forgets every watch and the SDK's listeners, as a fresh process has them. */
    public static void reset() {
        YCBTClient.reset();
        RANGE.clear();
    }

    /** Waits until the SDK has run every command and delivered every reply that is queued (not main-thread work). */
    public static void awaitIdle() {
        YCBTClient.awaitIdle();
    }

    /** The watch goes out of range; a link to it is lost. */
    public void leave() {
        RANGE.remove(this);
        YCBTClient.lost(this);
    }

    public boolean isConnected() {
        return YCBTClient.linked == this && YCBTClient.connectState() == YCBTClient.CONNECTED;
    }

    // ---- what the app sent

    /** The arguments of the last command of that name (goals and sugar calibrations as "settingGoal/5" etc.). */
    public synchronized Object[] setting(String command) {
        return settings.get(command);
    }

    /** Every command received, in order, as name[arguments]. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public synchronized List<ContactsBean> contacts() {
        return new ArrayList<>(contacts);
    }

    public synchronized boolean inCameraMode() {
        return cameraMode;
    }

    // ---- history that the watch recorded (read by healthHistoryData, cleared by deleteHealthHistoryData)

    /** Blood oxygen, temperature (whole and tenth), blood sugar (tenths of mmol/L) and breaths a minute; 0 = not taken. */
    public synchronized void addHealth(long time, int oxygen, int tempInt, int tempTenth, int sugarTenths, int breaths) {
        record(1289, "startTime", time, "OOValue", oxygen, "tempIntValue", tempInt, "tempFloatValue", tempTenth,
                "bloodSugarValue", sugarTenths, "respiratoryRateValue", breaths);
    }

    public synchronized void addSteps(long start, long end, int steps, int meters, int kcal) {
        record(1282, "sportStartTime", start, "sportEndTime", end, "sportStep", steps, "sportDistance", meters,
                "sportCalorie", kcal);
    }

    /** A workout in a sport mode, started on the watch. */
    public synchronized void addWorkout(long start, long end, int mode, int steps, int meters, int kcal,
                                        int minHeart, int maxHeart, int heart) {
        record(1325, "startTime", start, "endTime", end, "sportTime", (end - start) / 1000, "sportMode", mode,
                "sportSteps", steps, "sportDistances", meters, "sportCalories", kcal, "startMethod", 0,
                "minHeartRate", minHeart, "maxHeartRate", maxHeart, "sportHeartRate", heart);
    }

    /** A night from start: segment i lasts seconds[i] in stage types[i] (241 deep, 242 light, 243 REM, 244 awake). */
    public synchronized void addSleep(long start, int[] types, int[] seconds) {
        ArrayList<HashMap<String, Object>> segments = new ArrayList<>();
        int[] total = new int[4], count = new int[4];
        long at = start;
        for (int i = 0; i < types.length; i++) {
            segments.add(YCBTClient.map("sleepStartTime", at, "sleepLen", seconds[i], "sleepType", types[i]));
            int stage = types[i] - 241;
            if (stage >= 0 && stage < 4) {
                total[stage] += seconds[i];
                count[stage]++;
            }
            at += seconds[i] * 1000L;
        }
        record(1284, "startTime", start, "endTime", at, "sleepData", segments, "deepSleepTotal", total[0],
                "deepSleepCount", count[0], "lightSleepTotal", total[1], "lightSleepCount", count[1],
                "rapidEyeMovementTotal", total[2], "wakeDuration", total[3], "wakeCount", count[3]);
    }

    public synchronized void addHeartRate(long time, int heart) {
        record(1286, "heartStartTime", time, "heartValue", heart);
    }

    public synchronized void addBloodPressure(long time, int sbp, int dbp) {
        record(1288, "bloodStartTime", time, "bloodSBP", sbp, "bloodDBP", dbp);
    }

    /** Total cholesterol (whole and tenth, mmol/L) and uric acid (μmol/L); 0 = not taken. */
    public synchronized void addLipidUric(long time, int cholesterolInt, int cholesterolTenth, int uricAcid) {
        record(1327, "time", time, "cholesterolInteger", cholesterolInt, "cholesterolFloat", cholesterolTenth,
                "uricAcid", uricAcid);
    }

    /** Records of a history type (1289, 1282, 1325, 1284, 1286, 1288 or 1327) still on the watch. */
    public synchronized int historyCount(int type) {
        List<HashMap<String, Object>> list = history.get(type);
        return list == null ? 0 : list.size();
    }

    private void record(int type, Object... keyValues) {
        List<HashMap<String, Object>> list = history.get(type);
        if (list == null) history.put(type, list = new ArrayList<>());
        list.add(YCBTClient.map(keyValues));
    }

    // ---- live data

    /** The wearer walks: adds to today's totals, which go to the app while it follows them (appRealSportFromDevice). */
    public synchronized void walk(int steps, int meters, int kcal) {
        this.steps += steps;
        this.meters += meters;
        this.kcal += kcal;
        YCBTClient.sportChanged(this);
    }

    /** The ECG that the watch streams (at ECG_HZ) when the app starts a measurement. */
    public synchronized void setEcg(List<Integer> samples) {
        ecg = new ArrayList<>(samples);
    }

    /** An ECG that was measured on the watch alone and waits there to be synced; it ended when it was sent. */
    public synchronized void addEcgRecord(long start, List<Integer> samples) {
        EcgRecord r = new EcgRecord();
        r.sn = nextSn++;
        r.start = start;
        r.sent = start + samples.size() * 1000L / ECG_HZ;
        r.samples = new ArrayList<>(samples);
        ecgRecords.add(r);
    }

    public synchronized int ecgRecordCount() {
        return ecgRecords.size();
    }

    // ---- dials

    /** A dial installed on the watch; the first one becomes the current dial. */
    public synchronized void addDial(int id, int version, boolean canDelete) {
        Dial d = new Dial();
        d.id = id;
        d.version = version;
        d.canDelete = canDelete;
        dials.add(d);
        if (current == null) current = d;
    }

    /** The wearer picks an installed dial on the watch, which tells the app. */
    public synchronized void chooseDial(int id) {
        Dial d = dial(id);
        if (d == null) throw new IllegalArgumentException("no dial " + id);
        current = d;
        Object which = chipScheme == 3 ? d.path
                : new byte[]{(byte) id, (byte) (id >> 8), (byte) (id >> 16), (byte) (id >> 24)};
        YCBTClient.toApp(this, YCBTClient.map("dataType", DIAL_CHANGED, "datas", which));
    }

    /** The current dial's id (its path's file name for chip scheme 3), or null. */
    public synchronized Object currentDial() {
        return current == null ? null : current.path != null ? current.path : (Object) current.id;
    }

    public synchronized int dialCount() {
        return dials.size();
    }

    Dial dial(int id) {
        for (Dial d : dials) if (d.path == null && d.id == id) return d;
        return null;
    }

    Dial dial(String path) {
        for (Dial d : dials) if (path.equals(d.path)) return d;
        return null;
    }

    // ---- events that the wearer starts

    /** Sends a device-to-app event: {dataType, data}. */
    public void sendToApp(int dataType, Object data) {
        YCBTClient.toApp(this, YCBTClient.map("dataType", dataType, "data", data));
    }

    /** Presses the shutter key, which the watch shows only while the app holds it in camera mode. */
    public synchronized boolean pressShutter() {
        if (!cameraMode) return false;
        sendToApp(CAMERA, 2);
        return true;
    }

    void restoreFactory() {
        settings.clear();
        contacts.clear();
        history.clear();
        ecgRecords.clear();
        steps = meters = kcal = 0;
    }
}
