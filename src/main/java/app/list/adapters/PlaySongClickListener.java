/*
 * Acts only when the adapter reports songFile as being in its list: it redraws every row, then
 * looks the song up in the background. The position argument is not stored.
 */
package app.list.adapters;

import android.view.View;

public final class PlaySongClickListener implements View.OnClickListener {
    public final MusicAdapter owner;
    public final String songFile;

    @Override
    public final void onClick(View view) {
        if (owner.isSongInList(songFile)) {
            owner.notifyDataSetChanged();
            new LoadSongTask(owner, songFile).execute(new Void[0]);
        }
    }

    public PlaySongClickListener(int position, MusicAdapter owner, String songFile) {
        this.owner = owner;
        this.songFile = songFile;
    }
}
