// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup 2.x), which no registry serves: loads
// one image of the image viewer.
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
