package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.gifeffect.GifEffectBean;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.song.SongBean;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.stickercategory.StickerCategoryBean;

/**
 * The content server's API. Each call takes its endpoint relative to the base URL.
 */
public interface ApiService {
    @GET
    Call<StickerCategoryBean> getStickers(@Url String url);

    @GET
    Call<GifEffectBean> getGifs(@Url String url);

    @GET
    Call<SongBean> getSongs(@Url String url);
}
