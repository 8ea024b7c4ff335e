package com.ixvera.xiangdeng.fitness.watch.utils;

/**
 * Grades the indices of an ECG measurement (each 0 to 100, the respiratory rate in breaths a minute).
 */
public class HRVUtils {
    public static final String LOW = "偏低";
    public static final String NORMAL = "正常";
    public static final String HIGH = "偏高";

    /** Heart load: above 60 is high. */
    public static String getLoadRode(float value) {
        return value > 60 ? HIGH : NORMAL;
    }

    /** Heart rate variability: below 30 is low. */
    public static String getHRV(float value) {
        return value < 30 ? LOW : NORMAL;
    }

    /** Stress: above 60 is high. */
    public static String getPressure(float value) {
        return value > 60 ? HIGH : NORMAL;
    }

    /** Body (recovery) index: below 40 is low. */
    public static String getBody(float value) {
        return value < 40 ? LOW : NORMAL;
    }

    /** Balance of the sympathetic and parasympathetic nerves: 30 to 70 is balanced. */
    public static String getSympatheticParasympathetic(float value) {
        return value < 30 ? LOW : value > 70 ? HIGH : NORMAL;
    }

    /** Breaths a minute: 12 to 20 is normal. */
    public static String getRespiratoryRate(float value) {
        return value < 12 ? LOW : value > 20 ? HIGH : NORMAL;
    }
}
