/*
 * Checks profile screens against the stub server: each test sets up data through service calls
 * made as particular accounts, then opens a screen through ProfileRouter and checks what it shows.
 * The gift wall is shown as a fragment on a bare BaseActivity, while the photo wall is built by
 * hand from the intent the router starts. The looper is paused, so loading is awaited with waitFor
 * or made to run by idling the main looper.
 */
package cn.peldarel.baobao.giftwall;

import static cn.peldarel.baobao.AccountTests.await;
import static cn.peldarel.baobao.AccountTests.login;
import static cn.peldarel.baobao.AccountTests.service;
import static cn.peldarel.baobao.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.peldarel.adk.base.BaseActivity;
import cn.peldarel.adk.data.GiftWallItem;
import cn.peldarel.adk.data.PhotoWallItemData;
import cn.peldarel.adk.data.User;
import cn.peldarel.adk.databinding.ListDialogBinding;
import cn.peldarel.baobao.AccountTests;
import cn.peldarel.baobao.live.LiveService;
import cn.peldarel.baobao.personal.UserService;
import cn.peldarel.baobao.profile.ImageListActivity;
import cn.peldarel.baobao.profile.ImageListActivityPermissionsDispatcher;
import cn.peldarel.baobao.profile.R;
import cn.peldarel.baobao.profile.databinding.ItemListImageBinding;
import cn.peldarel.baobao.request.CommonService;
import cn.peldarel.baobao.router.ProfileRouter;
import cn.peldarel.common.data.UpPicData;
import cn.peldarel.common.util.UploadUtil;
import cn.peldarel.devlib.app.PackageInfoMananger;
import cn.peldarel.stubserver.StubServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Someone's profile, its gift wall and its photos. A viewer gives a host gifts in the host's room (z/sgift);
 * the host's gift wall (ProfileRouter.showGiftWall, /profile/giftwall) then counts them and lights
 * that gift (u/giftwall/giftwalllist).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GiftWallTest {
    /**
     * The server is started once before the first test and stopped after the last; each test uses
     * its own account names on it.
     */
    @BeforeClass public static void startServer() throws Exception { StubServer.start(); }
    @AfterClass public static void stopServer() { StubServer.stop(); }

    @Test public void giftsGivenInARoomLightTheReceiversGiftWall() throws Exception {
        // The same service object is still used after login switches accounts, and its calls then
        // act as the viewer.
        LiveService live = service(LiveService.class);
        String hostUid = login("giftwall-host").getUId();
        long zId = await(live.zCreate(0, "Wall night", 0).test()).getRoom().zId;
        login("giftwall-viewer");
        await(live.zJoin(zId, 0, "", "").test());
        // Gift 1 of the stub's catalogue is free, so a new viewer can give it.
        await(live.zSgift(zId, System.currentTimeMillis(), 1, 2, 1, hostUid, 0, "").test());
        // the combo's next tap sends its running count: three in all
        await(live.zSgift(zId, System.currentTimeMillis(), 1, 3, 1, hostUid, 0, "").test());
        // The host's profile is read as the viewer, and that user is what the gift wall is shown
        // for.
        User hostUser = await(service(UserService.class).userProfile(hostUid).test()).getUser();

        // A plain BaseActivity serves as the host the router adds the wall's fragment to.
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.showGiftWall(screen, hostUser, false);
        // The router adds the wall under the tag "GiftWallInfoFragment", so it is looked up by
        // that name.
        GiftWallFragment wall = (GiftWallFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("GiftWallInfoFragment");
        // The title has to match this string resource formatted with 1 and 3 exactly.
        String lit = screen.getString(R.string.giftwall_dc_desc, 1, 3);
        AccountTests.waitFor(() -> lit.contentEquals(wall.binding.titleText.getText()));

        GiftWallSubFragment all = null;
        // If the wall holds more than one GiftWallSubFragment, the last one in the list is the one
        // kept.
        for (androidx.fragment.app.Fragment page : wall.getChildFragmentManager().getFragments()) {
            if (page instanceof GiftWallSubFragment) {
                all = (GiftWallSubFragment) page;
            }
        }
        // Copied into a variable that is never reassigned so the lambda below can use it.
        GiftWallSubFragment allPage = all;
        AccountTests.waitFor(() -> allPage.binding.getListData() != null);
        // The first entry of the list must be gift 1 with the combined count of 3 and a light-up
        // value of 1.
        GiftWallItem rose = allPage.binding.getListData().getAllInfo().getGiftList().get(0);
        assertEquals(1, rose.getGiftId());
        assertEquals(3, rose.getGiftNum());
        assertEquals(1, rose.getLightUp());
    }

    /**
     * Someone else's photos (ProfileRouter.openPhotoWall, /profile/imglist) open on what their
     * profile lists (u/profile); a long press offers saving only, deleting being for one's own
     * whisper photos.
     */
    @Test public void someoneElsesPhotoWallOffersNoDelete() throws Exception {
        String ownerUid = login("photowall-owner").getUId();
        // A three-byte body sent as a JPEG upload gives the owner a picture key to put on the
        // photo list.
        RequestBody bytes = RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3});
        UpPicData pic = await(service(CommonService.class).uploadPic(
                MultipartBody.Part.createFormData("picFile", "picFile", bytes), 1, 0,
                PackageInfoMananger.sharedInstance().getApiVersion()).test());
        // Sets the owner's photo list to the uploaded picture's key, so the profile then lists
        // that one photo.
        await(service(UserService.class).uUpdatephotolist(pic.getPicKey()).test());
        login("photowall-viewer");
        // The photos are read as the viewer, from the owner's profile.
        List<PhotoWallItemData> photos = await(service(UserService.class).userProfile(ownerUid).test())
                .getUser().userBase.getPhotoList();

        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openPhotoWall(host, photos, 0, false, false);
        // The photo page is built by hand from the intent the router started on the host.
        ImageListActivity page = Robolectric.buildActivity(ImageListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        // One photo on the profile gives exactly one page.
        assertEquals(1, page.mBinding.viewPager.getAdapter().getCount());
        ItemListImageBinding shown = DataBindingUtil.getBinding(page.mBinding.viewPager.getChildAt(0));
        assertEquals(pic.getPicUrl(), shown.getPhotoWallItem().getPhotoUrl());

        // Idling the looper after the long press lets the menu dialog show before it is read.
        shown.image.performLongClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListDialogBinding list = DataBindingUtil.getBinding(
                ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0));
        // The menu's adapter data must be exactly the save entry and nothing else.
        assertEquals(List.of(page.getString(R.string.save_local)),
                ((BaseQuickAdapter<?, ?>) list.listView.getAdapter()).getData());
    }

    /**
     * Saving a photo of the wall while storage is not yet allowed (saveToGalleryWithPermissionCheck): the page asks
     * for it, and the grant saves the photo.
     */
    @Test public void aPhotoIsSavedOnceStorageIsGranted() throws Exception {
        login("photowall-saver");
        // A 32×32 bitmap is uploaded through UploadUtil to get a picture URL to show and save.
        UpPicData pic = await(UploadUtil.INSTANCE.uploadBitmap(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888), 0).test());
        PhotoWallItemData photo = new PhotoWallItemData();
        photo.setPhotoUrl(pic.getPicUrl());
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ProfileRouter.INSTANCE.openPhotoWall(host, List.of(photo), 0, false, false);
        ImageListActivity page = Robolectric.buildActivity(ImageListActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();

        // Calls the dispatcher's check directly; the permission is not granted yet, so it records
        // a permission request rather than saving.
        ImageListActivityPermissionsDispatcher.saveToGalleryWithPermissionCheck(page, pic.getPicUrl());
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(page).getLastRequestedPermission();
        // The application's shadow is granted the requested permissions before the result arrives,
        // and the result then passes two grant codes.
        Shadows.shadowOf(page.getApplication()).grantPermissions(asked.requestedPermissions);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The save succeeds when the page shows a custom toast with this text in the view with id
        // content.
        waitFor(() -> ShadowToast.showedCustomToast("保存成功", cn.peldarel.adk.R.id.content));
    }
}
