/*
 * An empty FileProvider subclass, so all of its behaviour comes from the support library's
 * FileProvider.
 */
package cn.peldarel.baobao.update;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
