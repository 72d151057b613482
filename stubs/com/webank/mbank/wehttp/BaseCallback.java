// Stand-in for the WeBank face-verify SDK: com.webank.mbank.wehttp.BaseCallback (a request callback with a typed error).
package com.webank.mbank.wehttp;

import java.io.IOException;

public abstract class BaseCallback<T> {
    public abstract void onSuccess(WeReq req, T response);

    public abstract void onFailed(WeReq req, WeReq.ErrType errType, int httpCode, String msg, IOException e);
}
