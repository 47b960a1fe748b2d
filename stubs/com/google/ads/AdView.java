// Stand-in for the ad SDK's AdView: the ad service is not rebuilt here. It shows no ad and
// calls no server; an empty FrameLayout takes its place in the layout.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * This does nothing here, whereas the SDK's AdView releases its ad resources.
     */
    public void destroy() {
    }
}
