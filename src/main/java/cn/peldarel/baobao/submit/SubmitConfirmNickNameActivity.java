/*
 * Proposes a random nickname, lets the user edit it or draw another, and returns the final text as
 * the activity result. initUI loads an adjective list and a noun list chosen by the stored user
 * sex, and onCreate then fills the field once. The button draws a new name. Confirming, through
 * the right navigation item or Enter on key up, rejects an empty name with a toast. Otherwise it
 * saves the name to the account manager and finishes with RESULT_OK and a "name" extra.
 */
package cn.peldarel.baobao.submit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.base.mananger.BBAccountMananger;
import cn.peldarel.adk.core.widget.NavigationBar;
import cn.peldarel.baobao.R;
import cn.peldarel.baobao.widget.NavigationTextView;

public class SubmitConfirmNickNameActivity extends BaseActivity {

    private EditText mEditText;

    private NavigationBar mNavigationBar;

    private SubmitConfirmNickNameActivity mSubmitConfirmNickNameActivity;

    private String[] mAdjNickName = null;

    private String[] mNounNickName = null;
    
    private Button mButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.submit_confirm_nickname_layout);

        mSubmitConfirmNickNameActivity = this;

        initUI();
        
        changeNameHandle();
    }

    /**
     * Views are set up before the lists are loaded. "男" selects the adj and noun arrays, and any
     * other sex value selects adj_famale and noun_famale. Lists that are already loaded are kept.
     */
    public void initUI() {
        initNavigationBar();
        initEdit();
        initButton();
        
        if ("男".equals(BBAccountMananger.sharedInstance().getUserSex())) {
            if (mAdjNickName == null) {
                mAdjNickName = getResources().getStringArray(R.array.adj);
            }

            if (mNounNickName == null) {
                mNounNickName = getResources().getStringArray(R.array.noun);
            }
        } else {
            if (mAdjNickName == null) {
                mAdjNickName = getResources().getStringArray(R.array.adj_famale);
            }

            if (mNounNickName == null) {
                mNounNickName = getResources().getStringArray(R.array.noun_famale);
            }
        }
    }
    
    public void initButton(){
        mButton = findViewById(R.id.edit_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                changeNameHandle();
            }
        });
    }

    /**
     * Returns without changing the field if either list is not loaded.
     */
    public void changeNameHandle() {
        if (mAdjNickName == null || mNounNickName == null) {
            return;
        }

        int size = mAdjNickName.length;
        // i is (int)(random*size)+1, in 1..size, and is used minus 1, so the index is 0..size-1.
        // With 5 words and random 0.73, i is 4 and element 3 is picked. Each array must be
        // non-empty.
        int i = (int) (Math.random() * size) + 1;
        
        String MyAdjNickName = mAdjNickName[i - 1];
        size = mNounNickName.length;
        i = (int) (Math.random() * size) + 1;
        String MyNounNickName = mNounNickName[i - 1];
        // The name joins the adjective and the noun with "的" between them.
        String MyName = MyAdjNickName + "的" + MyNounNickName;
        mEditText.setText(MyName);

        // The cursor goes to the end, so further typing appends to the name.
        mEditText.setSelection(MyName.length());
    }

    public void initNavigationBar() {
        mNavigationBar = findViewById(R.id.nickname_navigation_bar);
        if (mNavigationBar != null) {
            mNavigationBar.setTitleText("最后选个昵称");
            mNavigationBar.setTitleColor(getResources().getColor(
                    R.color.submit_button));
            
            NavigationTextView comView = new NavigationTextView(this);
            comView.setText(R.string.submit_done);
            
            mNavigationBar.addCustomView(NavigationBar.ControlAlign.HORIZONTAL_RIGHT,
                    comView, new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            backHandler();

                        }
                    });
        }
    }

    /**
     * Empty text keeps the activity open with a toast. Otherwise the name is returned to the
     * caller and stored in the account manager before the activity finishes.
     */
    public void backHandler() {
        String selName = mEditText.getText().toString();

        if (selName == null || selName.length() == 0) {
            showToast("昵称不能为空，请重新输入！", true);

        } else {
            Intent intent = new Intent();
            intent.putExtra("name", selName);
            mSubmitConfirmNickNameActivity.setResult(Activity.RESULT_OK, intent);
            BBAccountMananger.sharedInstance().setNickName(selName);
            mSubmitConfirmNickNameActivity.finish();
        }
    }

    View.OnKeyListener onKey = new View.OnKeyListener() {
        
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Every Enter key event is consumed, so the field never receives it. Submitting runs on
            // key up only and requires the input method to be active.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                InputMethodManager inputMgr = (InputMethodManager) v.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                
                if (event.getAction() == KeyEvent.ACTION_UP && inputMgr.isActive()) {
                    backHandler();
                }
                
                return true;
            }
            return false;
        }
    };
    
    /**
     * Enter is handled by onKey, and the Done action is requested for the soft keyboard.
     */
    public void initEdit() {
        mEditText = findViewById(R.id.edit_text);
        mEditText.setOnKeyListener(onKey);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mEditText.setGravity(Gravity.FILL_HORIZONTAL);
    }
}
