// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.WeCameraBuilder (b = build). Names as callers use them: d facing, l
// provider, g preview view, c error callback, h logger, j scale type, k flash selector, f focus selector,
// e screen-focus selector, i preview callback, a Camera1 parameter operator, m record config.
package com.webank.mbank.wecamera;

import android.content.Context;

import com.webank.mbank.wecamera.config.FeatureSelector;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraErrorCallback;
import com.webank.mbank.wecamera.hardware.CameraProvider;
import com.webank.mbank.wecamera.hardware.v1.V1ParameterOperator;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.video.config.RecordConfig;
import com.webank.mbank.wecamera.view.WeCameraView;

public class WeCameraBuilder {
    private CameraFacing facing = CameraFacing.BACK;
    private CameraProvider provider;
    private WeCameraView view;
    private CameraErrorCallback errorCallback;
    private ScaleType scaleType = ScaleType.CROP_CENTER;
    private FeatureSelector<String> flashSelector;
    private FeatureSelector<String> focusSelector;
    private FeatureSelector<String> screenFocusSelector;
    private WePreviewCallback previewCallback;
    private V1ParameterOperator parameterOperator;
    private RecordConfig recordConfig;

    public WeCameraBuilder(Context context) {
    }

    public WeCameraBuilder d(CameraFacing facing) { this.facing = facing; return this; }
    public WeCameraBuilder l(CameraProvider provider) { this.provider = provider; return this; }
    public WeCameraBuilder g(WeCameraView view) { this.view = view; return this; }
    public WeCameraBuilder c(CameraErrorCallback callback) { this.errorCallback = callback; return this; }
    public WeCameraBuilder h(WeCameraLogger.ILog log) { WeCameraLogger.setLog(log); return this; }
    public WeCameraBuilder j(ScaleType scaleType) { this.scaleType = scaleType; return this; }
    public WeCameraBuilder k(FeatureSelector<String> selector) { this.flashSelector = selector; return this; }
    public WeCameraBuilder f(FeatureSelector<String> selector) { this.focusSelector = selector; return this; }
    public WeCameraBuilder e(FeatureSelector<String> selector) { this.screenFocusSelector = selector; return this; }
    public WeCameraBuilder i(WePreviewCallback callback) { this.previewCallback = callback; return this; }
    public WeCameraBuilder a(V1ParameterOperator operator) { this.parameterOperator = operator; return this; }
    public WeCameraBuilder m(RecordConfig config) { this.recordConfig = config; return this; }

    /**
     * This stub hands only the error callback to the new camera. The facing, provider, view, scale
     * type, the three selectors, the preview callback, the parameter operator and the record
     * config set above are stored but never read, whereas the library builds its camera from these
     * settings.
     */
    public WeCamera b() {
        return new WeCamera(errorCallback);
    }
}
