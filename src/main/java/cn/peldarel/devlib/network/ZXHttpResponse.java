package cn.peldarel.devlib.network;

import cn.peldarel.devlib.data.ErrorData;

/**
 * The decoded answer of a request: the server's error object and the data it carried.
 */
public class ZXHttpResponse<T> {

    public ErrorData error = new ErrorData();
    public T data;

    /**
     * The server answered with errno 200.
     */
    public boolean isSuccess() {
        return error != null && error.errno == 200;
    }
}
