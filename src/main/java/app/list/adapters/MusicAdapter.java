/*
 * Lists songs in one of three modes fixed by the constructor: local device songs, remote song
 * files that may need downloading, or saved song items. onBindViewHolder and getItemCount test the
 * flags in the same order: local first, then remote, then saved. Each mode shows the file name
 * without .mp3 and attaches its own click listener class. In remote mode the download badge is
 * hidden when isSongInList finds the URL among the saved items.
 */
package app.list.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.song.Songfile;
import talvedor.audiostatusmaker.audiostorymaker.R;

import localmusic.LocalSong;
import entity.SongItem;

import java.util.ArrayList;
import java.util.List;

public final class MusicAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public MusicAdapterListener listener;
    public List<SongItem> songs;
    public List<Songfile> songFiles;
    public List<LocalSong> localSongs;
    public MediaPlayer mediaPlayer;
    public TextView progressText;
    /**
     * Starts at -1 in every constructor, a value no row index can take.
     */
    public int selectedPosition;
    public int downloadId;

    public Dialog progressDialog;
    public boolean playing = false;
    public boolean useSongFiles;
    public boolean useLocalSongs;

    /**
     * Remote mode: keeps songsList too, because isSongInList compares the remote URLs against
     * those saved items; localSongs gets an empty list.
     */
    public MusicAdapter(MusicActivity musicActivity, List songFileList, List songsList, MusicActivity listener) {
        this.localSongs = new ArrayList<>();
        this.activity = musicActivity;
        this.listener = listener;
        this.songs = songsList;
        this.useSongFiles = false;
        this.selectedPosition = -1;
        this.useLocalSongs = false;

        // This later assignment decides the mode: after the constructor, useSongFiles is true and
        // useLocalSongs is false.
        this.useSongFiles = true;
        this.songFiles = songFileList;
    }

    /**
     * Local mode: songs and songFiles stay null, which holds because bind and count never reach
     * them while useLocalSongs is true.
     */
    public MusicAdapter(Activity musicActivity, ArrayList<LocalSong> music, MusicAdapterListener listener) {
        this.activity = musicActivity;
        this.listener = listener;
        this.localSongs = music;
        this.selectedPosition = -1;
        this.useSongFiles = false;
        this.useLocalSongs = true;
    }

    /**
     * Saved-songs mode: both flags are false, so songFiles stays null and is never read.
     */
    public MusicAdapter(MusicActivity musicActivity, List songsList, MusicActivity listener) {
        this.localSongs = new ArrayList<>();
        this.activity = musicActivity;
        this.listener = listener;
        this.songs = songsList;
        this.useSongFiles = false;
        this.selectedPosition = -1;
        this.useLocalSongs = false;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MusicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MusicViewHolder holder = (MusicViewHolder) viewHolder;
        // A placeholder listener; every branch below replaces it before returning.
        holder.itemView.setOnClickListener(new NoOpClickListener());
        if (this.useLocalSongs) {
            holder.downloadIcon.setVisibility(View.GONE);
            try {
                // The name is the last path segment with .mp3 removed; for example,
                // /storage/Music/song.mp3 shows song. replace drops every .mp3 in the name, not
                // only the ending.
                String[] splittedText = localSongs.get(position).path.split("/");
                holder.nameView.setText(splittedText[splittedText.length - 1].replace(".mp3", ""));
            } catch (Exception e) {
                // A failure only prints the stack trace and leaves the name view unchanged for
                // this bind.
                e.printStackTrace();
            }
            holder.itemView.setOnClickListener(new LocalSongClickListener(this, position));
            return;
        }
        if (this.useSongFiles) {
            // The download icon is hidden once the remote file's URL matches the songFile of an
            // entry in songs.
            holder.downloadIcon.setVisibility(isSongInList(songFiles.get(position).getSongFile()) ? View.GONE : View.VISIBLE);
            try {
                String[] splittedText = songFiles.get(position).getSongFile().split("/");
                holder.nameView.setText(splittedText[splittedText.length - 1].replace(".mp3", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Read again outside the try so the listener gets the raw URL even if the name
            // formatting above failed.
            String songFile = songFiles.get(position).getSongFile();
            holder.itemView.setOnClickListener(new PlaySongClickListener(position, this, songFile));
            // The badge has its own listener, separate from the row tap; it also receives the
            // holder.
            holder.downloadIcon.setOnClickListener(new DownloadClickListener(this, holder, position));
            return;
        }

        // Saved items have no download step, so the badge is hidden.
        holder.downloadIcon.setVisibility(View.GONE);
        try {
            String[] splittedText = songs.get(position).path.split("/");
            holder.nameView.setText(splittedText[splittedText.length - 1].replace(".mp3", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // SongClickListener gets the position fixed at bind time.
        holder.itemView.setOnClickListener(new SongClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        // The count follows the same precedence as onBindViewHolder(), so positions always index the list being
        // shown.
        return (this.useLocalSongs ? localSongs : this.useSongFiles ? songFiles : songs).size();
    }

    /**
     * Compares exact URL strings (songFile) and scans the whole list even after a match; it
     * returns false when songs is empty.
     */
    public final boolean isSongInList(String file) {
        boolean have = false;
        for (int i = 0; i < songs.size(); i++) {
            // Compares with equals on each saved item's songFile, so that field must not be null.
            if (songs.get(i).songFile.equals(file)) {
                have = true;
            }
        }
        return have;
    }

    /**
     * Declares no methods; it only types the listener field.
     */
    public interface MusicAdapterListener {
    }

    public final class MusicViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public ImageView downloadIcon;

        public MusicViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.txtMusicName);
            downloadIcon = v.findViewById(R.id.imgDownload);
        }
    }
}
