package cn.peldarel.circle.circle.provider;

import android.content.Context;

import cn.peldarel.adk.base.BaseLayoutDelegate;
import cn.peldarel.adk.base.BaseLayoutDelegateProvider;
import cn.peldarel.adk.data.CWhisper;
import cn.peldarel.circle.circle.viewmodel.CWhisperLayoutDelegate;

/**
 * Supplies layout delegates for CWhisper items to the adk list framework.
 */
public final class CWhisperLayoutDelegateProvider implements BaseLayoutDelegateProvider<BaseLayoutDelegate<CWhisper>> {
    @Override
    public CWhisperLayoutDelegate createDelegate() {
        // Every delegate is built with null for both the first and third arguments and 1 as the
        // second, so one created here carries no context of its own.
        return new CWhisperLayoutDelegate(null, 1, null);
    }

    /**
     * Nothing needs setup, so the context is ignored.
     */
    @Override
    public void init(Context context) {

    }

}
