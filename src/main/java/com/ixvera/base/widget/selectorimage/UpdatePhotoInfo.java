package com.ixvera.base.widget.selectorimage;

import java.io.Serializable;

/**
 * A picture picked for upload: its local path (or, for one already on the server, its URL), the
 * uploaded URL, its size in KB and its MIME type.
 */
public class UpdatePhotoInfo implements Serializable {
    public String localPath;
    public String photoPath;
    public int photoSize;
    public String mediaType;

    public String getLocalPath() {
        return localPath;
    }
}
