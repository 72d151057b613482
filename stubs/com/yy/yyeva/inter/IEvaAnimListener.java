// Stand-in for YYEVA com.yy.yyeva.inter.IEvaAnimListener (animation events), under the shortened names
// the callers implement: a config ready, c start, d restart, e frame rendered, f complete, plus onFailed.
package com.yy.yyeva.inter;

import com.yy.yyeva.EvaAnimConfig;

public interface IEvaAnimListener {
    void a(boolean flag);

    void c();

    void d();

    void e(int frameIndex, EvaAnimConfig config);

    void f(boolean flag);

    void onFailed(int errorType, String errorMsg);
}
