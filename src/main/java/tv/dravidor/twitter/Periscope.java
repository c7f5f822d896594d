package tv.dravidor.twitter;

import tv.dravidor.youtube.YoutubeWebview;

/**
 * The same web screen, showing the saved Periscope link.
 */
public class Periscope extends YoutubeWebview {
    public Periscope() {
        // Set in the constructor so it is already in place when the inherited onCreate reads it.
        linkKey = "linkTwitter";
    }
}
