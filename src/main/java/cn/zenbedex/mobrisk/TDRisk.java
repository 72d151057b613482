package cn.zenbedex.mobrisk;

import android.content.Context;

import cn.zenbedex.mobrisk.bridge.SdkBridge;
import cn.zenbedex.mobrisk.util.ContextHolder;

/**
 * Entry point of the mobile risk SDK: e(context, builder) starts it with the builder's settings,
 * c(callback) asks for the device black box (it arrives through the callback), getBlackBox() returns
 * the black box the SDK holds. The work is done by the SDK core through {@link SdkBridge}.
 */
public class TDRisk {
    /** The collect mode the app starts the SDK in. */
    public static final String b = "standard";

    private TDRisk() {
    }

    /** Builds a {@link TDRiskOption}: f partner code, b app key, e debug off, d collect mode. */
    public static class Builder {
        private final TDRiskOption option = new TDRiskOption();

        public Builder f(String partnerCode) {
            option.key = partnerCode;
            return this;
        }

        public Builder b(String appKey) {
            option.code = appKey;
            return this;
        }

        public Builder e() {
            option.debugEnabled = false;
            return this;
        }

        public Builder d(String mode) {
            option.mode = mode;
            return this;
        }

        TDRiskOption build() {
            return option;
        }
    }

    public static void e(Context context, Builder builder) {
        ContextHolder.setContext(context);
        SdkBridge.sendOptions(builder.build());
    }

    public static void c(TDRiskCallback callback) {
        SdkBridge.registerCallback(callback);
    }

    public static String getBlackBox() {
        return SdkBridge.fetchValue();
    }
}
