package cn.peldarel.baobao;

import android.content.Context;

import cn.peldarel.baobao.live.ILiveCall;

import kotlin.NotImplementedError;

/**
 * Any call to init throws, so this class must not be registered where init is reached.
 */
public final class LiveImpl implements ILiveCall {

    @Override
    public void init(Context context) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }
}
