/*
 * Stand-in for the youth Banner library 1.4 (not served by any registry): told the position of a
 * banner page that was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
