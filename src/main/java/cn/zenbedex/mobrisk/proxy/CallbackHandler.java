package cn.zenbedex.mobrisk.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import cn.zenbedex.mobrisk.TDRiskCallback;

/**
 * Stands in for the SDK core's own callback interface: every call the core makes on it is passed
 * to the app's {@link TDRiskCallback} with its text argument.
 */
public class CallbackHandler implements InvocationHandler {
    private final TDRiskCallback callback;

    public CallbackHandler(TDRiskCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "toString":
                return "CallbackHandler(" + callback + ")";
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return args != null && args.length == 1 && proxy == args[0];
            default:
                break;
        }
        String text = null;
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof String) {
                    text = (String) arg;
                    break;
                }
            }
        }
        callback.onEvent(text);
        return null;
    }
}
