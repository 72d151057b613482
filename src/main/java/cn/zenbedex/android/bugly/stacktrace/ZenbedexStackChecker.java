/*
 * Reports whether a crash file points at this library. It first looks after a "backtrace:" line
 * for a native frame naming tongdun.so, then after a "java stacktrace:" line for a cn.zenbedex
 * frame. Each check reads the file again from the start, so the file is opened up to twice.
 */
package cn.zenbedex.android.bugly.stacktrace;

import cn.zenbedex.android.bugly.util.IoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.regex.Pattern;

public class ZenbedexStackChecker {
    public static boolean isZenbedexCrashFile(File crashFile) {
        if(scanFileForPattern(crashFile, "backtrace:", "#\\d+\\spc\\s+(.*tongdun.so)")){
            return true;
        }
        return scanFileForPattern(crashFile, "java stacktrace:", "cn\\.zenbedex");
    }

    /**
     * Looks for the first line containing mark, then checks it and the following
     * lines (at most 11 in total) for the pattern.
     */
    private static boolean scanFileForPattern(File crashFile, String mark, String pattern){
        boolean matched = false;
        boolean begin = false;
        FileInputStream fis = null;
        InputStreamReader inputStreamReader=null;
        BufferedReader br = null;
        try {
            fis = new FileInputStream(crashFile);
            inputStreamReader = new InputStreamReader(fis);
            br = new BufferedReader(inputStreamReader);
            String line;
            int count = 0;
            while ((line = br.readLine()) != null) {
                // Only the first line containing the mark starts the scan, and that line is itself
                // tested against the pattern.
                if (!begin && line.contains(mark)) {
                    begin = true;
                }
                if(begin) {
                    try {
                        // find matches anywhere in the line, so the pattern need not cover the
                        // whole line.
                        matched = Pattern.compile(pattern).matcher(line).find();
                    } catch (Throwable e) {
                    }
                    count += 1;
                    // The mark line counts as 1, so count passes 10 on the 11th checked line and
                    // the scan stops with no match.
                    if (matched || count > 10) {
                        break;
                    }
                }
            }
        }catch (Throwable e){
        }finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(br);
        }
        return matched;
    }
}
