/*
 * Turns the result intent of a PictureSelector pick into UpdatePhotoInfo records. Each record
 * takes the item's compressed path, or its real path as a fallback, plus its size in KB and its
 * MIME type. A zero-size item stops the scan.
 */
package com.ixvera.picture.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImgUtils {
    public static ArrayList<UpdatePhotoInfo> parseData(Context mContext, Intent data) {
        ArrayList<UpdatePhotoInfo> datas = new ArrayList<>();
        List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
        // An empty selection gives back an empty list, not null.
        if (selectList.size() == 0) return datas;
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia localMedia = selectList.get(i);
            UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo();
            if (localMedia.isCompressed()) {
                updatePhotoInfo.localPath = localMedia.getCompressPath();
            }
            // This fallback covers items that were never compressed and compressed items whose
            // compress path is empty.
            if (TextUtils.isEmpty(updatePhotoInfo.localPath)) {
                updatePhotoInfo.localPath = localMedia.getRealPath();
            }
            // size in KB
            updatePhotoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mContext, updatePhotoInfo.localPath) / 1024);
            updatePhotoInfo.mediaType = localMedia.getMimeType();
            // Integer division turns any reported size under 1024 into 0 KB; for example, 900
            // gives 0, so a toast is shown and only the items before this one are returned.
            if (updatePhotoInfo.photoSize == 0) {
                ToastUtils.show(mContext, "所选图片已损坏");
                return datas;
            }
            datas.add(updatePhotoInfo);
        }
        return datas;
    }

}
