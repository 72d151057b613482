/*
 * Declares a class with no members, annotated for Android API level 21.
 */
package cn.peldarel.baobao.live.broadcast.record;

import android.annotation.TargetApi;

@TargetApi(21)
public class Mp4MuxerWrapper
{
}
