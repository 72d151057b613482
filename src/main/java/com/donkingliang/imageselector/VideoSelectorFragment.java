/*
 * Shows the device's videos in a grid, lets the user pick one or record a new clip, and hands the
 * chosen path to the hosting VideoAndImageActivity. onCreateView builds the grid and adapter
 * first, then checks storage access. That check either loads folders at once or waits for onResume
 * after the permission dialog. ImageModel delivers the folder list, which fills a second
 * RecyclerView of folders and pushes the first folder's videos into VideoAdapter through
 * selectFolder. Tapping a video or finishing a recording ends the activity through
 * finishWithResult, while scrolling keeps a short-lived flag raised through a Handler timer.
 */
package com.donkingliang.imageselector;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.donkingliang.imageselector.adapter.FolderAdapter;
import com.donkingliang.imageselector.adapter.SpacesItemDecoration;
import com.donkingliang.imageselector.adapter.VideoAdapter;
import com.donkingliang.imageselector.entry.Folder;
import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.model.ImageModel;
import com.donkingliang.imageselector.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

public class VideoSelectorFragment extends Fragment {
    private VideoAdapter videoAdapter;
    private RecyclerView imageRecyclerView;
    private RecyclerView folderRecyclerView;
    private GridLayoutManager gridLayoutManager;

    // 模块数据 module data
    private int selectImageDrawable;
    /**
     * When true, onResume repeats the storage check once the permission is granted.
     */
    private boolean pendingStoragePermission = false;
    /**
     * 存放所有图片的文件夹
     */
    private ArrayList<Folder> folders;
    /**
     * 当前选中的文件夹
     */
    private Folder currentFolder;
    private boolean showSelectCheck = true;
    private boolean showCamera = true;
    /**
     * The file the camera records into, set when the camera is opened.
     */
    private File cameraFile;
    View rootView;

    /**
     * Set once initFolderList has attached a folder adapter; stays false when no folders were
     * found.
     */
    private boolean folderListLoaded;

    //滑动日期
    private boolean hideScheduled;
    /**
     * Guards hideFolderList; while false the hide animation is skipped.
     */
    private boolean folderListShown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video, container, false);

        // 0 when the launching intent carries no such extra; the value reaches VideoAdapter as its
        // theme id.
        selectImageDrawable = getActivity().getIntent().getIntExtra("select_image_drawable", 0);

        initData();
        // Order matters: findViews fills the RecyclerView fields before the scroll listener and
        // adapter are attached, and the adapter must exist before loading can reach selectFolder,
        // which does nothing while videoAdapter is null.
        findViews();
        addScrollListener(); // ✅ Thêm scroll listener
        initVideoList();
        checkStoragePermission();
        // Runs after the permission check, but the hiding itself is posted until the folder list
        // has been laid out.
        hideFolderListInitially();

        onSelectionChanged(0);
        return rootView;
    }

    private void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The permission dialog only pauses the screen, so a grant is picked up here.
        if (pendingStoragePermission && ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Cleared before the check so later onResume calls do not repeat the load.
            pendingStoragePermission = false;
            checkStoragePermission();
        }
    }

    private void findViews() {
        imageRecyclerView = rootView.findViewById(R.id.rv_image);
        folderRecyclerView = rootView.findViewById(R.id.rv_folder);
    }


    private void onSelectionChanged(int position) {

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped if the change arrives before initVideoList has created the layout manager and
        // adapter.
        if (gridLayoutManager != null && videoAdapter != null) {
            // Portrait gets 4 columns and landscape 5; any other orientation keeps the current
            // span count but still rebinds every cell.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                gridLayoutManager.setSpanCount(4);
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                gridLayoutManager.setSpanCount(5);
            }
            videoAdapter.notifyDataSetChanged();
        }
    }

    private void initVideoList() {
        // Uses the same 4/5 column counts as onConfigurationChanged, so the starting grid matches
        // the current orientation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        }
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        // 5 px spacing; SpacesItemDecoration splits it between neighbouring cells.
        imageRecyclerView.addItemDecoration(new SpacesItemDecoration(5));

        // The adapter's camera cell is not decided here: VideoAdapter sets showCamera only in
        // setVideos, from the selected folder's isUseCamera.
        videoAdapter = new VideoAdapter(getActivity(), 1, showSelectCheck, showCamera, selectImageDrawable);
        // Change animations are turned off right after, so notifyItemChanged from a selection
        // update redraws a cell in place without the default cross-fade.
        imageRecyclerView.setAdapter(videoAdapter);
        ((SimpleItemAnimator) imageRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // On first creation folders is still null here, because loading only starts later in
        // checkStoragePermission.
        if (folders != null && !folders.isEmpty()) {
            selectFolder(folders.get(0));
        }

        videoAdapter.setOnVideoSelectListener(new VideoAdapter.OnVideoSelectListener() {
            @Override
            public void onVideoSelected(Image video, boolean isSelected, int selectedCount) {
                onSelectionChanged(selectedCount);
            }
        });

        videoAdapter.setOnItemClickListener(new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(Image video, int position) {
                // The cast assumes the fragment is hosted by VideoAndImageActivity; any other host
                // throws ClassCastException.
                VideoAndImageActivity activity = (VideoAndImageActivity) getActivity();
                ArrayList<String> videoPaths = new ArrayList<>();
                // position arrives already shifted past the camera cell, so it indexes getVideos()
                // directly; with the camera shown, grid cell 3 is list index 2.
                videoPaths.add(videoAdapter.getVideos().get(position).getPath());
                activity.finishWithResult(videoPaths, false, true);
            }

            @Override
            public void onCameraClick() {
                requestCameraPermission();
            }
        });

    }

    private void requestCameraPermission() {
        // Without the camera grant, asks for it with request code 18 and returns; openCamera runs
        // here only when the grant is already present.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 18);
        } else {
            openCamera();
        }
    }

    /**
     * Records a clip into a file of the app's cache; onActivityResult returns its path.
     */
    private void openCamera() {
        // The file name is the current time in milliseconds plus .mp4, so each call takes a fresh
        // name from the clock inside the cache directory.
        cameraFile = new File(getActivity().getCacheDir(), System.currentTimeMillis() + ".mp4");
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // FileProvider turns the cache file into a content URI under the authority packageName +
        // ".fileprovider"; that authority must match a provider declared for the app, or
        // getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(),
                getActivity().getPackageName() + ".fileprovider", cameraFile));
        // Lets the camera app write through that URI, so it can record into the file.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Request code 19 is matched in onActivityResult.
        startActivityForResult(intent, 19);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 19 with cameraFile set is handled; cancelled
        // recordings and other request codes get just the super call.
        if (requestCode == 19 && resultCode == Activity.RESULT_OK && cameraFile != null) {
            ArrayList<String> videoPaths = new ArrayList<>();
            videoPaths.add(cameraFile.getPath());
            ((VideoAndImageActivity) getActivity()).finishWithResult(videoPaths, true, true);
        }
    }

    /**
     * 选择一个文件夹
     *
     * @param folder
     */
    private void selectFolder(Folder folder) {
        // Ignores a null folder, a call before the adapter exists, and reselecting the current
        // folder (compared with equals), so picking the same folder again does not reset the
        // scroll.
        if (folder != null && videoAdapter != null && !folder.equals(currentFolder)) {
            currentFolder = folder;
            // Scrolls to the top so the new folder's list starts at its first row rather than the
            // old offset.
            imageRecyclerView.scrollToPosition(0);
            videoAdapter.setVideos(folder.getVideos(), folder.isUseCamera());
        }
    }

    /**
     * 申请sdcard读写权限
    **/
    private void checkStoragePermission() {
        // Without mounted external storage nothing is loaded and no permission is requested.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadVideos();
        } else {
            // Request code 17. Loading waits until the grant is seen on resume.
            pendingStoragePermission = true;
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    17);
        }
    }

    //===folder===

    private void initFolderList() {
        // With no folders the list gets no adapter and folderListLoaded stays false.
        if (folders != null && !folders.isEmpty()) {
            folderListLoaded = true;
            folderRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is built on each call and replaces any earlier one.
            FolderAdapter folderAdapter = new FolderAdapter(getActivity(), folders);
            folderAdapter.setOnFolderSelectListener(new FolderAdapter.OnFolderSelectListener() {
                @Override
                public void onFolderSelect(Folder folder) {
                    // Switches the grid's content first, then slides the folder list away.
                    selectFolder(folder);
                    hideFolderList();
                }
            });
            folderRecyclerView.setAdapter(folderAdapter);
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void loadVideos() {
        // ImageModel runs the query and calls back with the folders; all view work in the callback
        // is posted through runOnUiThread.
        ImageModel.loadFolders(getActivity(), new ImageModel.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> result) {
                // A null activity means the fragment is detached; the result is then dropped and
                // folders stays unchanged.
                Activity activity = getActivity();
                if (activity != null) {
                    // folders is assigned on the callback's thread before the posted task reads
                    // it.
                    folders = result;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rechecked on the UI thread; an empty result leaves the grid and the
                            // folder list untouched.
                            if (folders != null && !folders.isEmpty()) {
                                initFolderList();
                                folders.get(0);
                                selectFolder(folders.get(0));
                            }
                        }
                    });
                }

            }
        });
    }

    private void hideFolderListInitially() {
        // Posted so it runs after layout, when getHeight returns the measured height; shifting the
        // list down by its own height matches the end point of hideFolderList's animation.
        folderRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                folderRecyclerView.setTranslationY(folderRecyclerView.getHeight());
                folderRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    private int findFirstVisibleItem() {
        // Returns RecyclerView.NO_POSITION (-1) when no item is visible.
        return gridLayoutManager.findFirstVisibleItemPosition();
    }

    /**
     * Created with the looper of the thread that constructs the fragment; hideTimeoutTask runs on
     * that thread.
     */
    private Handler handler = new Handler();
    private Runnable hideTimeoutTask = new Runnable() {
        @Override
        public void run() {
            clearHideFlag();
        }
    };

    private void updateDateBubble() {
        int firstVisible = findFirstVisibleItem();
        // With the camera cell shown, cell 0 maps to the first video as well, so scrolling at the
        // very top still yields an image.
        Image image = videoAdapter.getImage(firstVisible);
        if (image != null) {
            DateUtils.formatDate(image.getTime() * 1000L);

            // Raised on every scroll event; the re-armed timer clears it 1500 ms after the last
            // one, so events at 0 and 1000 ms clear it at 2500 ms.
            setHideFlag();

            // Removing the pending task first keeps only one timer in flight.
            handler.removeCallbacks(hideTimeoutTask);
            handler.postDelayed(hideTimeoutTask, 1500);
        }
    }

    private void clearHideFlag() {
        if (hideScheduled) {
            hideScheduled = false;
        }
    }

    private void setHideFlag() {
        if (!hideScheduled) {
            hideScheduled = true;
        }
    }

    private void hideFolderList() {
        if (folderListShown) {
            // Slides from translationY 0 to the list's height over 300 ms; the view becomes GONE
            // only when the animation ends.
            ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(folderRecyclerView, "translationY", 0, folderRecyclerView.getHeight()).setDuration(300);
            hideAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    folderRecyclerView.setVisibility(View.GONE);
                }
            });
            hideAnimator.start();
            // Cleared right after start, so a second call during the 300 ms animation does
            // nothing.
            folderListShown = false;
        }
    }

    private void addScrollListener() {
        // Both scroll state changes and each scroll delta refresh the date bubble, so it runs many
        // times during a single fling.
        imageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateDateBubble();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateDateBubble();
            }
        });
    }
}
