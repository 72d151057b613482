// Stand-in for ExoPlayer 2.11 API com.google.android.exoplayer2.extractor.DefaultExtractorsFactory.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    private boolean constantBitrateSeekingEnabled;

    /**
     * The flag is only stored, and no extractors are made here.
     */
    public DefaultExtractorsFactory setConstantBitrateSeekingEnabled(boolean enabled) {
        this.constantBitrateSeekingEnabled = enabled;
        return this;
    }
}
