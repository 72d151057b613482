/*
 * Base for the player's activities: on creation it reads the launching intent's payload into
 * intentData, and it passes file-selection results on to FileSelectUtil.
 */
package cn.peldarel.baobaoplayer;

import android.content.Intent;
import android.os.Bundle;

import cn.peldarel.baobaoplayer.util.FileSelectUtil;
import cn.peldarel.devlib.data.IntentData;

/**
 * func:用来处理创建activity是要做的事情
 * 如果需要获得intentData,直接用this.intentData来获取
 */
public abstract class BaseActivity extends cn.peldarel.adk.base.BaseActivity {
    protected IntentData intentData = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imgReturnIntent) {
        // super runs first so the parent class sees every result. The integer division then keeps
        // codes from requestCodeRange up to twice that value minus one, for a positive range.
        super.onActivityResult(requestCode, resultCode, imgReturnIntent);
        // only request codes in the file selection range are handed on
        if (requestCode / FileSelectUtil.requestCodeRange == 1) {
            FileSelectUtil.handleResult(requestCode, resultCode, imgReturnIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "data" extra yields null and is replaced by an empty IntentData. An extra of
        // another type throws ClassCastException.
        intentData = (IntentData) getIntent().getSerializableExtra("data");
        if (intentData == null) {
            intentData = new IntentData<>();
        }
        // Runs on every path, so uri always mirrors the intent's data URI, null included, and
        // replaces any value the extra carried.
        intentData.uri = getIntent().getData();
    }
}
