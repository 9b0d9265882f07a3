package talvedor.audiostatusmaker.audiostorymaker.Api.bean.song;

/**
 * One online song: the URL of its file.
 */
public class Songfile {
    private String songFile;

    public String getSongFile() {
        return songFile;
    }
}
