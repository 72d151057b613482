/*
 * Does the network half of an HTTP send for MessageManager's worker threads. It resolves the URL
 * through the optional host switcher, encodes the message into parameters and file parts, and
 * sends it with BdHttpManager2. It then builds the task's responsed class and fills it from the
 * response. Rules are not applied here; MessageManager runs them before handing the message over.
 */
package cn.peldarel.adp.framework.client;

import java.util.Map;

import cn.peldarel.adp.framework.MessageManager;
import cn.peldarel.adp.framework.message.HttpMessage;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.task.HttpMessageTask;
import cn.peldarel.adp.framework.task.MessageTask;
import cn.peldarel.adp.lib.network.http.BdHttpManager2;
import cn.peldarel.adp.lib.network.http.HttpContext2;

/**
 * Makes the HTTP request of an HttpMessage and decodes the answer into its task's responsed class.
 * Runs on a background thread.
 */
public class HttpClient {

    private IHostSwitcher hostSwitcher;

    public void setHostSwitcher(IHostSwitcher hostSwitcher) {
        this.hostSwitcher = hostSwitcher;
    }

    public HttpMessageTask findTask(int cmd) {
        MessageTask task = MessageManager.getInstance().findTask(cmd);
        // Null both when no task is registered and when the command's task is not an HTTP task.
        return task instanceof HttpMessageTask ? (HttpMessageTask) task : null;
    }

    /**
     * Applies the message rules; null when a rule drops the message.
     */
    public HttpMessage prepareMessage(HttpMessage message) {
        return MessageManager.getInstance().getController().processMessage(message);
    }

    /**
     * Sends message to task's URL and returns the decoded answer, never null.
     */
    public HttpResponsedMessage process(HttpMessage message, HttpMessageTask task) {
        HttpContext2 context = new HttpContext2();
        String url = task.getUrl();
        if (hostSwitcher != null) {
            url = hostSwitcher.switchHost(url);
        }
        context.getRequest().setUrl(url);
        context.getRequest().setMethod(task.getMethod());
        // A rough size for statistics: the byte length of each file part plus the characters of
        // each key and value. Example: a field uid=12345 and a 1024-byte file give 3 + 5 + 1024 =
        // 1032.
        int requestSize = 0;
        for (Map.Entry<String, Object> entry : message.encodeInBackGround()) {
            Object value = entry.getValue();
            // byte[] values are sent as file parts; every other value, null included, is sent as
            // its String.valueOf text.
            if (value instanceof byte[]) {
                context.getRequest().addFile(entry.getKey(), (byte[]) value);
                requestSize += ((byte[]) value).length;
            } else {
                String text = String.valueOf(value);
                context.getRequest().addParam(entry.getKey(), text);
                requestSize += entry.getKey().length() + text.length();
            }
        }
        new BdHttpManager2(context).send(1, 0, 0);
        // Called after every send, whether it succeeded or not, and before decoding, so the
        // switcher sees only the transport result.
        if (hostSwitcher != null) {
            hostSwitcher.onRequestDone(context);
        }

        HttpResponsedMessage responsed = newResponsedMessage(task);
        responsed.setOrginalMessage(message);
        HttpContext2.Response response = context.getResponse();
        responsed.setContentType(response.contentType);
        // The fallback text goes with the status code. Decoding below runs only for a successful
        // response that has data, so a failed request keeps just its status.
        responsed.setStatusCode(response.responseCode, "网络错误");
        if (response.isSuccess() && response.data != null) {
            try {
                responsed.decodeInBackGround(task.getCmd(), response.data);
            } catch (Exception e) {
                e.printStackTrace();
                // A decode failure keeps the status but sets error -1 and a parse-error text; the
                // answer is still returned and dispatched.
                responsed.setError(-1);
                responsed.setErrorString("数据解析错误");
            }
        }
        responsed.logStatInBackground(requestSize, context);
        return responsed;
    }

    /**
     * An instance of the task's responsed class, made with its (int cmd) constructor or, failing
     * that, its no-argument one.
     */
    private HttpResponsedMessage newResponsedMessage(HttpMessageTask task) {
        Class<? extends HttpResponsedMessage> cls = task.getResponsedClass();
        try {
            try {
                // A class with both constructors gets the cmd one. Any other failure, such as a
                // missing no-argument constructor, becomes an IllegalStateException, which
                // MessageManager's worker catches and drops.
                return cls.getConstructor(int.class).newInstance(task.getCmd());
            } catch (NoSuchMethodException e) {
                return cls.getConstructor().newInstance();
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + cls.getName() + " for " + task.getCmd(), e);
        }
    }
}
