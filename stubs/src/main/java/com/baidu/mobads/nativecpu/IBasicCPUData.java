// Stand-in for com.baidu.mobads.nativecpu.IBasicCPUData (Baidu mobads content SDK): one item of its content feed.
package com.baidu.mobads.nativecpu;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** "news", "image", "video" or "ad". */
    String getType();

    String getTitle();

    String getAuthor();

    String getUpdateTime();

    String getBrandName();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    /** The item's view was shown. */
    void onImpression(View view);
}
