// Stand-in for EffectsAR labcv com.effectsar.labcv.core.license.EffectLicenseHelper (h = the shared license
// provider). No licence is made here: the licence file stays whatever the app downloaded.
package com.effectsar.labcv.core.license;

import android.content.Context;

import java.io.File;

public class EffectLicenseHelper {
    private static EffectLicenseHelper sInstance;
    private final File licenseDir;

    private EffectLicenseHelper(Context context) {
        this.licenseDir = new File(context.getFilesDir(), "license");
    }

    public static synchronized EffectLicenseHelper h(Context context) {
        if (sInstance == null) {
            sInstance = new EffectLicenseHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    public File getLicenseDir() {
        return licenseDir;
    }
}
