// Stand-in for ARouter's ISyringe: fills a target's fields from its route extras (ARouter.inject runs it).
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
