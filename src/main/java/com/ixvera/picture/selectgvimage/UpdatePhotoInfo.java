package com.ixvera.picture.selectgvimage;

/**
 * The picture module's name for the same picked picture as com.ixvera.base.widget.selectorimage.UpdatePhotoInfo.
 */
public class UpdatePhotoInfo extends com.ixvera.base.widget.selectorimage.UpdatePhotoInfo {
}
