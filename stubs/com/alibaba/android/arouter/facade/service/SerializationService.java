// Stand-in for ARouter's SerializationService: turns withObject values into strings and back.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
