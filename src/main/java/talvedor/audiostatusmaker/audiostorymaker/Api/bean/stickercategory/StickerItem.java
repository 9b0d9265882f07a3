package talvedor.audiostatusmaker.audiostorymaker.Api.bean.stickercategory;

/**
 * One sticker category: its tab title and the URL of its pack zip.
 */
public class StickerItem {
    private String category;
    private String stickers;

    public String getCategory() {
        return category;
    }

    public String getStickers() {
        return stickers;
    }
}
