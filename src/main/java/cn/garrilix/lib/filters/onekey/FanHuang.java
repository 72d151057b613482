/*
 * CurveFilter subclass whose constructor points curvePath at a data file under curves/.
 */
package cn.garrilix.lib.filters.onekey;

public class FanHuang extends CurveFilter {
    public FanHuang() {
        curvePath = "curves/fan_huang.dat";
    }
}
