// Stand-in for HMS ScanKit: com.huawei.hms.hmsscankit.WriterException (a code picture could not be made).
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
