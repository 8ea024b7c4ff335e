// Stand-in for AITools of the watch vendor's BLE SDK (com.yucheng.ycbtsdk), whose device is not here: see
// YCBTClient. It reads the ECG that it was given with plain methods (R peaks, RR intervals), not the vendor's model.
package com.yucheng.ycbtsdk;

import com.yucheng.ycbtsdk.bean.AIDataBean;
import com.yucheng.ycbtsdk.bean.HealthNormBean;
import com.yucheng.ycbtsdk.response.BleAIDiagnosisResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the filtered ECG samples of one measurement (fed by YCBTClient during a live test, or by
 * ecgRealWaveFiltering for a synced record) and reads heart rate, HRV and a diagnosis from them.
 */
public class AITools {
    private static final AITools INSTANCE = new AITools();
    private final List<Integer> samples = new ArrayList<>();
    private int heart;
    private float hrv;
    private AIDataBean result;
    private HealthNormBean norm;

    public static AITools getInstance() {
        return INSTANCE;
    }

    /** Starts a new measurement. */
    public synchronized void init() {
        samples.clear();
        heart = 0;
        hrv = 0;
        result = null;
        norm = null;
    }

    synchronized void add(List<Integer> filtered) {
        samples.addAll(filtered);
    }

    /** Reads a synced record (four little-endian bytes a sample), filters it, keeps it for the diagnosis. */
    public List<Integer> ecgRealWaveFiltering(byte[] data) {
        List<Integer> raw = new ArrayList<>();
        for (int i = 0; i + 3 < data.length; i += 4) {
            raw.add((data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24);
        }
        List<Integer> filtered = filter(raw);
        add(filtered);
        return filtered;
    }

    /** Answers on the caller's thread; null when the samples hold fewer than three beats. */
    public void getAIDiagnosisResult(BleAIDiagnosisResponse callback) {
        AIDataBean answer;
        synchronized (this) {
            analyse();
            answer = result;
        }
        callback.onAIDiagnosisResponse(answer);
    }

    /** RMSSD of the RR intervals, in ms; 0 before a diagnosis. */
    public synchronized float getHRV() {
        return hrv;
    }

    public synchronized int getHeart() {
        return heart;
    }

    public synchronized HealthNormBean getHealthNorm() {
        return norm;
    }

    /** A three-point moving average. */
    static List<Integer> filter(List<Integer> raw) {
        List<Integer> out = new ArrayList<>(raw.size());
        for (int i = 0; i < raw.size(); i++) {
            int a = raw.get(Math.max(0, i - 1)), b = raw.get(i), c = raw.get(Math.min(raw.size() - 1, i + 1));
            out.add((a + b + c) / 3);
        }
        return out;
    }

    /**
     * Finds the R peaks (local maxima in the top 40% of the range, at least 0.3 s apart), sets heart rate, HRV,
     * the diagnosis and the indices, and returns the RR intervals in ms.
     */
    synchronized int[] analyse() {
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int v : samples) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        List<Integer> peaks = new ArrayList<>();
        double threshold = min + 0.6 * ((double) max - min);
        int gap = SimulatedWatch.ECG_HZ * 3 / 10;
        for (int i = 1; max > min && i + 1 < samples.size(); i++) {
            int v = samples.get(i);
            boolean peak = v >= threshold && v >= samples.get(i - 1) && v > samples.get(i + 1);
            if (peak && (peaks.isEmpty() || i - peaks.get(peaks.size() - 1) >= gap)) peaks.add(i);
        }
        if (peaks.size() < 3) {
            result = null;
            norm = null;
            heart = 0;
            hrv = 0;
            return new int[0];
        }
        int[] rr = new int[peaks.size() - 1];
        double mean = 0, squares = 0, successive = 0;
        for (int i = 0; i < rr.length; i++) {
            rr[i] = (peaks.get(i + 1) - peaks.get(i)) * 1000 / SimulatedWatch.ECG_HZ;
            mean += rr[i] / (double) rr.length;
        }
        for (int i = 0; i < rr.length; i++) {
            squares += (rr[i] - mean) * (rr[i] - mean) / rr.length;
            if (i > 0) successive += (rr[i] - rr[i - 1]) * (double) (rr[i] - rr[i - 1]) / (rr.length - 1);
        }
        double sdnn = Math.sqrt(squares);
        heart = (int) Math.round(60000 / mean);
        hrv = (float) Math.sqrt(successive);
        result = new AIDataBean();
        result.heart = (short) heart;
        result.qrstype = heart >= 40 && heart <= 180 ? 1 : 14;
        result.is_atrial_fibrillation = rr.length >= 4 && sdnn / mean > 0.15;
        norm = new HealthNormBean();
        norm.hrvNorm = clamp(hrv);
        norm.pressure = 100 - norm.hrvNorm;
        norm.heavyLoad = clamp(heart - 50);
        norm.body = clamp(100 - (norm.pressure + norm.heavyLoad) / 2.0);
        norm.respiratoryRate = (int) Math.round(heart / 4.0);
        norm.sympatheticParasympathetic = clamp(50 * sdnn / Math.max(1, hrv));
        return rr;
    }

    private static int clamp(double v) {
        return (int) Math.round(Math.max(0, Math.min(100, v)));
    }
}
