/*
 * A single text-edit screen whose meaning depends on mMode: 0 edits a chat contact's remark, 2 a
 * family name, 3 a family notice, and any other value the user's own nickname. The router injector
 * sets mMode. onCreate wires the views, then fills the title and field from the "data" extra. The
 * done button dispatches by mode: a remark goes through ProfileService and returns the text as a
 * result once the server answers. A family name or notice returns the text at once. A nickname is
 * sent to the account and the screen closes.
 */
package cn.peldarel.baobao.personal.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.StategyManager;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.baobao.chat.chat.data.ChatData;
import cn.peldarel.adk.data.FamilyChatData;
import cn.peldarel.adk.data.SyncextData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.safe.JavaTypesHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.ProfileService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.callback.BBResult;
import cn.peldarel.devlib.data.CommonData;
import cn.peldarel.devlib.newnetwork.RetrofitClient;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import kotlin.jvm.JvmField;

public class ProfileNicknameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Retrofit client for the remark call, built when the activity is constructed.
     */
    private ProfileService profileService = RetrofitClient.INSTANCE.getRetrofit().create(ProfileService.class);

    private TextView titleView = null;
    private EditText editText = null;
    private TextView doneView = null;
    private View backView = null;
    private View clearView = null;
    /**
     * Public field so the injector can assign it. It stays 0 (remark mode) when no "mode" extra is
     * given.
     */
    @JvmField
    public int mMode = 0;
    /**
     * Holds the "data" extra. Its runtime type decides which remark request is sent.
     */
    private Serializable serializableExtra = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_nickname);

        // Views must exist before bindModeContent fills them. The watcher is added first, so
        // prefilled text also sets the done label.
        initViews();
        bindModeContent();
    }

    private void saveNickname(String nickName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickname", nickName);
        // The result and errors are ignored, and no result is returned to the caller.
        BBAccount.INSTANCE.requestUserUpdate(map)
                .subscribe(response -> {}, e -> {});

        finish();
    }

    private void bindModeContent() {
        serializableExtra = getIntent().getSerializableExtra("data");
        switch (mMode) {
            case 0:     //修改备注
                titleView.setText(R.string.chat_menu_operation_mark);
                // If the extra is not a ChatData, the field stays empty.
                if (serializableExtra instanceof ChatData) {
                    editText.setText(((ChatData) serializableExtra).user.userBase.getNickName());
                    ViewHelper.setSelectionToEnd(editText);
                }
                doneView.setText("确定");
                break;
            case 2:     //修改家族名称
                titleView.setText(R.string.family_name_title);
                if (serializableExtra instanceof FamilyChatData) {
                    editText.setText(((FamilyChatData) serializableExtra).fName);
                    ViewHelper.setSelectionToEnd(editText);
                }
                doneView.setText("确定");
                break;
            case 3:     //修改家族公告
                titleView.setText(R.string.family_notice_title);
                if (serializableExtra instanceof FamilyChatData) {
                    editText.setText(((FamilyChatData) serializableExtra).notice);
                    ViewHelper.setSelectionToEnd(editText);
                }
                doneView.setText("确定");
                break;
            default:
                break;
        }
        // Runs for every mode, including the nickname mode, which fills nothing.
        ViewHelper.setSelectionToEnd(editText);
    }

    private void initViews() {
        editText = findViewById(R.id.edit_nickname);
        doneView = findViewById(R.id.done);
        titleView = findViewById(R.id.title);
        clearView = findViewById(R.id.clear);

        editText.addTextChangedListener(textWatcher); //文字变化监听
        backView = findViewById(R.id.back);

        backView.setOnClickListener(this);
        doneView.setOnClickListener(this);
        clearView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == doneView) {
            // Blank or whitespace-only text just closes the screen, matching the 取消 label the
            // watcher shows.
            if (editText.getText().toString().trim().length() > 0) {
                switch (mMode) {
                    case 0:
                        // The untrimmed text is sent, unlike modes 2 and 3, which trim it.
                        requestRemark(editText.getText().toString());
                        break;
                    case 2:
                        SyncextData syncext = StategyManager.Companion.getInstance().getSyncext();
                        // Without sync config no length limit applies.
                        if (syncext != null) {
                            try {
                                // The byte count in GBK, where a Chinese character takes two bytes
                                // and ASCII one, is compared with twice the limit. With a limit of
                                // 10, up to 10 Chinese characters or 20 Latin letters pass.
                                if (syncext.getConf() != null && (editText.getText().toString().trim().getBytes("GBK").length > 2 * syncext.getConf().familyCreateNameLimit)) {
                                    BdUtilHelper.showToastMessage(this, "家族名称限定"+syncext.getConf().familyCreateNameLimit+"个字");
                                    return;
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                        // Returns the trimmed text to the caller with code -1.
                        finishWithResult(new BBResult(-1, editText.getText().toString().trim()));
                        break;
                    case 3:
                        finishWithResult(new BBResult(-1, editText.getText().toString().trim()));
                        break;

                    default:    //修改昵称
                        saveNickname(editText.getText().toString());
                        break;
                }

            } else {
                finish();
            }
        } else if (v.getId() == R.id.back) {
            finish();
        } else if (v == clearView) {
            editText.setText("");
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String newValue = s.toString();
            // Only the done label changes; the button stays clickable when the text is empty.
            if (newValue == null || newValue.trim().length() == 0) {
                doneView.setText("取消");
            } else {

                doneView.setText("确定");
            }
        }
    };

    private void requestRemark(String remark) {
        showDefaultProgress();

        // A ChatData extra uses the three-argument call, with cId parsed as a long (0 if it does
        // not parse). Any other extra is treated as FamilyChatData.
        if (serializableExtra instanceof ChatData) {
            String baoId = ((ChatData) serializableExtra).cId;
            profileService.frAddremark(remark, JavaTypesHelper.toLong(baoId, 0L), ((ChatData) serializableExtra).user.userBase.getUId())
                    .subscribe(this::onChatRemarkResult, throwable -> {
                        hideProgressBar();
                        onChatRemarkError(throwable);
                    });

        } else {
            profileService.frAddremark(remark, ((FamilyChatData) serializableExtra).getUser().userBase.getUId())
                    .subscribe(this::onFamilyRemarkResult, throwable -> {
                        hideProgressBar();
                        onFamilyRemarkError(throwable);
                    });
        }

    }

    private void handleResult(CommonData commonData) {
        hideProgressBar();
        // On a server-side error the toast shows the message, and the screen stays open for
        // another try.
        if (commonData.getHasError()) {
            BdUtilHelper.showToastMessage(this, commonData.error.getUsermsg());
        } else {
            // Reads the field again, so the result is the current untrimmed text.
            String resultText = editText.getText().toString();
            BBResult resultData = new BBResult(-1, resultText);
            finishWithResult(resultData);
        }
    }

    /**
     * Network errors are swallowed here. The progress bar is hidden by the subscriber before this runs.
     */
    private static void onFamilyRemarkError(Throwable throwable) throws Exception {
    }

    private void onFamilyRemarkResult(CommonData commonData) throws Exception {
        handleResult(commonData);
    }

    private static void onChatRemarkError(Throwable throwable) throws Exception {
    }

    private void onChatRemarkResult(CommonData commonData) throws Exception {
        handleResult(commonData);
    }

}
