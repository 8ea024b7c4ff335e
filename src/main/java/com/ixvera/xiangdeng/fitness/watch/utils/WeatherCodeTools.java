package com.ixvera.xiangdeng.fitness.watch.utils;

/**
 * Turns a weather icon code of the weather service (iconDay: 100 sunny, 101-104 cloudy to
 * overcast, 150-153 the same at night, 300-399 rain, 400-499 snow, 500-515 fog, haze and dust)
 * into the watch's weather type.
 */
public class WeatherCodeTools {
    public static final int SUNNY = 1;
    public static final int CLOUDY = 2;
    public static final int OVERCAST = 3;
    public static final int RAIN = 4;
    public static final int THUNDER = 5;
    public static final int SNOW = 6;
    public static final int FOG = 7;
    public static final int UNKNOWN = 0;

    public static int getWeatherCode(int icon) {
        if (icon == 100 || icon == 150) return SUNNY;
        if (icon >= 101 && icon <= 103 || icon >= 151 && icon <= 153) return CLOUDY;
        if (icon == 104) return OVERCAST;
        if (icon >= 302 && icon <= 304) return THUNDER;
        if (icon >= 300 && icon <= 399) return RAIN;
        if (icon >= 400 && icon <= 499) return SNOW;
        if (icon >= 500 && icon <= 515) return FOG;
        return UNKNOWN;
    }
}
