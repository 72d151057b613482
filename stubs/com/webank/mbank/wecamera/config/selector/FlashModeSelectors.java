// Stand-in for the WeBank WeCamera library: com.webank.mbank.wecamera.config.selector.FlashModeSelectors (b = first selector, else the next).
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.FeatureSelector;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlashModeSelectors {
    private FlashModeSelectors() {
    }

    public static FeatureSelector<String> b(FeatureSelector first, FeatureSelector... fallbacks) {
        return (supported, camera) -> {
            Object value = first.a(supported, camera);
            for (int i = 0; value == null && i < fallbacks.length; i++) {
                value = fallbacks[i].a(supported, camera);
            }
            return (String) value;
        };
    }
}
