package talvedor.audiostatusmaker.audiostorymaker.Api.bean.gifeffect;

import java.util.List;

/**
 * Reply of storygif.php: the GIF effects.
 */
public class GifEffectBean {
    private List<PostsItem> posts;

    public List<PostsItem> getPosts() {
        return posts;
    }
}
