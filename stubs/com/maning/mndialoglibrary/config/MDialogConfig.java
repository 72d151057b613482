// Stand-in for MNProgressHUD's MDialogConfig (com.maning.mndialoglibrary): the look of the progress dialog.
package com.maning.mndialoglibrary.config;

public class MDialogConfig {
    public int windowBackgroundColor = 0x00000000;
    public float cornerRadius = 6f;
    public int progressColor = 0xFFFFFFFF;
    public int textColor = 0xFFFFFFFF;
    public int backgroundColor = 0xB2000000;

    public static class Builder {
        private final MDialogConfig config = new MDialogConfig();

        public Builder setBackgroundWindowColor(int windowBackgroundColor) {
            config.windowBackgroundColor = windowBackgroundColor;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            config.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setProgressColor(int progressColor) {
            config.progressColor = progressColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            config.textColor = textColor;
            return this;
        }

        public MDialogConfig build() {
            return config;
        }
    }
}
