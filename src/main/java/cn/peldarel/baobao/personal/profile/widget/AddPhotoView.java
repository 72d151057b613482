/*
 * Photo-wall cell that shows the add-photo tile as a square of PhotoWallAdapter.photoWidth on each
 * side. It keeps the PhotoWallItemData it is given so a caller can read it back through
 * getPhotoItemData.
 */
package cn.peldarel.baobao.personal.profile.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.baobao.adapter.PhotoWallAdapter;
import cn.peldarel.baobao.profile.R;

public class AddPhotoView extends BaseView<PhotoWallItemData>{
	public AddPhotoView(Context context) {
		super(context, R.layout.photo_add_view);
		View image=mRootView.findViewById(R.id.add_photo);
		ViewGroup.LayoutParams params=image.getLayoutParams();
		params.width=PhotoWallAdapter.photoWidth;
		params.height=PhotoWallAdapter.photoWidth;
		image.setLayoutParams(params);
	}

	@Override
	public void setData(PhotoWallItemData data) {
		super.setData(data);
		// Stores the item again in mData, which is the value getPhotoItemData returns.
		mData = data;
	}

	public PhotoWallItemData getPhotoItemData() {
		return mData;
	}

}
