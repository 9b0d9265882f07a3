package talvedor.audiostatusmaker.audiostorymaker.Api.bean.song;

import com.google.gson.annotations.SerializedName;

/**
 * One online song of the song listing: the URL of its file.
 */
public class Songfile {
    @SerializedName("song_file")
    private String songFile;

    public String getSongFile() {
        return songFile;
    }
}
