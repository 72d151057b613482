/*
 * Full-screen result popup for a finished game. showResult picks a result image and a sound from a
 * spectator or player result code, then shows or hides the win light and banner. It also fills the
 * vote and waiver lists and puts a blurred snapshot of the calling activity behind everything.
 * initView, run by the base constructor, prepares the window and the vote list's grid.
 */
package cn.peldarel.werewolf.dialog;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.peldarel.adk.data.UserProfileData;
import cn.peldarel.devlib.widget.recyclerview2.CommonMultiTypeDelegate;
import cn.peldarel.common.data.GameResult;
import cn.peldarel.common.util.MusicService;
import cn.peldarel.devlib.widget.ViewHelper;
import cn.peldarel.devlib.widget.recyclerview.GridSpacingItemDecoration;
import cn.peldarel.devlib.widget.recyclerview2.CommonRecyclerViewAdapter;
import cn.peldarel.werewolf.R;
import cn.peldarel.werewolf.data.ResultAdapter;
import cn.peldarel.werewolf.databinding.DialogResultBinding;

import jp.wasabeef.glide.transformations.internal.FastBlur;

public class ResultDialog extends GameDialog {
    private DialogResultBinding binding;
    /**
     * These explicit null initializers run after the base constructor returns. That is harmless
     * only because initView does not assign these fields.
     */
    private CommonRecyclerViewAdapter waiverAdapter = null;
    private ResultAdapter voteAdapter = null;

    public ResultDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog_style);
    }

    /**
     * Needs game, its userVoteMap and userWaiverList, and activity to be non-null, since all are
     * dereferenced. The listener replaces any earlier one on the confirm button.
     */
    public void showResult(GameResult game, Activity activity, View.OnClickListener listener) {
        binding.confirmButton.setOnClickListener(listener);

        // A value of 1 marks the viewer as a spectator, whose outcome is read from
        // spectatorGameResult instead of selfGameResult.
        if (game.bolSelfSpectator == 1) {
            // Codes 1 to 5 set a win image and play a sound, 99 sets a loss image with no sound,
            // and any other code leaves both untouched.
            switch (game.spectatorGameResult) {
                case 1:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_wolf);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_17));
                    break;
                case 2:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_cunzhuang);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_18));
                    break;
                case 3:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_zhuaya);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_19));
                    break;
                case 4:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_langrenzhuaya);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_21));
                    break;
                case 5:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_xiejiang);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_20));
                    break;
                case 99:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_fail_cunzhuang);
                    break;
                default:
            }


            // Only 99 hides the light and banner, so an unknown spectator code such as 7 still
            // shows them.
            if (game.spectatorGameResult == 99) {
                binding.winLight.setVisibility(View.GONE);
                binding.winBanner.setVisibility(View.GONE);
            } else {
                binding.winLight.setVisibility(View.VISIBLE);
                binding.winBanner.setVisibility(View.VISIBLE);
            }
        } else {
            // Odd codes 1, 3, 5 and 7 set a win image and play a sound, even codes 2, 4, 6 and 8
            // set the matching loss image without sound, and other codes change nothing here.
            switch (game.selfGameResult) {
                case 1:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_wolf);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_17));
                    break;
                case 3:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_cunzhuang);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_18));
                    break;
                case 5:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_zhuaya);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_19));
                    break;
                case 7:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_winning_xiejiang);
                    MusicService.play(context, context.getResources().getString(R.string.music_path_20));
                    break;
                case 2:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_fail_wolf);
                    break;
                case 4:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_fail_cunzhuang);
                    break;
                case 8:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_fail_xiejiang);
                    break;
                case 6:
                    binding.resultImage.setImageResource(R.drawable.icon_msg_fail_zhuaya);
                    break;
                default:
            }

            // even results are losses
            if (game.selfGameResult % 2 == 0) {
                // For example, 4 sets its loss image above and hides both, while an unlisted odd
                // code such as 9 leaves the image unchanged but still shows them.
                binding.winLight.setVisibility(View.GONE);
                binding.winBanner.setVisibility(View.GONE);
            } else {
                binding.winLight.setVisibility(View.VISIBLE);
                binding.winBanner.setVisibility(View.VISIBLE);
            }
        }

        // The layout manager and spacing for this list were set once in initView; here only a
        // fresh adapter is attached and filled from votedUserMap.
        if (game.userVoteMap.votedUserNum > 0) {
            voteAdapter = new ResultAdapter(context, R.layout.uservote_view_layout);
            binding.voteList.setAdapter(voteAdapter);
            voteAdapter.setItems(game.userVoteMap.votedUserMap);
        } else {
            // When votedUserNum is zero or less, the title and the list are both hidden.
            binding.voteTitle.setVisibility(View.GONE);
            binding.voteList.setVisibility(View.GONE);
        }

        if (game.userWaiverList.waiverUserNum > 0) {
            // Four columns of waiving users, each drawn with the layout registered for
            // UserProfileData items.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            binding.waiverList.setLayoutManager(layoutManager);
            waiverAdapter = new CommonRecyclerViewAdapter<>(game.userWaiverList.waiverUser);
            CommonMultiTypeDelegate delegate = new CommonMultiTypeDelegate();
            delegate.registerType(UserProfileData.class, R.layout.vote_user_view_layout);
            waiverAdapter.setMultiTypeDelegate(delegate);
            binding.waiverList.setAdapter(waiverAdapter);
            // Vertical and horizontal gaps come from two dimension resources, and includeEdge
            // false leaves no spacing around the grid's outer edge.
            binding.waiverList.addItemDecoration(GridSpacingItemDecoration.newBuilder()
                    .verticalSpacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_35))
                    .horizontalSpacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_12))
                    .includeEdge(false)
                    .build());
            waiverAdapter.notifyDataSetChanged();
        } else {
            // When waiverUserNum is zero or less, the whole waiver block is hidden.
            binding.waiverLayout.setVisibility(View.GONE);
        }

        // Radius 30 is applied to a fifth-size bitmap, so once the bitmap is stretched back over
        // the view, the blur spans roughly 150 screen pixels.
        binding.rootBackground.setBackground(new BitmapDrawable(createBlurredBackground(activity, 30)));
    }

    @Override
    void initView() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        binding = (DialogResultBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_result, null, false);
        window.setContentView(binding.getRoot());

        // With a transparent window background, only the inflated layout draws.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The translucent status flag lets the content extend under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.width = ViewHelper.getScreenWidth(context);
        attrs.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Set once here so repeated showResult calls reuse the same single-column grid and its
        // vertical spacing.
        binding.voteList.setLayoutManager(new GridLayoutManager(context, 1));
        binding.voteList.addItemDecoration(GridSpacingItemDecoration.newBuilder()
                .verticalSpacing(context.getResources().getDimensionPixelOffset(R.dimen.default_gap_35))
                .includeEdge(false)
                .build());

    }

    // Snapshot of the activity window, scaled down to a fifth and blurred.
    private Bitmap createBlurredBackground(Activity activity, int radius) {
        View view = activity.getWindow().getDecorView();
        // The drawing cache must be enabled and built before getDrawingCache can return a bitmap.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null) {
            return null;
        }

        // The bitmap is scaled to a fifth of the display size, so 1080 by 1920 becomes 216 by 384,
        // which makes the blur much cheaper.
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();

        bitmap = Bitmap.createScaledBitmap(bitmap, width / 5, height / 5, true);
        // The scaled copy no longer depends on the cache, so the cache is released right after
        // scaling.
        view.destroyDrawingCache();
        // The true argument lets FastBlur work on the scaled bitmap itself rather than allocate
        // another.
        bitmap = FastBlur.blur(bitmap, radius, true);
        if (bitmap != null) {
            return bitmap;
        }

        return null;
    }
}
