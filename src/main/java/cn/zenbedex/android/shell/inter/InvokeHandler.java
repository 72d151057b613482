package cn.zenbedex.android.shell.inter;

/**
 * One guarded call: invoke() runs it and returns its result.
 */
public interface InvokeHandler {
    Object invoke();
}
