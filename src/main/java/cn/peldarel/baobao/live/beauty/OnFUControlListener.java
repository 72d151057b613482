/*
 * Callback contract for beauty adjustments: each method reports the new value of one setting, as a
 * float level for most settings, a String for the sticker and an int for the filter choice.
 */
package cn.peldarel.baobao.live.beauty;

public interface OnFUControlListener {

    void onSkinBlurChanged(float value);

    void onColorLevelChanged(float value);

    void onRedLevelChanged(float value);

    void onEyeEnlargeChanged(float value);

    void onCheekThinningChanged(float value);

    void onFaceShapeChanged(float value);

    void onStickerChanged(String sticker);

    void onFilterLevelChanged(float value);

    void onEyeBrightChanged(float value);

    void onToothWhitenChanged(float value);

    void onWrinkleChanged(float value);

    void onPouchRemoveChanged(float value);

    void onSmileFoldChanged(float value);

    void onFilterChanged(int filter);

    void onForeheadChanged(float value);

    void onMouthShapeChanged(float value);

    void onNoseChanged(float value);

    void onChinChanged(float value);
}
