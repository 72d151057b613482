package cn.peldarel.devlib.data;

import android.net.Uri;

import java.io.Serializable;

/**
 * What one screen hands the next: data travels as the serialized "data" extra, uri as the intent's
 * data URI (so it is not serialized here).
 */
public class IntentData<T> implements Serializable {

    public T data;
    public transient Uri uri;
}
