/*
 * A task whose invoke may throw any Throwable; TimeoutExecutor runs it.
 */
package cn.zenbedex.android.deviceid.executor;

public abstract interface ThrowingTask
{
  public abstract Object invoke()
    throws Throwable;
}
