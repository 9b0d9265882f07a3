package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import app.listeners.DeleteVideoClickListener;
import app.listeners.VideoCompletionListener;
import app.listeners.VideoErrorListener;
import app.listeners.VideoPreparedListener;
import binding.ActivityVideoPreviewBinding;

import talvedor.audiostatusmaker.audiostorymaker.R;

import java.io.File;
import java.util.Locale;

/**
 * Plays one video with play/pause, a seek bar and time labels; the video can be deleted or shared.
 */
public class VideoPreviewActivity extends AppCompatActivity {
    public ActivityVideoPreviewBinding binding;
    public String videoPath;
    public Context context;
    public Handler handler = new Handler(Looper.getMainLooper());
    public int duration;
    public Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            int position = binding.videoView.getCurrentPosition();
            binding.seekBar.setProgress(position);
            binding.currentTimeText.setText(formatTime(position));
            handler.postDelayed(this, 200);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        context = this;
        videoPath = getIntent().getStringExtra("videoPath");

        binding.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        binding.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        binding.videoView.setOnErrorListener(new VideoErrorListener(this));
        binding.videoView.setVideoPath(videoPath);

        binding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.videoView.isPlaying()) {
                    binding.videoView.pause();
                    binding.playButton.setImageResource(R.drawable.ic_play);
                    handler.removeCallbacks(updateRunnable);
                } else {
                    binding.videoView.start();
                    binding.playButton.setImageResource(R.drawable.ic_pause);
                    handler.post(updateRunnable);
                }
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.videoView.seekTo(progress);
                    binding.currentTimeText.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.deleteButton.setOnClickListener(new DeleteVideoClickListener(this));
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri uri = FileProvider.getUriForFile(context, "talvedor.audiostatusmaker.audiostorymaker.provider", new File(videoPath));
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share"));
            }
        });
    }

    public static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
        binding.playButton.setImageResource(R.drawable.ic_play);
        handler.removeCallbacks(updateRunnable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 503: the system's delete request for this video (Android 11 and later).
        if (requestCode == 503 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
