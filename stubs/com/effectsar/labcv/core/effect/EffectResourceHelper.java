// Stand-in for EffectsAR labcv com.effectsar.labcv.core.effect.EffectResourceHelper (where the effect models live).
package com.effectsar.labcv.core.effect;

import android.content.Context;

import java.io.File;

public class EffectResourceHelper {
    private final File resourceDir;

    public EffectResourceHelper(Context context) {
        this.resourceDir = new File(context.getFilesDir(), "resource");
    }

    public File getResourceDir() {
        return resourceDir;
    }
}
