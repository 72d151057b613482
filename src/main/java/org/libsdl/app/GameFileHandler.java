package org.libsdl.app;

import android.content.Context;

import cn.peldarel.adk.TbadkApplication;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

public class GameFileHandler {
    private static Object expansionFile;
    private static Method expansionFileMethod;
    /**
     * @return an InputStream on success or null if no expansion file was used.
     * @throws IOException on errors.
     */
    public static InputStream openAPKExpansionInputStream(String fileName) throws IOException {
        // Get a ZipResourceFile representing a merger of both the main and patch files
        if (expansionFile == null) {
            int mainVersion;
            int patchVersion;

            // The expansion zip is opened once and cached for later calls. Both version hints must
            // be set; otherwise null is returned, meaning no expansion file is used.
            String mainHint = GameHandler.nativeGetHint("SDL_ANDROID_APK_EXPANSION_MAIN_FILE_VERSION");
            if (mainHint == null) {
                return null;  /* no expansion use if no main version was set */
            }
            String patchHint = GameHandler.nativeGetHint("SDL_ANDROID_APK_EXPANSION_PATCH_FILE_VERSION");
            if (patchHint == null) {
                return null;  /* no expansion use if no patch version was set */
            }

            // Non-numeric hints are reported as an IOException rather than treated as no
            // expansion.
            try {
                mainVersion = Integer.valueOf(mainHint).intValue();
                patchVersion = Integer.valueOf(patchHint).intValue();
            } catch (NumberFormatException ex) {
                ex.printStackTrace();
                throw new IOException("No valid file versions set for APK expansion files", ex);
            }

            // Reflection keeps the expansion library optional at compile time. Any failure clears
            // both cached fields, so the next call tries again.
            try {
                // The APK expansion library is accessed through reflection
                expansionFile = Class.forName("com.android.vending.expansion.zipfile.APKExpansionSupport")
                    .getMethod("getAPKExpansionZipFile", Context.class, int.class, int.class)
                    .invoke(null, TbadkApplication.getAppContext(), mainVersion, patchVersion);

                expansionFileMethod = expansionFile.getClass()
                    .getMethod("getInputStream", String.class);
            } catch (Exception ex) {
                ex.printStackTrace();
                expansionFile = null;
                expansionFileMethod = null;
                throw new IOException("Could not access APK expansion support library", ex);
            }
        }

        // Get an input stream for a known file inside the expansion file ZIPs
        InputStream fileStream;
        try {
            // Calling expansionFile.getInputStream()
            fileStream = (InputStream)expansionFileMethod.invoke(expansionFile, fileName);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new IOException("Could not open stream from APK expansion file", ex);
        }

        // A null stream means the name is in neither zip. It is thrown as an error because a null
        // return tells callers no expansion file is in use.
        if (fileStream == null) {
            // File not found, could be in main or patch file, but we don't know
            throw new IOException("Could not find path in APK expansion file");
        }

        return fileStream;
    }

    /* events */
    // Drop file event
    public static native void onNativeDropFile(String filename);
}
