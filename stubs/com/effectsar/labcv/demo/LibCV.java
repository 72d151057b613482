// Stand-in for EffectsAR labcv com.effectsar.labcv.demo.LibCV (setLicence hands the downloaded licence to the
// native engine). The native engine is absent on this host, so there is nothing to hand it to.
package com.effectsar.labcv.demo;

public final class LibCV {
    private LibCV() {
    }

    public static void setLicence() {
    }
}
