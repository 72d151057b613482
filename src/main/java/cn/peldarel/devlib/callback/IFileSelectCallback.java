package cn.peldarel.devlib.callback;

import java.util.List;

/**
 * Receives the paths of the files a user picked.
 */
public interface IFileSelectCallback {
    void onFileSelected(List<String> paths);
}
