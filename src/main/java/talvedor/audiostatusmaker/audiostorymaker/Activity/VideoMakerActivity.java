package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapters.VideoListAdapter;
import listeners.VideoCreationListener;

import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Service.BackgroundService;

import video.store.VideoLoader;

/**
 * The render queue: starts the encoding service with the saved video and lists the queued and
 * finished videos with their progress.
 */
public class VideoMakerActivity extends AppCompatActivity {
    public static VideoCreationListener videoCreationListener;
    public static Object videoCreationTarget;

    public VideoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_maker);
        // A running service only queues the new video; a stopped one loads the queue from the
        // database, where the editor has stored it.
        Intent serviceIntent = new Intent(this, BackgroundService.class);
        serviceIntent.putExtra("ServiceISRUNING", isServiceRunning());
        serviceIntent.putExtra("ServiceVideoObject", getIntent().getSerializableExtra("VideoObject"));
        startService(serviceIntent);

        RecyclerView recyclerView = findViewById(R.id.rvVideos);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoListAdapter(this, new VideoLoader(this).getAllVideos());
        recyclerView.setAdapter(adapter);
    }

    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (BackgroundService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
