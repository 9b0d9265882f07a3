package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.adapters.CreationAdapter;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The home screen that the splash and the thank-you screen open: the entries to the app's flows.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnMyVideos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMyVideos();
            }
        });
        findViewById(R.id.btnCreate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, GalleryActivity.class));
            }
        });
    }

    /**
     * Lists the finished videos, which the render queue writes to DCIM/<app name>.
     */
    public void showMyVideos() {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getString(R.string.app_name)).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".mp4")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rvCreations);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new CreationAdapter(this, paths));
    }
}
