package talvedor.audiostatusmaker.audiostorymaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import talvedor.audiostatusmaker.audiostorymaker.R;
import talvedor.audiostatusmaker.audiostorymaker.Sticker.StickerViewTest;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuoteActivityTest {

    @Test
    public void listsCategoriesFromTheDatabaseAndReturnsTheTappedQuote() throws Exception {
        QuoteActivity activity = Robolectric.buildActivity(QuoteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.categoryNames.size());
        RecyclerView categories = activity.binding.rvQuote;
        assertEquals("Life", ((TextView) categories.getChildAt(0).findViewById(R.id.quoteHeader)).getText().toString());
        StickerViewTest.screenshot(activity.binding.getRoot(), "quote_activity.png");

        RecyclerView love = categories.getChildAt(1).findViewById(R.id.rvSubQuote);
        TextView quote = love.getChildAt(0).findViewById(R.id.tv_font);
        assertEquals("You make my world brighter.", quote.getText().toString());
        love.getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("You make my world brighter.", shadowOf(activity).getResultIntent().getStringExtra("QUOTE"));
        assertTrue(activity.isFinishing());
    }
}
