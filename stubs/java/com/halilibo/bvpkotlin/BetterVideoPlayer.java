// Stand-in for the video player view library: a plain view that the radio layout holds.
package com.halilibo.bvpkotlin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BetterVideoPlayer extends View {
    public BetterVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
