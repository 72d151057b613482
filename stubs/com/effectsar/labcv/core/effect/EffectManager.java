// Stand-in for EffectsAR labcv com.effectsar.labcv.core.effect.EffectManager (the beauty/filter effect
// engine, native and licensed). The native engine is absent on this host, so e() (init) fails with an
// error code, the initialized listener (n) is never called and g() (process a frame) reports false.
// The effect settings the callers make are kept. Names as the callers use them: d destroy, i enable,
// k set composer nodes, l set nodes with tags, m set filter, p update node intensity, q filter
// intensity, b clear.
package com.effectsar.labcv.core.effect;

import android.content.Context;

import com.effectsar.labcv.core.license.EffectLicenseHelper;
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class EffectManager {
    /** Returned by e(): the native effect engine isn't available. */
    public static final int BEF_RESULT_FAIL = -1;

    public interface OnEffectListener {
        void a();
    }

    private final Map<String, Float> nodeIntensities = new HashMap<>();
    private OnEffectListener listener;
    private boolean enabled = true;
    private String[] nodes = new String[0];
    private String filterPath;
    private float filterIntensity;

    public EffectManager(Context context, EffectResourceHelper resourceProvider, EffectLicenseHelper licenseProvider) {
    }

    public void n(OnEffectListener listener) {
        this.listener = listener;
    }

    public int e() {
        return BEF_RESULT_FAIL;
    }

    public void d() {
    }

    public boolean g(int srcTexture, int dstTexture, int width, int height, EffectsSDKEffectConstants.Rotation rotation, long timestamp) {
        return false;
    }

    public void i(boolean enabled) {
        this.enabled = enabled;
    }

    public void k(String[] nodes) {
        this.nodes = nodes == null ? new String[0] : Arrays.copyOf(nodes, nodes.length);
    }

    public void l(String[] nodes, String[] tags) {
        k(nodes);
    }

    public void m(String filterPath) {
        this.filterPath = filterPath;
    }

    public void p(String node, String key, float intensity) {
        nodeIntensities.put(node + "/" + key, intensity);
    }

    public void q(float intensity) {
        this.filterIntensity = intensity;
    }

    public void b() {
        nodes = new String[0];
        nodeIntensities.clear();
    }
}
