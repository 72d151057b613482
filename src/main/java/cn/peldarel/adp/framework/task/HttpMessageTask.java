package cn.peldarel.adp.framework.task;

import cn.peldarel.adp.framework.message.HttpResponsedMessage;

/**
 * Sends the HttpMessages of one command to a URL and decodes the answer into the registered
 * responsed class (constructed with the command number). Requests are POST unless set to GET.
 */
public class HttpMessageTask extends MessageTask {

    public enum HTTP_METHOD {
        GET, POST
    }

    private String url;
    private HTTP_METHOD method = HTTP_METHOD.POST;
    private Class<? extends HttpResponsedMessage> responsedClass = HttpResponsedMessage.class;

    public HttpMessageTask(int cmd, String url) {
        super(cmd);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HTTP_METHOD getMethod() {
        return method;
    }

    public void setMethod(HTTP_METHOD method) {
        this.method = method;
    }

    public Class<? extends HttpResponsedMessage> getResponsedClass() {
        return responsedClass;
    }

    public void setResponsedClass(Class<? extends HttpResponsedMessage> responsedClass) {
        this.responsedClass = responsedClass;
    }
}
