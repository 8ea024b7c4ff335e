/*
 * Holds shared string constants: two whose values equal their names, plus labels for switch states
 * and measurement units. URIC_ACID_MG and BLOOD_SUGAR_AND_BLOOD_FAT_MG hold the same text, so
 * comparing a stored value cannot tell which of them was saved.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

/**
 * sp缓存常量
 */

public class SpConstValue {

    public static final String Wisdom_Function = "Wisdom_Function";
    public static final String Wisdom_SOS = "Wisdom_SOS";
    public static final String IS_COMPILE = "已编辑";
    public static final String IS_CONNECT = "已连接";
    public static final String OPEN = "开";
    public static final String CLOSE = "关";
    public static final String AUTOMATION = "自动";
    public static final String URIC_ACID_MG = "mg/dL";
    public static final String URIC_ACID_UMOL = "μmol/L";
    public static final String TEMP_INCH = "℉";
    public static final String TEMP_ISO = "℃";
    public static final String INCH = "英制";
    public static final String ISO = "公制";
    public static final String BLOOD_SUGAR_AND_BLOOD_FAT_MG = "mg/dL";
    public static final String BLOOD_SUGAR_AND_BLOOD_FAT_MMOL = "mmol/L";


}
