/*
 * Shape-preserving piecewise cubic Hermite interpolation. pchip computes the secant slope of each
 * interval, picks a slope at each point that is zero at local peaks and dips, builds one cubic per
 * interval and evaluates the cubics at the query points. exteriorSlope gives the two end slopes.
 * Utils.DOUBLE_EPSILON serves as the zero threshold in the sign tests.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import com.github.mikephil.charting.utils.Utils;

public class CurveUtils {
    /**
     * Three-point end slope that is kept only if its sign matches delta1, and is capped at
     * 3*delta1 when delta1 and delta2 differ in sign. With h1=h2=1: delta1=2, delta2=1 gives 2.5;
     * delta1=1, delta2=-5 gives 4, capped to 3; delta1=1, delta2=3 gives 0, a sign mismatch, so
     * the result is near zero.
     */
    public static double exteriorSlope(double delta1, double delta2, double h1, double h2) {
        double d = ((2 * h1 + h2) * delta1 - h1 * delta2) / (h1 + h2);

        double temp1 = delta1 < Utils.DOUBLE_EPSILON ? -1 :
                (delta1 > Utils.DOUBLE_EPSILON ? 1 :
                        (delta1 == Utils.DOUBLE_EPSILON ? 0 : delta1));

        double temp2 = d < Utils.DOUBLE_EPSILON ? -1 :
                (d > Utils.DOUBLE_EPSILON ? 1 :
                        (d == Utils.DOUBLE_EPSILON ? 0 : d));

        if (temp2 != temp1) {
            return Utils.DOUBLE_EPSILON;
        } else {
            double temp3 = delta2 < Utils.DOUBLE_EPSILON ? -1 :
                    (delta2 > Utils.DOUBLE_EPSILON ? 1 :
                            (delta2 == Utils.DOUBLE_EPSILON ? 0 : delta2));
            return temp1 != temp3 && Math.abs(d) > Math.abs(3 * delta1) ? 3 * delta1 : d;
        }
    }

    /**
     * Needs strictly increasing x with np >= 3 points, since the end slopes read the second
     * interval, plus ni query points in xi. Queries outside x are extrapolated from the first or
     * last cubic.
     */
    public static double[] pchip(double[] x, double[] y, int np, double[] xi, int ni) {
        int nh = np - 1;
        double[] h = new double[nh];
        double[] del = new double[nh];
        double[] d = new double[np];
        double[] s = new double[3 * nh + nh];
        double[] yi = new double[ni];

        int k;
        for (k = 0; k < nh; ++k) {
            double h0 = x[k + 1] - x[k];
            del[k] = (y[k + 1] - y[k]) / h0;
            h[k] = h0;
        }

        for (k = 0; k < np - 2; ++k) {
            double H = h[k] + h[k + 1];
            double w1 = (h[k] + H) / (3 * H);
            double w2 = (h[k + 1] + H) / (3 * H);
            double w = Utils.DOUBLE_EPSILON;
            // Weighted harmonic mean of neighbouring secants of the same sign, else zero. With
            // equal spacing and secants 1 and 3, w1=w2=0.5 and w=1/(0.5/3+0.5/1)=1.5.
            if (del[k] < Utils.DOUBLE_EPSILON) {
                if (del[k + 1] > -Utils.DOUBLE_EPSILON) {
                    w = Utils.DOUBLE_EPSILON;
                } else {
                    w = del[k] / (w1 * (del[k] / del[k + 1]) + w2);
                }
            } else if (del[k] > Utils.DOUBLE_EPSILON) {
                if (del[k + 1] < Utils.DOUBLE_EPSILON) {
                    w = Utils.DOUBLE_EPSILON;
                } else {
                    w = del[k] / (w1 * (del[k] / del[k + 1]) + w2);
                }
            }

            d[k + 1] = w;
        }

        d[0] = exteriorSlope(del[0], del[1], h[0], h[1]);
        d[d.length - 1] = exteriorSlope(del[del.length - 1], del[del.length - 2], h[h.length - 1], h[h.length - 2]);
        // s holds the cubic coefficients of each segment, highest power first, nh entries per power
        for (k = 0; k < nh; ++k) {
            double c1 = (del[k] - d[k]) / h[k];
            double c2 = (d[k + 1] - del[k]) / h[k];
            s[k] = (c2 - c1) / h[k];
            s[k + nh] = 2 * c1 - c2;
            s[k + 2 * nh] = d[k];
            s[k + 3 * nh] = y[k];
        }

        for (int i = 0; i < ni; ++i) {
            int k1 = 2;
            int k2 = np;
            k = 0;

            // binary search for the segment containing xi[i]
            while (k2 > k1) {
                // Parsed as (k+k2+1)>>1. The search ends with k the last index in 0..np-2 where
                // x[k] <= xi[i], or 0 if there is none; e.g. x=0,1,2,3 and xi=2.5 gives k=2.
                int k3 = k + k2 + 1 >> 1;
                if (xi[i] < x[k3 - 1]) {
                    k2 = k3;
                } else {
                    k1 = k3 + 1;
                    k = k3 - 1;
                }
            }

            double dx = xi[i] - x[k];
            yi[i] = s[k];

            for (int ii = 0; ii < 3; ++ii) {
                yi[i] = yi[i] * dx + s[k + nh * (ii + 1)];
            }
        }

        return yi;
    }
}
