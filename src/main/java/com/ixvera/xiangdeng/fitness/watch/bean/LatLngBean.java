/*
 * Holds a latitude and longitude as public doubles, both 0.0 until assigned.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

public class LatLngBean {

    public double latitude;
    public double longitude;
}
