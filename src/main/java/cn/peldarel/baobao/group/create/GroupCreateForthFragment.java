/*
 * Final step of group creation: onCreateView inflates the step layout and wires the back button,
 * which finishes the hosting activity. onShow relabels the shared next-step view as done, and
 * setShareData keeps the data and hands it to the share view.
 */
package cn.peldarel.baobao.group.create;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.baobao.R;
import cn.peldarel.baobao.common.widget.CommonShareView;
import cn.peldarel.baobao.share.GroupShareData;

/**
 * 创建群组的第四步
 *
 */
public class GroupCreateForthFragment extends GroupCreateBaseFragment {
    private Button mBack = null;
    private GroupShareData mData = null;
    private CommonShareView mShareView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.group_create_fourth, null);
        mBack = mRoot.findViewById(R.id.back_but);
        mShareView = mRoot.findViewById(R.id.share);
        mBack.setOnClickListener(mOnClickListener);
        return mRoot;
    }

    /**
     * Ignores hasTip; mNextStepView must be a TextView for the cast to succeed.
     */
    @Override
    public void onShow(boolean hasTip) {
        ((TextView) mNextStepView).setText(R.string.submit_done);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            getActivity().finish();
        }
    };

    /**
     * mShareView is assigned only in onCreateView, so this must be called after the view has been
     * created.
     */
    public void setShareData(GroupShareData data) {
        mData = data;
        mShareView.setShareData(data);
    }
}
