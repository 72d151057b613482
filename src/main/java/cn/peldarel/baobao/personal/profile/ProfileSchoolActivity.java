/*
 * Lets the user edit their school name and enrollment year. The school field drives a live search:
 * each non-blank edit queries UserService.searchSchool and fills the suggestion list, and tapping
 * a suggestion writes its name back into the field. The year row starts
 * ProfileSchoolEnrollmentActivity for a result and shows the returned year. The title bar's right
 * action writes both values into the cached profile and its LiveData, sends them through
 * updateProfile and finishes, but only after a suggestion pick or a year change.
 * skipNextTextChange lets setText calls made in code bypass the search.
 */
package cn.peldarel.baobao.personal.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.core.helper.ViewHelper;
import cn.peldarel.adk.core.widget.BBListView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.SearchSchool;
import cn.peldarel.adk.data.SearchSchoolData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.BBAccount;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.devlib.newnetwork.RetrofitClient;
import cn.peldarel.devlib.others.KeyboardUtil;

import java.util.HashMap;

public class ProfileSchoolActivity extends BaseActivity {


    private TitleBar titleBar;
    private EditText schoolInput;
    //搜索结果
    private BBListView suggestList;
    private SchoolAdapter adapter;
    private UserService userService;
    private View footerView;
    private View listLayout;
    private View yearLayout;
    //年份
    private TextView enrollmentText;
    private View clearButton;
    /**
     * One-shot flag raised before setText calls made in code. textWatcher clears it on the next
     * change and skips the search, so neither the profile prefill nor a picked suggestion triggers
     * a search or resets schoolChanged.
     */
    private boolean skipNextTextChange = false;
    //初始状态是否已有学校
    private boolean hasInitialSchool = false;
    //学校是否更改
    private boolean schoolChanged = false;
    //入学时间是否更改
    private boolean enrollmentChanged = false;
    //初始值
    private UserProfileData userProfile;
    /**
     * Bare year without the 年入学 suffix, for example "2015". It stays empty until the profile or
     * the picker supplies one, and is saved as is.
     */
    private String enrollmentYear = "";
    /**
     * Null when the profile had no school, empty after clearSchoolInput, otherwise the profile
     * value or a picked suggestion. This value, not the field text, is what the save sends.
     */
    private String selectedSchool = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_school);
        //title
        titleBar = findViewById(R.id.titlebar);
        // Stays disabled until inputWatcher sees text; the prefill setText in loadCurrentProfile
        // enables it when a school already exists.
        titleBar.getRightTextView().setEnabled(false);
        //school
        schoolInput = findViewById(R.id.school);
        adapter = new SchoolAdapter(this);
        userService = RetrofitClient.INSTANCE.getRetrofit().create(UserService.class);
        suggestList = findViewById(R.id.suggest_list);
        suggestList.setAdapter(adapter);
        suggestList.setOnItemClickListener(itemClickListener);
        suggestList.setOnScrollListener(scrollListener);
        clearButton = findViewById(R.id.clear);
        listLayout = findViewById(R.id.list_lay);
        //year
        yearLayout = findViewById(R.id.year_lay);
        enrollmentText = findViewById(R.id.schoolEnrollment);
        /*event*/
        schoolInput.addTextChangedListener(textWatcher);
        schoolInput.addTextChangedListener(inputWatcher);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSchoolInput();
            }
        });
        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openEnrollmentPicker();
            }
        });
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves only after a suggestion was picked or the year changed. Typing clears
                // schoolChanged, so text that was typed but not picked is not saved. With neither
                // flag set, the action closes the screen only if a school existed at the start.
                if (schoolChanged || enrollmentChanged) {
                    userProfile.userBase.setSchoolName(selectedSchool);
                    userProfile.userBase.setSchoolEnrollment(enrollmentYear);
                    BBAccount account = BBAccount.instance;
                    // The cached profile is updated and published to observers before the request
                    // is sent; the request's result is not observed.
                    account.getUserProfileLiveData().setValue(userProfile);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("schoolName", selectedSchool);
                    params.put("schoolEnrollment", enrollmentYear);
                    account.updateProfile(params).subscribe();
                    finish();
                } else if (hasInitialSchool) {
                    finish();
                }
            }
        });

        // This header-style view also serves as the list footer shown when a search returns no
        // schools.
        footerView = adapter.createHeaderView();
        ((TextView)footerView.findViewById(R.id.text)).setText("无结果");
        loadCurrentProfile();
    }

    private void loadCurrentProfile() {
        userProfile = BBAccount.instance.getUserProfile();
        if (StringHelper.isNotEmpty(userProfile.userBase.getSchoolEnrollment())) {
            enrollmentYear = userProfile.userBase.getSchoolEnrollment();
            enrollmentText.setText(userProfile.userBase.getSchoolEnrollment() + "年入学");
        }
        if (StringHelper.isNotEmpty(userProfile.userBase.getSchoolName())) {
            hasInitialSchool = true;
            selectedSchool = userProfile.userBase.getSchoolName();
            // Raised right before setText so the prefill does not start a search.
            skipNextTextChange = true;
            schoolInput.setText(userProfile.userBase.getSchoolName());
            schoolInput.setTextColor(getResources().getColor(R.color.reply_text_gray));
        }
        ViewHelper.moveCursorToEnd(schoolInput);
        // The keyboard opens 300 ms later through a Handler created on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtil.showKeyboard(ProfileSchoolActivity.this, schoolInput);
            }
        }, 300);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (skipNextTextChange) {
                skipNextTextChange = false;
                return;
            }

            // Any edit by the user invalidates a previously picked suggestion until another one is
            // picked.
            schoolChanged = false;
            String content = s.toString();
            // For example, a field of only spaces sends no search and gets the other text colour,
            // while "北" sends a search.
            if (content != null && content.trim().length() > 0) {
                searchSchools(content);
                schoolInput.setTextColor(getResources().getColor(R.color.reply_text_gray));
            } else {
                schoolInput.setTextColor(getResources().getColor(R.color.home_nopoi_color));
            }
        }
    };

    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // An empty field hides the clear button, disables the save action and hides the
            // suggestions through showSuggestions(null).
            if (StringHelper.isNotEmpty(s.toString())) {
                clearButton.setVisibility(View.VISIBLE);
                titleBar.getRightTextView().setEnabled(true);
            } else {
                clearButton.setVisibility(View.GONE);
                titleBar.getRightTextView().setEnabled(false);
                //清空list
                showSuggestions(null);
            }
        }
    };

    /**
     * Each call fires an independent request, and each reply calls showSuggestions, so the last
     * reply to arrive decides the list. Errors go to an empty handler.
     */
    public void searchSchools(String keys) {
        if (!StringHelper.isNotEmpty(keys)) {
            return;
        }
        userService.searchSchool(keys)
                .subscribe(data -> handleSearchResult(data), e -> {
                });
    }

    /**
     * A server-reported error shows its user message and leaves the current list unchanged.
     */
    private void handleSearchResult(SearchSchool data) throws Exception {
        if (data.getHasError()) {
            BdUtilHelper.showToast(ProfileSchoolActivity.this, data.error.getUsermsg());
            return;
        }
        showSuggestions(data.getSchoolList());
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The flag must be raised before setText; otherwise textWatcher would run a search
            // that reopens the list and resets schoolChanged.
            skipNextTextChange = true;
            schoolChanged = true;
            selectedSchool = ((SearchSchoolData.School) adapter.getItem(position)).getSchoolName();
            schoolInput.setText(selectedSchool);
            ViewHelper.moveCursorToEnd(schoolInput);
            suggestList.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
        }
    };

    /**
     * setText("") reaches both watchers: textWatcher sets schoolChanged to false without
     * searching, and inputWatcher disables saving. selectedSchool becomes empty, not null.
     */
    private void clearSchoolInput() {
        schoolInput.setText("");
        selectedSchool = "";
        listLayout.setVisibility(View.GONE);
    }

    /**
     * The picker opens only when the school field is non-empty. The current year is recovered by
     * cutting the label at 年入学, so "2015年入学" passes "2015"; a non-empty label must therefore
     * contain that suffix. The result arrives in onActivityResult.
     */
    private void openEnrollmentPicker() {
        //检查school不能为空
        if (!StringHelper.isNotEmpty(schoolInput.getText().toString())) {
            BdUtilHelper.showToast(this, "请先选择学校");
            return;
        }
        Intent intent = new Intent(ProfileSchoolActivity.this, ProfileSchoolEnrollmentActivity.class);
        String enrollmentText;
        enrollmentText = this.enrollmentText.getText().toString();
        if (StringHelper.isNotEmpty(enrollmentText)) {
            intent.putExtra("schoolEnrollment", enrollmentText.substring(0, enrollmentText.indexOf("年入学")));
        }
        startActivityForResult(intent, 37);
    }

    /**
     * Null hides the list. Otherwise the list is shown, and the no-result footer is added when the
     * adapter is empty, with the footer count check preventing a second copy. The footer is
     * removed when results exist.
     */
    private void showSuggestions(SearchSchoolData builder) {
        if (builder == null) {
            suggestList.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
            return;
        }

        listLayout.setVisibility(View.VISIBLE);
        suggestList.setVisibility(View.VISIBLE);
        adapter.setSchoolData(builder);
        if (adapter.getCount() == 0) {
            if (suggestList.getFooterViewsCount() == 0) {
                suggestList.addFooterView(footerView, null, false);
            }
        } else {
            suggestList.removeFooterView(footerView);
        }
        adapter.notifyDataSetChanged();
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Hides the keyboard as soon as the user starts dragging the list.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                KeyboardUtil.hideKeyboard(ProfileSchoolActivity.this, schoolInput);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }
    };

    /**
     * Adapter over the latest SearchSchoolData. Each row reuses the search_item_head layout and
     * keeps its TextView in the row's tag.
     */
    private class SchoolAdapter extends BaseAdapter {

        private SearchSchoolData schoolData;
        private Context context;
        private TextView headerText;

        public SchoolAdapter(Context context) {
            this.context = context;
        }

        /**
         * Inflated without a parent; its tag holds its TextView, the same way rows built in
         * getView do.
         */
        public View createHeaderView() {
            View v = LayoutInflater.from(context).inflate(R.layout.search_item_head, null);
            v.setTag((TextView) v.findViewById(R.id.text));
            return v;
        }

        public void setSchoolData(SearchSchoolData data) {
            this.schoolData = data;
        }

        @Override
        public int getCount() {
            if (schoolData != null) {
                // The count is the size of getSchool(), or 0 before any result arrives; a count of
                // 0 makes showSuggestions add the footer.
                return schoolData.getSchool().size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            if (schoolData != null) {
                return schoolData.getSchool().get(position);
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {

            SearchSchoolData.School data = (SearchSchoolData.School) getItem(position);
            if (data == null) {
                return null;
            }

            String item = data.getSchoolName();
            headerText = null;
            if (contentView == null) {
                contentView = LayoutInflater.from(context).inflate(
                        R.layout.search_item_head, null);
                headerText = contentView.findViewById(R.id.text);
                contentView.setTag(headerText);
            } else {
                headerText = (TextView) contentView.getTag();
            }

            if (StringHelper.isNotEmpty(item)) {
                headerText.setText(item);
                headerText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the row's height while hiding an empty name.
                headerText.setVisibility(View.INVISIBLE);
            }
            return contentView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            enrollmentChanged = true;
            enrollmentYear = data.getExtras().getString("schoolEnrollment");
            enrollmentText.setText(enrollmentYear + "年入学");
        }
    }

}
