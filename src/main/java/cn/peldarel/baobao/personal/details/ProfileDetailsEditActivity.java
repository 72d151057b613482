/*
 * Edits a user's profile rows (hometown, school, age, horoscope, career) and a photo wall,
 * starting from the UserProfileData passed in the launching Intent under "data". Row taps either
 * open child activities, whose results come back through onActivityResult, or open web pages whose
 * script callbacks send UserUpdateRequestMessage updates directly. Successful update responses
 * replace userProfile and call bindProfileData to redraw every row. A photo picked from the camera
 * or picker is decoded and uploaded. The upload reply then triggers an update carrying the
 * returned key and the slot index kept in SharedPreferenceHelper. The title bar's right button
 * returns the current userProfile with RESULT_OK.
 */
package cn.peldarel.baobao.personal.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.AdapterView;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.camera.CameraActivity;
import cn.peldarel.adk.core.helper.SharedPreferenceHelper;
import cn.peldarel.adk.core.imageloader.ImageConfig;
import cn.peldarel.adk.core.widget.MeasureGridView;
import cn.peldarel.adk.core.widget.TitleBar;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.adk.data.WebViewData;
import cn.peldarel.adk.webview.CommonWebActivity;
import cn.peldarel.adk.webview.jsbradge.ProfileJsObject;
import cn.peldarel.adp.framework.listener.HttpMessageListener;
import cn.peldarel.adp.framework.message.HttpResponsedMessage;
import cn.peldarel.adp.framework.message.ResponsedMessage;
import cn.peldarel.adp.lib.util.BdBitmapHelper;
import cn.peldarel.adk.utils.BdUtilHelper;
import cn.peldarel.adp.lib.util.StringHelper;
import cn.peldarel.baobao.adapter.PhotoWallAdapter;
import cn.peldarel.baobao.chat.message.UploadPicResMessage;
import cn.peldarel.baobao.common.widget.CommonPicMoudel;
import cn.peldarel.baobao.dialog.DialogHelper;
import cn.peldarel.baobao.personal.details.widget.CommonItemDetail;
import cn.peldarel.baobao.personal.message.UpdateUserResMessage;
import cn.peldarel.baobao.personal.message.UserUpdateRequestMessage;
import cn.peldarel.baobao.personal.profile.ProfileAgeActivity;
import cn.peldarel.baobao.personal.profile.ProfileHoroscopeActivity;
import cn.peldarel.baobao.personal.profile.ProfileSchoolActivity;
import cn.peldarel.baobao.personal.profile.widget.AddPhotoView;
import cn.peldarel.baobao.personal.profile.widget.NormalPhotoView;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.ProfileDetailEditLayoutBinding;
import cn.peldarel.devlib.callback.BBResult;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.LinkedList;

/**
 * Acts as the click listener for every detail row and as the item-click listener for the photo
 * grid.
 */
public class ProfileDetailsEditActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private View rightButton;
    private MeasureGridView photoWallGrid;
    private CommonItemDetail ageItem;
    private CommonItemDetail horoscopeItem;
    private CommonItemDetail careerItem;
    private CommonItemDetail schoolItem;
    private CommonItemDetail hometownItem;

    /**
     * Replaced whole by update responses and by child-activity results, so the right title button
     * hands back whatever profile it holds at that moment.
     */
    private UserProfileData userProfile;//获取得到用户信息

    private PhotoWallAdapter photoWallAdapter;

    private ProfileDetailEditLayoutBinding binding;

    /**
     * setPhotoList appends the add tile only while the list is shorter than this: with 5 photos
     * the grid shows 6 cells, and with 6 photos it shows no add tile.
     */
    private final int maxPhotoCount = 6;// 最大添加照片数
    /**
     * Preference key for the chosen slot index. It is written before the camera or picker opens so
     * that the index is still available when the asynchronous upload reply reaches
     * onUploadPicResponse.
     */
    private final String photoIndexKey = "photoIndexEdit";// add photo index

    /**
     * Add-photo tile with an empty URL and index -1, created once and reused on every rebind so
     * the contains check in setPhotoList sees the same object.
     */
    private PhotoWallItemData addPhotoItem = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.profile_detail_edit_layout);
        registerListener(updateUserListener);
        registerListener(uploadPicListener);
        // initViews must run first: it reads userProfile from the Intent and creates the adapter
        // that bindProfileData fills through setPhotoList.
        initViews();
        bindProfileData();
    }

    private void initViews() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        rightButton = titleBar.getRightView();
        ageItem = findViewById(R.id.age);
        horoscopeItem = findViewById(R.id.horoscope);
        careerItem = findViewById(R.id.career);
        schoolItem = findViewById(R.id.school);
        hometownItem = findViewById(R.id.hometown);
        photoWallGrid = findViewById(R.id.photo_wall);

        // When the extra is absent, userProfile stays null and bindProfileData returns without
        // drawing anything.
        userProfile = (UserProfileData) getIntent().getSerializableExtra("data");

        photoWallAdapter = new PhotoWallAdapter(this);
        photoWallGrid.setAdapter(photoWallAdapter);

        ageItem.setOnClickListener(this);
        horoscopeItem.setOnClickListener(this);
        careerItem.setOnClickListener(this);
        hometownItem.setOnClickListener(this);
        schoolItem.setOnClickListener(this);

        // Returns the latest userProfile, including any replacement made by an update response, as
        // an OK result.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResultAndFinish(new BBResult<>(RESULT_OK, userProfile));
            }
        });
    }

    /**
     * Redraws every row and the photo wall from userProfile; it runs once at start and again after
     * each successful update response.
     */
    private void bindProfileData() {
        if (userProfile == null) {
            return;
        }

        // Build the add tile only on the first bind so later rebinds reuse the same instance.
        if (addPhotoItem == null) {
            addPhotoItem = new PhotoWallItemData();

            addPhotoItem.setPhotoUrl("");
            addPhotoItem.setPhotoIndex(-1);
        }

        setPhotoList(userProfile.userBase.photoList);

        // 家乡
        if (StringHelper.isNotEmpty(userProfile.userBase.homeFirst)
                && StringHelper.isNotEmpty(userProfile.userBase.homeSecond) && !userProfile.userBase.homeFirst.equals(userProfile.userBase.homeSecond)) {
            // Example: homeFirst "A" and homeSecond "B" show "A-B". If the two are equal or
            // homeSecond is empty, only homeFirst is shown; an empty homeFirst then gives the
            // unset placeholder.
            setDetailValue(hometownItem, userProfile.userBase.homeFirst + "-" + userProfile.userBase.homeSecond);
        } else {
            setDetailValue(hometownItem, userProfile.userBase.homeFirst);
        }

        // 上的学校
        if (StringHelper.isNotEmpty(userProfile.userBase.schoolName)
                && StringHelper.isNotEmpty(userProfile.userBase.schoolEnrollment)) {
            // Name, enrollment and the 级 suffix are joined with no separator.
            setDetailValue(schoolItem, userProfile.userBase.schoolName + userProfile.userBase.schoolEnrollment + "级");
        } else if (!StringHelper.isNotEmpty(userProfile.userBase.schoolEnrollment)) {
            // Reached only when enrollment is empty. If the name is empty but enrollment is set,
            // neither branch runs and the row keeps its previous text.
            setDetailValue(schoolItem, userProfile.userBase.schoolName);
        }

        setDetailValue(ageItem, userProfile.userBase.age);

        setDetailValue(horoscopeItem, userProfile.userBase.horoscope);

        String career = userProfile.userBase.career;

        // Career is stored as "first-second". When both halves match, as in "X-X", only "X" is
        // shown; otherwise the stored string is shown unchanged.
        if (StringHelper.isNotEmpty(userProfile.userBase.career)) {
            String[] arr = userProfile.userBase.career.split("-");

            if (arr.length > 1 && arr[0].equals(arr[1])) {
                career = arr[0];
            }
        }

        setDetailValue(careerItem, career);
    }

    /**
     * The clicked cell's tag tells which kind of photo view it is, and either kind supplies the
     * PhotoWallItemData that decides which dialog opens.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 如果是加号，那么进行拍照引入，否则，进入照片管理
        PhotoWallItemData itemData = null;
        if (view.getTag() instanceof AddPhotoView) {
            itemData = ((AddPhotoView) view.getTag()).getPhotoItemData();
        } else if (view.getTag() instanceof NormalPhotoView) {
            itemData = ((NormalPhotoView) view.getTag()).getPhotoItemData();
        }

        showPhotoDialog(itemData);
    }

    /**
     * An item whose index is <= 0 and whose URL is empty, such as the add tile (-1, ""), gets the
     * add dialog; any other item gets replace-or-delete.
     */
    private void showPhotoDialog(PhotoWallItemData itemData) {
        Dialog dialog = null;
        final int photoIndex = itemData.getPhotoIndex();
        if (photoIndex <= 0 && !StringHelper.isNotEmpty(itemData.getPhotoUrl())) {
            // The index is stored as soon as the add dialog opens, so the later upload reply reads
            // -1 for the add tile and sends no photoIndex.
            SharedPreferenceHelper.putInt(photoIndexKey, photoIndex);
            dialog = DialogHelper.showListDialog(this, "添加照片", new CharSequence[]{"拍照", "从相册选择"},
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // Camera and picker both use request code 33, so
                                    // onActivityResult sends either result to uploadPhoto.
                                    CameraActivity.startForResult(ProfileDetailsEditActivity.this, 0,
                                            true, 33);
                                    break;
                                case 1:
                                    BdUtilHelper.startImagePicker(ProfileDetailsEditActivity.this, 33);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });

        } else {
            dialog = DialogHelper.showListDialog(this, "替换或删除",
                    new CharSequence[]{"删除", "拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    // Deleting needs no upload: it sends this slot's index with an
                                    // empty photoKey, and the update response rebinds the wall.
                                    UserUpdateRequestMessage updateRequest = new UserUpdateRequestMessage();
                                    updateRequest.addParam("photoIndex", photoIndex);
                                    updateRequest.addParam("photoKey", "");
                                    sendMessage(updateRequest);
                                    showLoading();
                                    break;
                                case 1:
                                    // Replacing stores this slot's index so the upload reply sends
                                    // it as photoIndex, which lets the new photo target the same
                                    // slot.
                                    SharedPreferenceHelper.putInt(photoIndexKey, photoIndex);
                                    CameraActivity.startForResult(ProfileDetailsEditActivity.this, 0, true,
                                            33);
                                    break;
                                case 2:
                                    SharedPreferenceHelper.putInt(photoIndexKey, photoIndex);
                                    BdUtilHelper.startImagePicker(ProfileDetailsEditActivity.this, 33);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }
        // Tapping outside closes the list without sending any request.
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * Values failing isNotEmpty show the unset placeholder in a different color, so an empty field
     * never leaves a blank row.
     */
    private void setDetailValue(CommonItemDetail itemDetail, String value) {
        if (StringHelper.isNotEmpty(value)) {
            itemDetail.setTextValue(value);
            itemDetail.setValueColor(getResources().getColor(R.color.reply_text_gray));
        } else {
            itemDetail.setTextValue(getResources().getString(R.string.personal_profile_unsetted));
            itemDetail.setValueColor(getResources().getColor(R.color.home_nopoi_color));
        }
    }

    /**
     * Copies the list so the add tile is appended only to the copy, never to the photoList held in
     * userProfile.
     */
    public void setPhotoList(LinkedList<PhotoWallItemData> photoList) {
        LinkedList<PhotoWallItemData> newPhotoList = new LinkedList<>();
        newPhotoList.addAll(photoList);
        if (!newPhotoList.contains(addPhotoItem) && newPhotoList.size() < maxPhotoCount) {
            newPhotoList.addLast(addPhotoItem);
        }
        photoWallAdapter.setPhotoList(newPhotoList);
        photoWallGrid.setOnItemClickListener(this);
    }


    /**
     * Receives every response with id 1007004; the type and tag checks drop those not produced by
     * this activity's upload. On success it chains an update request carrying the returned key.
     */
    private HttpMessageListener uploadPicListener = new HttpMessageListener(
            1007004) {
        @Override
        public void onMessage(ResponsedMessage<?> responsedMessage) {
            onUploadPicResponse((HttpResponsedMessage) responsedMessage);
        }

        public void onUploadPicResponse(HttpResponsedMessage responseMessage) {
            if (!(responseMessage instanceof UploadPicResMessage)) {
                return;
            }
            // uploadPhoto sets this activity's tag on the upload, which is how its own replies are
            // recognised.
            if (responseMessage.getOrginalMessage().getTag() != ProfileDetailsEditActivity.this.getTag()) {
                return;
            }
            UploadPicResMessage resMessage = (UploadPicResMessage) responseMessage;
            if (resMessage.hasError()) {
                // Clears the spinner that uploadPhoto started, since no update request follows on
                // this path.
                hideLoading();
                BdUtilHelper.showToast(ProfileDetailsEditActivity.this, resMessage.getErrorString());
            } else {
                String key = resMessage.getData();
                UserUpdateRequestMessage requestMessage = new UserUpdateRequestMessage();
                requestMessage.addParam("photoKey", key);
                // Only indices of 1 or more are sent. The add tile's stored -1, or a 0, gives an
                // update carrying photoKey alone.
                if (SharedPreferenceHelper.getInt(photoIndexKey) >= 1) {
                    requestMessage
                            .addParam("photoIndex", SharedPreferenceHelper.getInt(photoIndexKey));
                }
                // The spinner stays up here; the update response handler hides it.
                ProfileDetailsEditActivity.this.sendMessage(requestMessage);
            }
        }
    };

    /**
     * Listens for 1003013, which ProfileDetailsStatic registers for the u/update path. It serves
     * photo deletes, photo keys, and career and hometown updates sent from this screen.
     */
    private HttpMessageListener updateUserListener = new HttpMessageListener(1003013) {
        @Override
        public void onMessage(ResponsedMessage<?> msg) {
            onUpdateUserResponse((HttpResponsedMessage) msg);
        }

        public void onUpdateUserResponse(HttpResponsedMessage responsedMessage) {
            // On error for a request from this activity, the loading indicator is hidden and the error shown.
            if (responsedMessage.hasError()) {
                // Error responses are handled before the type check, so any failed request from
                // this activity clears the spinner whatever its response class.
                if (responsedMessage.getOrginalMessage().getTag() == getTag()) {
                    hideLoading();
                    BdUtilHelper.showToast(ProfileDetailsEditActivity.this, responsedMessage.getErrorString());
                }
                return;
            }
            if (!(responsedMessage instanceof UpdateUserResMessage)) {
                return;
            }
            if (responsedMessage.getOrginalMessage().getTag() != getTag()) {
                return;
            }

            UpdateUserResMessage message = (UpdateUserResMessage) responsedMessage;
            // The server's profile replaces the local one, including fields that setVocation or
            // setHometown had just changed locally.
            userProfile = message.getData();

            bindProfileData();
            hideLoading();
        }
    };

    /**
     * Decodes the chosen image at ImageConfig.UPLOAD_IMAGE_SIZE, converts it to bytes and uploads
     * it through CommonPicMoudel. The upload is tagged with this activity so uploadPicListener
     * accepts the reply.
     */
    private void uploadPhoto(String uri) {
        ImageLoader.getInstance().loadImage(uri, ImageConfig.UPLOAD_IMAGE_SIZE, ImageConfig.DEFAULT_OPTIONS,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        // A failed load shows a toast only; no spinner was started and no request
                        // is sent.
                        BdUtilHelper.showToast(ProfileDetailsEditActivity.this, "图片载入失败");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        byte[] bytes = BdBitmapHelper.bitmapToBytes(loadedImage, 85);

                        CommonPicMoudel picMoudel = new CommonPicMoudel();
                        picMoudel.setTag(getTag());
                        picMoudel.uploadBytes(bytes, loadedImage.getWidth(), loadedImage.getHeight(), 3, null);
                        // The spinner starts only after decoding succeeds and the upload has been
                        // handed off.
                        showLoading();
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Horoscope, age and school open child activities whose results return under 29, 30 and
        // 38. Career and hometown open a web page whose script calls back into a ProfileJsObject.
        if (v == horoscopeItem) {
            Intent it = new Intent(this, ProfileHoroscopeActivity.class);
            it.putExtra("horoscope", userProfile.userBase.horoscope);
            startActivityForResult(it, 29);
        } else if (v == ageItem) {
            Intent it = new Intent(this, ProfileAgeActivity.class);
            it.putExtra("age", userProfile.userBase.age);
            startActivityForResult(it, 30);
        } else if (v == careerItem) {
            WebViewData webViewData = new WebViewData();
            webViewData.title = "职业";
            webViewData.url = "https://www.app.example/web/vocation?deviceOs=Android";
            CommonWebActivity.Companion.start(this, webViewData, new ProfileJsObject() {
                @Override
                @JavascriptInterface
                public void setVocation(final String arg1, final String arg2) {

                    // Methods marked JavascriptInterface run off the main thread, so the profile
                    // change, request and page close are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the second half is kept locally, while the server receives
                            // "first-second"; the update response then replaces userProfile
                            // anyway.
                            userProfile.userBase.career = arg2;
                            UserUpdateRequestMessage pfUpdateReq = new UserUpdateRequestMessage();
                            pfUpdateReq.addParam("career", arg1 + "-" + arg2);
                            sendMessage(pfUpdateReq);
                            showLoading();
                            closePage();
                        }
                    });
                }
            });
        } else if (v == schoolItem) {
            Intent it = new Intent(this, ProfileSchoolActivity.class);
            // No current value is passed; the result carries both school fields and a full
            // profile.
            startActivityForResult(it, 38);
        } else if (v == hometownItem) {
            WebViewData webViewData = new WebViewData();
            webViewData.title = "家乡";
            webViewData.url = "https://www.app.example/web/hometown?deviceOs=Android";
            CommonWebActivity.Companion.start(this, webViewData, new ProfileJsObject() {
                @Override
                @JavascriptInterface
                public void setHometown(final String arg1, final String arg2) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both parts are stored locally and sent as separate parameters,
                            // matching how bindProfileData joins them for display.
                            userProfile.userBase.homeFirst = arg1;
                            userProfile.userBase.homeSecond = arg2;
                            UserUpdateRequestMessage pfUpdateReq = new UserUpdateRequestMessage();
                            pfUpdateReq.addParam("homeFirst", arg1);
                            pfUpdateReq.addParam("homeSecond", arg2);
                            sendMessage(pfUpdateReq);
                            showLoading();
                            closePage();
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child results are ignored, leaving every row unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 29:
                // Each child result carries a full profile under "user" that replaces userProfile,
                // but only the matching row is redrawn rather than calling bindProfileData.
                String horoscope = data.getExtras().getString("horoscope");
                userProfile = (UserProfileData) data.getExtras().get("user");
                horoscopeItem.setTextValue(horoscope);
                horoscopeItem.setValueColor(this.getResources().getColor(R.color.reply_text_gray));
                break;
            case 30:
                String age = data.getExtras().getString("age");
                userProfile = (UserProfileData) data.getExtras().get("user");
                ageItem.setTextValue(age);
                ageItem.setValueColor(this.getResources().getColor(R.color.reply_text_gray));
                break;

            case 38:
                String schoolName = data.getExtras().getString("schoolName");
                String schoolEnrollment = data.getExtras().getString("schoolEnrollment");

                userProfile = (UserProfileData) data.getExtras().get("user");

                // Same label rule as bindProfileData. With an empty name the text is left as it
                // was, though the color is still reset below.
                if (StringHelper.isNotEmpty(schoolName) && StringHelper.isNotEmpty(schoolEnrollment)) {
                    schoolItem.setTextValue(schoolName + schoolEnrollment + "级");
                } else if (StringHelper.isNotEmpty(schoolName)) {
                    schoolItem.setTextValue(schoolName);
                }

                schoolItem.setValueColor(this.getResources().getColor(R.color.reply_text_gray));
                break;
            case 33: {
                // The image location is read from the result Intent's data URI and passed to the
                // image loader as a string.
                String picUri = data.getData().toString();
                uploadPhoto(picUri);
            }
            default:
                break;
        }
    }
}
