// Stand-in for NoHttp's FileBinary (com.yanzhenjie.nohttp), which no registry serves: a file sent
// as one part of a multipart request.
package com.yanzhenjie.nohttp;

import java.io.File;
import java.net.URLConnection;

public class FileBinary implements Binary {
    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    @Override
    public String getFileName() {
        return file.getName();
    }

    @Override
    public String getMimeType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }

    @Override
    public File getFile() {
        return file;
    }
}
