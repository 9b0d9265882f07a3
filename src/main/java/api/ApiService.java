package api;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.gifeffect.GifEffectBean;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.stickercategory.StickerCategoryBean;

/**
 * The content server's API. Each call takes its endpoint relative to the base URL.
 */
public interface ApiService {
    @GET
    Call<StickerCategoryBean> getStickers(@Url String url);

    @GET
    Call<GifEffectBean> getGifs(@Url String url);

    // A pack or effect file, read as a stream by the editor's download tasks.
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
