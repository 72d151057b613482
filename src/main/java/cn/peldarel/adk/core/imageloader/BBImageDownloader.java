/*
 * Image downloader for the universal image loader that fetches network images through the native
 * adapter first and falls back to the library's own network fetch.
 */
package cn.peldarel.adk.core.imageloader;

import android.content.Context;

import cn.peldarel.baobao.ndkadapter.NDKAdapterInterface;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BBImageDownloader extends BaseImageDownloader {

	public BBImageDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromNetwork(String url, Object extra)
			throws IOException {
		long nId = NDKAdapterInterface.sharedInstance().getNetworkId(1);
		long rst = NDKAdapterInterface.sharedInstance().BBCDP_downloadRequest(
				nId, url, null, 0, 1, null);
		// Only a negative result falls back to the base download; a zero result is treated as
		// success here.
		if (rst < 0) {
			return super.getStreamFromNetwork(url, extra);
		}
		byte[] data = NDKAdapterInterface.sharedInstance()
				.BBCDP_getReceiveDataByNId(nId);
		// A null buffer yields a null stream rather than a fallback.
		if (data == null)
			return null;
		return new ByteArrayInputStream(data);
	}

}
