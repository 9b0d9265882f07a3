package talvedor.audiostatusmaker.audiostorymaker.Api.bean.stickercategory;

import java.util.List;

/**
 * Reply of storysticker.php: the sticker categories.
 */
public class StickerCategoryBean {
    private List<StickerItem> sticker;

    public List<StickerItem> getSticker() {
        return sticker;
    }
}
