/*
 * Adapter that routes every callback of OnFUControlListener into the single abstract
 * onParamChanged and drops the passed value, so a subclass learns only that some setting changed,
 * not which one or to what.
 */
package cn.peldarel.baobao.live.beauty;

abstract public class SimpleFUControlListener implements OnFUControlListener {

    @Override
    public void onSkinBlurChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onColorLevelChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onRedLevelChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onEyeEnlargeChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onCheekThinningChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onFaceShapeChanged(float value) {
        onParamChanged();
    }

    /**
     * The sticker string is discarded like the float values, whether it is null or not.
     */
    @Override
    public void onStickerChanged(String sticker) {
        onParamChanged();
    }

    @Override
    public void onFilterLevelChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onEyeBrightChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onToothWhitenChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onWrinkleChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onPouchRemoveChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onSmileFoldChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onFilterChanged(int filter) {
        onParamChanged();
    }

    @Override
    public void onForeheadChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onMouthShapeChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onNoseChanged(float value) {
        onParamChanged();
    }

    @Override
    public void onChinChanged(float value) {
        onParamChanged();
    }

    /**
     * Runs synchronously from each of the eighteen callbacks above, with no arguments; a subclass
     * that needs an actual value must override that callback as well, and then call super or
     * onParamChanged itself to keep the shared reaction.
     */
    abstract public void onParamChanged();
}
