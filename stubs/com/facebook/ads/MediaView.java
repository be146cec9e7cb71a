// Stand-in for com.facebook.ads.MediaView (Audience Network ads): the view a native ad's icon or
// media would fill; it stays empty, since no ad is ever served here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
