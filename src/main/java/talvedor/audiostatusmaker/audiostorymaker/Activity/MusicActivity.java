package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;

import app.database.AppDatabaseHolder;
import app.list.adapters.MusicAdapter;
import app.listeners.LoadMusicRunnable;
import app.utils.ProgressDialogHolder;
import databinding.ActivityMusicBinding;
import entity.SongItem;
import localmusic.LocalSong;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.song.SongBean;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The song picker the editor opens for a result (7423): the online songs of the content server
 * beside the downloaded ones (offline only the saved songs), or the device's songs. A chosen song
 * plays as a preview; "Done" returns its file as "trimSong".
 */
public class MusicActivity extends AppCompatActivity implements MusicAdapter.MusicAdapterListener, View.OnClickListener {

    public ActivityMusicBinding binding;
    public MusicAdapter musicAdapter;
    public Dialog progressDialog;
    public String selectedSongPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.txtOnline.setOnClickListener(this);
        binding.txtDevice.setOnClickListener(this);
        binding.txtDone.setOnClickListener(this);
        loadOnlineSongs();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtOnline) {
            loadOnlineSongs();
        } else if (v.getId() == R.id.txtDevice) {
            loadDeviceSongs();
        } else if (v.getId() == R.id.txtDone) {
            stopPreview();
            Intent intent = new Intent();
            intent.putExtra("trimSong", selectedSongPath);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void loadOnlineSongs() {
        stopPreview();
        if (ProgressDialogHolder.isNetworkAvailable(this)) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(R.layout.progressdialog);
            progressDialog.getWindow().setBackgroundDrawableResource(R.color.trans);
            progressDialog.setCancelable(false);
            progressDialog.show();
            new LoadOnlineSongsTask(this, "storysong.php").execute();
        } else {
            // Offline only the saved songs are listed; with none saved the no-internet notice shows.
            binding.recyclerView.post(new LoadMusicRunnable(this));
        }
    }

    public void loadDeviceSongs() {
        stopPreview();
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
            return;
        }
        ArrayList<LocalSong> songs = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA}, MediaStore.Audio.Media.IS_MUSIC + " != 0", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new LocalSong(cursor.getString(0)));
            }
            cursor.close();
        }
        musicAdapter = new MusicAdapter((Activity) this, songs, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(musicAdapter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadDeviceSongs();
        }
    }

    // A saved song plays from its file, a device song from its path; either becomes the result.
    public void selectSong(SongItem songItem, LocalSong localSong, boolean isLocal) {
        stopPreview();
        selectedSongPath = isLocal ? localSong.path : songItem.path;
        try {
            MediaPlayer player = MediaPlayer.create(this, Uri.parse(selectedSongPath));
            musicAdapter.mediaPlayer = player;
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    musicAdapter.playing = false;
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.txtDone.setVisibility(View.VISIBLE);
    }

    private void stopPreview() {
        if (musicAdapter != null && musicAdapter.mediaPlayer != null) {
            musicAdapter.mediaPlayer.release();
            musicAdapter.mediaPlayer = null;
        }
        if (musicAdapter != null) {
            musicAdapter.playing = false;
        }
    }

    @Override
    protected void onDestroy() {
        stopPreview();
        super.onDestroy();
    }

    // Reads the online listing and the saved songs; on failure the saved songs are listed as offline.
    static final class LoadOnlineSongsTask extends AsyncTask<Void, Void, SongBean> {
        private final MusicActivity activity;
        private final String url;
        private List<SongItem> saved;

        LoadOnlineSongsTask(MusicActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        protected SongBean doInBackground(Void... voids) {
            try {
                SongBean bean = ApiClient.getClient().getService().getSongs(url).execute().body();
                saved = AppDatabaseHolder.getInstance(activity).database.musicDao().getAll();
                return bean;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(SongBean bean) {
            if (bean == null) {
                activity.binding.recyclerView.post(new LoadMusicRunnable(activity));
                return;
            }
            activity.progressDialog.dismiss();
            activity.musicAdapter = new MusicAdapter(activity, bean.getSongfile(), saved, activity);
            activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            activity.binding.recyclerView.setAdapter(activity.musicAdapter);
        }
    }
}
