/*
 * Stand-in for the youth Banner library 1.4 (not served by any registry): puts the image given
 * for a banner page (an URL, a resource, whatever the caller passes) into the page's ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
