// Stand-in for SVGAPlayer's SVGADynamicEntity: the images and texts that replace named layers of an animation.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {
    final Map<String, Bitmap> dynamicImages = new HashMap<>();
    final Map<String, String> dynamicImageUrls = new HashMap<>();
    final Map<String, String> dynamicTexts = new HashMap<>();
    final Map<String, TextPaint> dynamicTextPaints = new HashMap<>();
    final Map<String, StaticLayout> dynamicLayoutTexts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        // The URL is only stored and never fetched here, unlike SVGAPlayer, which downloads the
        // image and then sets it for the key.
        dynamicImageUrls.put(forKey, url);
    }

    public void setDynamicText(String text, TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicLayoutTexts.put(forKey, layoutText);
    }

    public void clearDynamicObjects() {
        dynamicImages.clear();
        dynamicImageUrls.clear();
        dynamicTexts.clear();
        dynamicTextPaints.clear();
        dynamicLayoutTexts.clear();
    }
}
