// Stand-in for YYEVA com.yy.yyeva.util.EvaVideoEntity (a downloaded animation; a() = its file).
package com.yy.yyeva.util;

import java.io.File;

public class EvaVideoEntity {
    private final File file;

    public EvaVideoEntity(File file) {
        this.file = file;
    }

    public File a() {
        return file;
    }
}
