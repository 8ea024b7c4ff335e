package com.ixvera.xiangdeng.fitness.watch.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns stored ECG samples into the points that CardiographView draws: scaled down by 40 and
 * capped at 500, as the measuring screen draws them.
 */
public class NativeListToBList {
    private static final int SCALE = 40;
    private static final int CAP = 500;

    /** A full-rate record (250 samples a second): every third sample, as the measuring screen draws. */
    public static List<Integer> nativeListToBList(List<Integer> nativeList) {
        List<Integer> points = new ArrayList<>();
        for (int i = 0; i < nativeList.size(); i += 3) points.add(point(nativeList.get(i)));
        return points;
    }

    /** A short record: every sample. */
    public static List<Integer> oldListTobList(List<Integer> oldList) {
        List<Integer> points = new ArrayList<>();
        for (int v : oldList) points.add(point(v));
        return points;
    }

    private static int point(int sample) {
        return Math.min(sample / SCALE, CAP);
    }
}
