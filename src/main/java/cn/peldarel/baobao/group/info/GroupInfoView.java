/*
 * Shows one group's profile page, filling header images, names, member counts, host tag and
 * section visibility from a GroupData passed to setData, which also keeps it as mData for later
 * actions. The title bar's right button opens a menu whose choices depend on isMaster: members can
 * report or leave, and the master can dissolve, each confirmed through DialogHelper before a
 * GroupOpModel call. The message setting row opens a dialog that writes a settings code into
 * mData, sends it through the model, updates the label via refresh and queues an update message.
 * Clicks on join, edit, members and invite go to one external listener.
 */
package cn.peldarel.baobao.group.info;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseView;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.BBImageView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.group.GroupOpModel;
import cn.peldarel.baobao.group.chat.send.SendQueueManager;
import cn.peldarel.baobao.group.data.GroupData;

import com.nostra13.universalimageloader.core.ImageLoader;

public class GroupInfoView extends BaseView<GroupData> {

    private View mTopView = null;
    private BBImageView mGroupBg = null;
    private BBImageView mGroupHead = null;
    private TextView mGroupName = null;
    private TextView mGroupId = null;
    private TextView mHostName = null;
    private TextView mGroupLocation = null;
    private TextView mHostTag = null;
    private TextView mGroupMsg = null;
    private TextView mGroupMemberMa = null;
    private TextView mGroupMemberFe = null;
    /**
     * Original compound drawables of the male count view, kept so setData can restore them after
     * clearing them.
     */
    private Drawable[] mMaleDrawables = null;

    private View mDiv = null;
    private View mGroupEdit = null;
    private View mGroupMem = null;
    private View mGroupMsgSetting = null;
    private Button mJoinGroup = null;
    private View mManagerView = null;
    private View mMasterView = null;

    private TitleBar mTitle = null;

    /**
     * Target of every report, leave, dissolve and setting action; it is used without a null check,
     * so it must be set through setGroupOpModel before any of those dialogs is confirmed.
     */
    private GroupOpModel mOpModel = null;

    private View mInvite;

    /**
     * Inflates group_info_fragment through BaseView and looks up each child view once; only the
     * title bar right button and the message setting row are wired here, while the other clickable
     * views wait for setOnClickListener.
     */
    public GroupInfoView(Context context) {
        super(context, R.layout.group_info_fragment);

        mTopView = mRootView.findViewById(R.id.header_layout);
        mGroupBg = mRootView.findViewById(R.id.group_bg);
        mGroupId = mRootView.findViewById(R.id.group_id);
        mGroupHead = mRootView.findViewById(R.id.group_head);
        mGroupName = mRootView.findViewById(R.id.group_name);
        mHostName = mRootView.findViewById(R.id.group_host);
        mHostTag = mRootView.findViewById(R.id.group_stag);
        mGroupMsg = mRootView.findViewById(R.id.group_msg);
        mJoinGroup = mRootView.findViewById(R.id.join_group);
        mGroupLocation = mRootView.findViewById(R.id.group_loc);
        mGroupMsgSetting = mRootView.findViewById(R.id.group_msg_layout);
        mTitle = mRootView.findViewById(R.id.title_bar);
        mMasterView = mRootView.findViewById(R.id.group_manager_layout);
        mGroupEdit = mRootView.findViewById(R.id.group_edit);

        mGroupMem = mRootView.findViewById(R.id.group_mem);

        mManagerView = mRootView.findViewById(R.id.group_manager);
        mGroupMemberMa = mRootView.findViewById(R.id.group_member_male);
        mGroupMemberFe = mRootView.findViewById(R.id.group_member_female);
        // Taken at construction, before setData can run, so the array still holds the layout's
        // left, top, right and bottom icons.
        mMaleDrawables = mGroupMemberMa.getCompoundDrawables();

        mDiv = mRootView.findViewById(R.id.num_div);
        mInvite = mRootView.findViewById(R.id.group_invite);

        mTitle.setRightClickListener(mOnClickListener);
        mGroupMsgSetting.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                showSettingDialog();
            }
        });
    }

    public void setGroupOpModel(GroupOpModel model) {
        mOpModel = model;
    }

    @Override
    public void setData(GroupData data) {
        // A null argument is ignored and leaves the previous data and views untouched; otherwise
        // picUrl must be non-null, since startsWith is called on it.
        if (data != null) {
            mData = data;
            mGroupHead.setImageID(data.picUrl);
            mGroupHead.setSuffix(ImageConfig.mRemindSuffixData);
            // A picUrl beginning with "http" is loaded as picUrl + "!wsmall"; any other value is
            // loaded unchanged.
            if (data.picUrl.startsWith("http")) {
                ImageLoader.getInstance().displayImage(data.picUrl + "!wsmall", mGroupHead,
                        ImageConfig.mDefaultOpnion);
            } else {
                ImageLoader.getInstance().displayImage(data.picUrl, mGroupHead,
                        ImageConfig.mDefaultOpnion);
            }
            mGroupBg.setImageID(data.bgPicUrl);
            mGroupBg.setSuffix(ImageConfig.mGroupBgSuffixData);
            mGroupBg.forceInvalidate();
            mGroupName.setText(data.gName);
            mHostName.setText(data.nickName);
            mGroupLocation.setText(data.position);

            mGroupId.setText(String.valueOf(data.gId));
            
            // With no female members a single total is shown without icons, e.g. maleNum 5 and
            // femaleNum 0 shows "5" alone; with femaleNum 3 it shows "5" and "3" and the saved
            // icons are put back.
            if(data.femaleNum == 0){
                mGroupMemberMa.setText(String.valueOf(data.femaleNum + data.maleNum));
                mDiv.setVisibility(View.GONE);
                mGroupMemberFe.setVisibility(View.GONE);

                mGroupMemberMa.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mGroupMemberMa.setText(String.valueOf(data.maleNum));
                mGroupMemberFe.setText(String.valueOf(data.femaleNum));
                mDiv.setVisibility(View.VISIBLE);
                mGroupMemberFe.setVisibility(View.VISIBLE);
                mGroupMemberMa.setCompoundDrawablesWithIntrinsicBounds(mMaleDrawables[0],
                        mMaleDrawables[1], mMaleDrawables[2], mMaleDrawables[3]);
            }
            // Only sex 1 gets the boy tag background; every other value, including 0, gets the
            // girl background, and the tag is made visible in both branches.
            if (data.sex == 1) {
                mHostTag.setVisibility(View.VISIBLE);
                ViewHelper.setBackground(mHostTag, R.drawable.but_tag_boy_14);
            } else {
                mHostTag.setVisibility(View.VISIBLE);
                ViewHelper.setBackground(mHostTag, R.drawable.but_tag_girl_14);
            }
            mHostTag.setText(data.stag);
            // The join button appears only when the group accepts joins and isJoined is not 1.
            if (data.isAddAble == 1 && data.isJoined != 1) {
                mJoinGroup.setVisibility(View.VISIBLE);
            } else {
                mJoinGroup.setVisibility(View.GONE);
            }
            // Non-joined viewers lose the management section and the title bar's right button,
            // which is the only way to reach the report, leave and dissolve menu.
            if (data.isJoined == 1) {
                mManagerView.setVisibility(View.VISIBLE);
            } else {
                mManagerView.setVisibility(View.GONE);
                mTitle.hideRight();
            }
            // Any nonzero isMaster counts as master.
            if (data.isMaster == 0) {
                mMasterView.setVisibility(View.GONE);
            } else {
                mMasterView.setVisibility(View.VISIBLE);
            }
            // Runs last so the message setting label matches the new data.
            refresh();
        }
    }

    /**
     * Maps mData.settings to the label: 0 is on (开启), 0xA8, which is 168, is off (关闭), 160 is
     * silent mode (无声模式), and any other code falls back to on. mData must already be set by a
     * non-null setData.
     */
    public void refresh() {
        if (mData.settings == 0) {
            mGroupMsg.setText("开启");
        } else if (mData.settings == 0xA8) {
            mGroupMsg.setText("关闭");
        } else if (mData.settings == 160) {
            mGroupMsg.setText("无声模式");
        } else {
            mGroupMsg.setText("开启");
        }
    }

    /**
     * Overrides BaseView to share one listener among join, edit, members and invite; the getters
     * below let that listener tell which view was clicked.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        mJoinGroup.setOnClickListener(listener);
        mGroupEdit.setOnClickListener(listener);
        mGroupMem.setOnClickListener(listener);
        mInvite.setOnClickListener(listener);
    }

    public View getJoinView() {
        return mJoinGroup;
    }

    public View getEditView() {
        return mGroupEdit;
    }

    public View getGroupMem() {
        return mGroupMem;
    }
    
    public View getInvite(){
        return mInvite;
    }

    /**
     * Sets a bitmap directly, replacing whatever ImageLoader displayed in the head view.
     */
    public void showImageHead(Bitmap bm) {
        mGroupHead.setImageBitmap(bm);
    }

    /**
     * Warns that after leaving the group cannot be joined again; only on confirm does it ask the
     * model to remove mData.gUserInfo.gUId, passed as a string.
     */
    private void showDelDialog() {
        DialogHelper.showDialog(mContext, null, "退出之后，将无法再加入本群", new Runnable() {

            @Override
            public void run() {
                mOpModel.deleteMember(mData, String.valueOf(mData.gUserInfo.gUId));
            }
        });
    }

    /**
     * First of two confirmations before dissolving; confirming here only opens the second dialog.
     */
    private void showDessoveDialog1() {
        DialogHelper.showDialog(mContext, null, "你确定要解散本群吗？", new Runnable() {

            @Override
            public void run() {
                showDessoveDialog2();

            }
        });
    }

    /**
     * Only this second confirmation calls deleteGroup, so dissolving takes two confirmations in a
     * row.
     */
    private void showDessoveDialog2() {
        DialogHelper.showDialog(mContext, null, "解散之后不可恢复，请确定要解散本群", new Runnable() {

            @Override
            public void run() {
                mOpModel.deleteGroup(mData);
            }
        });
    }

    /**
     * Handles the title bar's right button with a menu chosen by isMaster; the last item, cancel
     * (取消), matches no case and only dismisses.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mData.isMaster == 0) {
                // Non-masters get report at index 0 and leave at index 1.
                DialogHelper.showItemDialog(mContext, "更多", new CharSequence[] {
                        "举报", "退出该群", "取消"
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                showReportDialog();
                                break;
                            case 1:
                                showDelDialog();
                                break;
                        }
                        // The menu closes after the chosen follow-up dialog has been opened.
                        dialog.dismiss();
                    }
                });
            } else {
                // Masters get only dissolve at index 0.
                DialogHelper.showItemDialog(mContext, "更多", new CharSequence[] {
                        "解散该群", "取消"
                }, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                showDessoveDialog1();
                                break;
                        }
                        dialog.dismiss();
                    }
                });
            }
        }
    };

    /**
     * Four report reasons: sensitive information, suspected fraud, pornography and illegal
     * activity. The tapped index, 0 to 3, is passed straight to groupReport, so reordering the
     * items changes what is sent.
     */
    private void showReportDialog() {

        CharSequence[] item = new CharSequence[] {
                "敏感信息", "涉嫌欺诈", "色情", "非法活动"
        };
        DialogHelper.showItemDialog(mContext, "更多", item, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                mOpModel.groupReport(mData, which);
                dialog.dismiss();
            }
        });
    }

    /**
     * Options map to settings codes: on (开启) to 0, silent mode (无声模式) to 160 and off (关闭) to 168,
     * matching the values refresh reads back; cancel at index 3 only closes the dialog.
     */
    private void showSettingDialog() {
        CharSequence[] item = new CharSequence[] {
                "开启", "无声模式", "关闭", "取消"
        };
        DialogHelper.showItemDialog(mContext, "更多", item, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissed before the switch so cancel and every option close the dialog.
                dialog.dismiss();
                switch (which) {
                    case 0:
                        // mData is changed before groupSetting is called, so the model receives
                        // the new code and refresh shows it at once without waiting for any
                        // result.
                        mData.settings = 0;
                        mOpModel.groupSetting(mData);
                        refresh();
                        // Queues an update message for the group through the shared send queue,
                        // with null as the second argument.
                        SendQueueManager.sharedInstance().addUpdateMessage(mData,
                                null);
                        break;
                    case 1:
                        mData.settings = 160;
                        mOpModel.groupSetting(mData);
                        refresh();
                        SendQueueManager.sharedInstance().addUpdateMessage(mData,
                                null);
                        break;
                    case 2:
                        mData.settings = 168;
                        mOpModel.groupSetting(mData);
                        refresh();
                        SendQueueManager.sharedInstance().addUpdateMessage(mData,
                                null);
                        break;
                }
            }
        });
    }
}
