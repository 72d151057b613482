/*
 * CurveFilter subclass whose constructor points curvePath at a data file under curves/.
 */
package cn.garrilix.lib.filters.onekey;

public class CameraQingxin extends CurveFilter {
    public CameraQingxin() {
       curvePath="curves/camera_qingxin.dat";
    }
}
