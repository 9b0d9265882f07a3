package app.list.adapters;

import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;

import entity.SongItem;

public final class SongClickListener implements View.OnClickListener {
    public final MusicAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        MusicAdapter.MusicAdapterListener listener = owner.listener;
        // The song is taken from the saved-songs list, unlike the local-song listener, which reads
        // local songs.
        SongItem songItem = owner.songs.get(position);
        ((MusicActivity) listener).selectSong(songItem, null, false);
    }

    public SongClickListener(MusicAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
