package com.ixvera.xiangdeng.fitness.watch

import com.blankj.utilcode.util.SPUtils

/**
 * The units that the user picked (kept on the phone under unit_weight, unit_temp,
 * unit_blood_sugar_fat and unit_uric_acid, with the texts of SpConstValue) and the conversions
 * between them. The server and the watch keep metric values; the screens convert for display.
 */
object WatchConstant {
    private const val METERS_PER_MILE = 1609.344
    private const val GLUCOSE_MG_PER_MMOL = 18.0
    private const val CHOLESTEROL_MG_PER_MMOL = 38.61
    private const val URIC_ACID_UMOL_PER_MG = 59.48

    fun getSpValue(key: String, defaultValue: String): String = SPUtils.getInstance().getString(key, defaultValue)

    fun setSpValue(key: String, value: String) = SPUtils.getInstance().put(key, value)

    fun convertMetersToMiles(meters: Int): Double = meters / METERS_PER_MILE

    fun convertCelsiusToFahrenheit(celsius: Double): Double = celsius * 9 / 5 + 32

    fun convertFahrenheitToCelsius(fahrenheit: Int): Double = convertFahrenheitToCelsius(fahrenheit.toDouble())

    fun convertFahrenheitToCelsius(fahrenheit: Double): Double = (fahrenheit - 32) * 5 / 9

    /** Blood sugar, mg/dL to mmol/L. */
    fun convertGlucoseFromDlToMmolPerL(mgPerDl: Double): Double = mgPerDl / GLUCOSE_MG_PER_MMOL

    /** Blood sugar, mmol/L to mg/dL. */
    fun convertSugarFromMmolToMlPerDay(mmolPerL: Double): Double = mmolPerL * GLUCOSE_MG_PER_MMOL

    /** Blood lipid (total cholesterol), mmol/L to mg/dL. */
    fun convertLipidFromMmolToMlPerDay(mmolPerL: Double): Double = mmolPerL * CHOLESTEROL_MG_PER_MMOL

    /** Blood lipid (total cholesterol), mg/dL to mmol/L. */
    fun convertLipidMgPerDLToMmolPerL(mgPerDl: Double): Double = mgPerDl / CHOLESTEROL_MG_PER_MMOL

    fun convertUricAcidUmolPerLToMgPerDL(umolPerL: Double): Double = umolPerL / URIC_ACID_UMOL_PER_MG

    fun convertUricAcidMgPerDLToUmolPerL(mgPerDl: Double): Double = mgPerDl * URIC_ACID_UMOL_PER_MG
}
