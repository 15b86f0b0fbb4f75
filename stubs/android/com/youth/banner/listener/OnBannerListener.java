// Stand-in for the image banner library, 1.4 API (not served here): the tap on a banner image.
package com.youth.banner.listener;

public interface OnBannerListener {

    /** position is the tapped image's index in the banner's image list. */
    void OnBannerClick(int position);
}
