/*
 * Photo-wall cell that shows one photo in a square of PhotoWallAdapter.photoWidth. Each setData
 * call loads the image from the item's photo url, and getPhotoItemData returns the last item
 * given.
 */
package cn.peldarel.baobao.personal.profile.widget;

import android.content.Context;
import android.widget.LinearLayout;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.baobao.adapter.PhotoWallAdapter;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.image.BBImageLoader;
import cn.peldarel.devlib.widget.BBImageView;

public class NormalPhotoView extends BaseView<PhotoWallItemData>{
	private BBImageView photoView;

	public NormalPhotoView(Context context) {
		super(context, R.layout.photo_layout);
		photoView = mRootView.findViewById(R.id.photo);
		photoView.setLayoutParams(new LinearLayout.LayoutParams(PhotoWallAdapter.photoWidth, PhotoWallAdapter.photoWidth));
	}

	@Override
	public void setData(PhotoWallItemData data) {
		super.setData(data);
		mData = data;
		// A null item makes getPhotoUrl throw. The exception is printed, and the cell keeps its
		// current image.
		try {
			String tmpUrl = data.getPhotoUrl();

			// Clearing the bitmap first means the previous photo is not left showing before the
			// loader sets the new one.
			photoView.setImageBitmap(null);

			BBImageLoader.loadImage(photoView, tmpUrl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public PhotoWallItemData getPhotoItemData() {
		return mData;
	}
}
