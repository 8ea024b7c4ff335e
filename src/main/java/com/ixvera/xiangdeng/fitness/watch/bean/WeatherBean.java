/*
 * Holds the current reading and a list of daily forecasts, with each nested class keeping its
 * values as strings. Temperatures arrive as text such as "23" and need parsing before any
 * comparison. Both parts stay null until set.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.util.List;

/**
 * The weather at the user's location: now, and the forecast by day (fxDate yyyy-MM-dd).
 */
public class WeatherBean {

    private Now weatherNow;
    private List<Daily> weatherDailies;

    public Now getWeatherNow() {
        return weatherNow;
    }

    public void setWeatherNow(Now weatherNow) {
        this.weatherNow = weatherNow;
    }

    public List<Daily> getWeatherDailies() {
        return weatherDailies;
    }

    public void setWeatherDailies(List<Daily> weatherDailies) {
        this.weatherDailies = weatherDailies;
    }

    public static class Now {
        private String temp;

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }
    }

    public static class Daily {
        /**
         * A yyyy-MM-dd value puts year, month and day in that order at fixed widths, so two such
         * dates compare correctly as plain text.
         */
        private String fxDate;
        private String tempMin;
        private String tempMax;
        /**
         * Kept as given; nothing here maps it to an image.
         */
        private String iconDay;

        public String getFxDate() {
            return fxDate;
        }

        public void setFxDate(String fxDate) {
            this.fxDate = fxDate;
        }

        public String getTempMin() {
            return tempMin;
        }

        public void setTempMin(String tempMin) {
            this.tempMin = tempMin;
        }

        public String getTempMax() {
            return tempMax;
        }

        public void setTempMax(String tempMax) {
            this.tempMax = tempMax;
        }

        public String getIconDay() {
            return iconDay;
        }

        public void setIconDay(String iconDay) {
            this.iconDay = iconDay;
        }
    }
}
