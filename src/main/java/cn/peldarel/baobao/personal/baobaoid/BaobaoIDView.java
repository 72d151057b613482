/*
 * Inflates the ID screen and shows the ID text. The hosting activity receives clicks on the
 * generate button, whose label depends on whether an ID is shown.
 */
package cn.peldarel.baobao.personal.baobaoid;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.util.StringHelper;
import cn.peldarel.baobao.R;

public class BaobaoIDView extends BaseView {
	
	private Button mGenerateButton=null;
	
	private TextView mBaobaoID=null;


	public BaobaoIDView(Context context) {
		super(context, R.layout.baobao_id_activity);
		// The context must be a BaseActivity that also implements View.OnClickListener, or one of
		// the casts throws ClassCastException.
		BaseActivity activity = (BaseActivity) context;
		mGenerateButton=mRootView.findViewById(R.id.baobao_generate);
		mBaobaoID=mRootView.findViewById(R.id.baobao_num);
		mGenerateButton.setOnClickListener((View.OnClickListener) activity);
	}


	public void setID(String id){
		mBaobaoID.setText(id);
		// A string that passes checkString relabels the button as share, while any other string,
		// such as one with no ID, keeps it as generate.
		if(StringHelper.checkString(id)){
			mGenerateButton.setText(R.string.personal_profile_baobao_share);
		}else{
			mGenerateButton.setText(R.string.personal_profile_baobao_generate);
		}
	}
	
	public View getGenButton(){
		return mGenerateButton;
	}
}
