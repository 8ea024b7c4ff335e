package com.ixvera.xiangdeng.fitness.watch.utils;

import android.graphics.Color;

/**
 * Picks a colour for a key from a palette, the same colour for the same key (an avatar's colour by
 * name, say).
 */
public class ColorGenerator {
    public static final ColorGenerator MATERIAL = new ColorGenerator(new int[]{
            Color.parseColor("#E57373"), Color.parseColor("#F06292"), Color.parseColor("#BA68C8"),
            Color.parseColor("#9575CD"), Color.parseColor("#7986CB"), Color.parseColor("#64B5F6"),
            Color.parseColor("#4FC3F7"), Color.parseColor("#4DD0E1"), Color.parseColor("#4DB6AC"),
            Color.parseColor("#81C784"), Color.parseColor("#AED581"), Color.parseColor("#FF8A65"),
            Color.parseColor("#A1887F"), Color.parseColor("#90A4AE")});

    private final int[] colors;

    private ColorGenerator(int[] colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        return colors[Math.abs(key.hashCode() % colors.length)];
    }
}
