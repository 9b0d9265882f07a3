package talvedor.audiostatusmaker.audiostorymaker.Api.bean.gifeffect;

/**
 * One GIF effect: the URL of its GIF.
 */
public class PostsItem {
    private String background;

    public String getBackground() {
        return background;
    }
}
