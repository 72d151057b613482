/*
 * Decides whether a throwable belongs in a crash report and, if so, writes its stack trace to a
 * new report file. reportCrash calls shouldRecord, which accepts a throwable when AppInfo reports
 * a package match or the app id appears in the message or any stack frame. saveCrashLog then
 * prepares the report directory, clears old reports, creates the file and prints the trace into
 * it.
 */
package cn.zenbedex.android.bugly.stacktrace;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.bugly.ContextHolder;
import cn.zenbedex.android.bugly.appinfo.AppInfo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class ZenbedexExceptionHandler {
    private void saveCrashLog(Throwable throwable) {
        final Context context = ContextHolder.getContext();
        CrashReportFiles.prepareDirectory(context);
        try {
            // An IOException from clearing, creating or writing is printed and swallowed, so
            // reportCrash never throws for an I/O failure.
            CrashReportFiles.clearOldReports(context, AppInfo.getAppId());
            writeStackTrace(throwable, CrashReportFiles.createReportFile(context, AppInfo.getAppId()));
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isZenbedexException(Throwable throwable) {
        String message = throwable.getMessage();
        String packageName = AppInfo.getAppId();
        // An empty id must be rejected here, because every string contains the empty string and
        // every throwable would match.
        if(TextUtils.isEmpty(packageName)){
            return false;
        }
        // A match in the message skips the frame scan; a null or empty message falls through to
        // it.
        if(!TextUtils.isEmpty(message) && message.contains(packageName)){
            return true;
        }
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        for(int i=0;i<stackTrace.length;i++){
            StackTraceElement stackTraceElement = stackTrace[i];
            if(stackTraceElement==null){
                continue;
            }
            // The frame's text holds the class and method names, so any frame from a class under
            // the app id matches.
            if(stackTraceElement.toString().contains(packageName)){
                return true;
            }
        }
        return false;
    }

    public void reportCrash(Throwable ex) {
        if(shouldRecord(ex)){
            saveCrashLog(ex);
        }
    }

    private boolean isReportEnabled() {
        return AppInfo.isPackageMatched();
    }

    private void writeStackTrace(Throwable throwable, File file) throws IOException {
        FileWriter fileWriter = new FileWriter(file);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        PrintWriter printWriter = new PrintWriter(bufferedWriter);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        // Closing the PrintWriter also closes the wrapped BufferedWriter and FileWriter.
        printWriter.close();
    }

    private boolean shouldRecord(Throwable ex) {
        // When isReportEnabled is true, every throwable is recorded, whatever its content.
        if (isReportEnabled() || isZenbedexException(ex)) {
            return true;
        }
        return false;
    }
}
