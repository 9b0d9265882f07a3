package api;

import static org.junit.Assert.assertEquals;

import contentserver.ContentServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.stickercategory.StickerCategoryBean;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {
    private ContentServer server;

    @Before
    public void startServer() throws Exception {
        server = ContentServer.start(new File("stubs/content"), 8765);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void fetchesStickerCategoriesFromContentServer() throws Exception {
        Response<StickerCategoryBean> response = ApiClient.getClient().getService().getStickers("storysticker.php").execute();
        assertEquals("Love", response.body().getSticker().get(0).getCategory());
        assertEquals(2, response.body().getSticker().size());
    }
}
