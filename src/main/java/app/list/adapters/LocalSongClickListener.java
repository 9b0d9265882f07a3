/*
 * Passes the tapped local song to MusicActivity with a null SongItem and true as the third
 * argument, whereas saved-song taps pass the SongItem, null and false. The listener must be a
 * MusicActivity.
 */
package app.list.adapters;

import android.view.View;

import talvedor.audiostatusmaker.audiostorymaker.Activity.MusicActivity;

import localmusic.LocalSong;

public final class LocalSongClickListener implements View.OnClickListener {
    public final MusicAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        MusicAdapter.MusicAdapterListener listener = owner.listener;
        LocalSong localSong = owner.localSongs.get(position);
        ((MusicActivity) listener).selectSong(null, localSong, true);
    }

    public LocalSongClickListener(MusicAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
