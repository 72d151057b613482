// Stand-in for EffectsAR labcv com.effectsar.labcv.effect.model.EffectButtonItem (one item of the beauty
// panel): node = the composer node and its keys, g() = item id, h() = the intensity of each key.
package com.effectsar.labcv.effect.model;

public class EffectButtonItem {
    public static class ComposerNode {
        public final String path;
        public final String[] keyArray;
        public final String tag;

        public ComposerNode(String path, String[] keyArray, String tag) {
            this.path = path;
            this.keyArray = keyArray;
            this.tag = tag;
        }
    }

    public final ComposerNode node;
    private final int id;
    private final float[] intensityArray;

    public EffectButtonItem(int id, ComposerNode node, float[] intensityArray) {
        this.id = id;
        this.node = node;
        this.intensityArray = intensityArray;
    }

    public int g() {
        return id;
    }

    public float[] h() {
        return intensityArray;
    }
}
