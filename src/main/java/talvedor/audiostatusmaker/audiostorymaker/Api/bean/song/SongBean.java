package talvedor.audiostatusmaker.audiostorymaker.Api.bean.song;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The song listing of the content server (storysong.php).
 */
public class SongBean {
    @SerializedName("songfile")
    private List<Songfile> songfile;

    public List<Songfile> getSongfile() {
        return songfile;
    }
}
