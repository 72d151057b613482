/*
 * CurveFilter subclass whose constructor points curvePath at a data file under curves/.
 */
package cn.garrilix.lib.filters.onekey;

public class ShenLan extends CurveFilter {
    public ShenLan() {
        curvePath = "curves/shen_lan.dat";
    }

}
