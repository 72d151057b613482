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

    private cn.peldarel.werewolf.network.CommonHttpRequest<T> request;

    /**
     * The request this answers (set when the answer is delivered), with the parameters it sent.
     */
    public cn.peldarel.werewolf.network.CommonHttpRequest<T> getRequest() {
        return request;
    }

    public void setRequest(cn.peldarel.werewolf.network.CommonHttpRequest<T> request) {
        this.request = request;
    }
}
