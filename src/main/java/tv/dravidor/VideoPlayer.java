/*
 * Plays a live stream in a VideoView, using the server-supplied link when the splash request
 * succeeded and a fixed playlist address otherwise.
 */
package tv.dravidor;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.AppConfig;

public class VideoPlayer extends AppCompatActivity  {

public Uri streamUri;

    @Override
    public void onResume() {
        super.onResume();

    }

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_videoplay);


    // dataLoaded is true only after a full parse, so linkTv is set whenever this branch is taken.
    if(AppConfig.dataLoaded)
        streamUri = Uri.parse(AppConfig.linkTv);
    else {
        String defLink = "http://203.0.113.10:1935/streamtv/live/playlist.m3u8";
        streamUri = Uri.parse(defLink);
    }

    VideoView videoView = findViewById(R.id.vdVw);
    videoView.setVideoURI(streamUri);
    videoView.requestFocus();
    videoView.start();
}


}
