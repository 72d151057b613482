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
    public CWhisperLayoutDelegate getDelegate() {
        // Every delegate is built with an empty page name; the list sets it with setFrom.
        return new CWhisperLayoutDelegate("");
    }

    /**
     * Nothing needs setup, so the context is ignored.
     */
    @Override
    public void init(Context context) {

    }

}
