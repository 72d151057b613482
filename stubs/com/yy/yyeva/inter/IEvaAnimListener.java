// Stand-in for YYEVA com.yy.yyeva.inter.IEvaAnimListener (animation events).
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

public interface IEvaAnimListener {
    void onVideoStart(boolean isRestart);

    void onVideoRestart();

    void onVideoDestroy();

    void onVideoRender(int frameIndex, EvaAnimConfig config);

    void onVideoComplete(boolean lastFrame);

    void onFailed(int errorType, String errorMsg);
}
