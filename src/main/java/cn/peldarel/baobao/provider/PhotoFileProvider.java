package cn.peldarel.baobao.provider;

import androidx.core.content.FileProvider;

/**
 * Subclasses AndroidX FileProvider unchanged, giving a separate provider class that can be
 * declared on its own.
 */
public final class PhotoFileProvider extends FileProvider {
}
