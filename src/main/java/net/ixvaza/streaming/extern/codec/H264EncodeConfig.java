/*
 * Chooses the H.264 encoder name and caches it in the default shared preferences. selectEncoder
 * runs on a background task. A stored name wins. Otherwise EncoderDebugger probes at the
 * configured width and height, and a failed probe falls back to a fixed error name. Whatever is
 * chosen is saved for later calls.
 */
package net.ixvaza.streaming.extern.codec;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import net.ixvaza.streaming.hw.EncoderDebugger;
import net.ixvaza.streaming.rtmp.ZXAsyncUtil;

public class H264EncodeConfig {

	public static String fallbackEncoderName = "ENCODE_NAME_ERROR";
	public static int width=368;
	public static int height=640;

	public static boolean isSupported(){
		return true;
	}

	/**
	 * Holds this default until the background task assigns a stored, probed or fallback name, so
	 * anything read before then gets the default.
	 */
	public static String encoderName = "OMX.google.h264.encoder";

	/**
	 * Select encoder
	 * @param context
	 */
	public static void selectEncoder(final Context context){
		ZXAsyncUtil.execute(new ZXAsyncUtil.BDTask() {
			@Override
			public Object doInBackground() {
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
				String name = sharedPreferences.getString("encoder_name", null);
				// A cached name skips probing entirely, even when it is the fallback name saved
				// after an earlier failed probe.
				if (name != null) {
					encoderName = name;
					return null;
				}
				try {
					encoderName = EncoderDebugger.debug(sharedPreferences , width,height).getEncoderName();
				} catch (Throwable e) {
					e.printStackTrace();
					encoderName = fallbackEncoderName;
				}
				// The fallback is saved too, so a failed probe is not retried on later calls
				// unless the encoder_name key is removed.
				sharedPreferences.edit().putString("encoder_name", encoderName).apply();
				return null;
			}

			@Override
			public void onPostExecute(Object o) {

			}

			@Override
			public void onCancelled() {

			}
		});

	}
}
