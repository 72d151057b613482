package cn.peldarel.werewolf.network;

import android.content.Context;

/**
 * Builds requests whose answer data is read as the given type. The context is not kept.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static <T> CommonHttpRequest<T> create(Context context, Class<T> type) {
        return new CommonHttpRequest<>(type);
    }

    public static <T> CommonHttpRequest<T> createRequest(Context context, Class<T> type) {
        return new CommonHttpRequest<>(type);
    }

    public static <T> CommonHttpRequest<T> createRequest(Class<T> type) {
        return new CommonHttpRequest<>(type);
    }
}
