// Stand-in for the image banner library, 1.4 API (not served here): how the banner loads one image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image at path (as given to the banner) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
