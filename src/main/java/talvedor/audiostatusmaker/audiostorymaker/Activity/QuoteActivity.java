/*
 * Shows quote categories read from a bundled database as a list under a header with a back button,
 * with an adaptive banner placed in ad_view_container. onCreate builds the ad view first, then
 * prepares the database, copies every category name into categoryNames and hands them to a
 * QuoteCategoryAdapter. Pause, resume and destroy are passed on to the ad view, and onDestroy
 * closes both the activity's database helper and the adapter's, so the adapter set in onCreate
 * must stay a QuoteCategoryAdapter.
 */
package talvedor.audiostatusmaker.audiostorymaker.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import app.config.RemoteSettings;

import com.google.android.gms.ads.MobileAds;

import talvedor.audiostatusmaker.audiostorymaker.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.EmptyCallback;

import subtitle.ActivityQuoteBinding;

import t4.AdRequest;
import t4.AdSize;
import t4.AdView;

import app.list.adapters.QuoteCategoryAdapter;

import database.QuoteDatabaseHelper;

public class QuoteActivity extends AppCompatActivity {
    public ActivityQuoteBinding binding;

    public FrameLayout adViewContainer;
    public AdView adView;
    /**
     * Opened in onCreate and closed in onDestroy; the category names are read through it once.
     */
    public QuoteDatabaseHelper dbHelper;

    /**
     * Filled once in onCreate in the order getCategories returns them; the adapter receives this
     * same list.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MobileAds.a(this, new EmptyCallback());
        adViewContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);

        // The unit id is read from RemoteSettings.adsBanner at this moment, so a later change to
        // that field does not reach this view.
        adView.setAdUnitId(RemoteSettings.adsBanner);

        adViewContainer.addView(adView);

        loadBanner();


        dbHelper = new QuoteDatabaseHelper(this);
        // The database is created, opened and given a readable handle in these three steps before
        // getCategories is queried below.
        dbHelper.createDatabase();
        dbHelper.openDatabase();
        dbHelper.getReadableDatabase();

        binding.header.headerTittle.setText("Select Quote");
        binding.header.menuIcon.setVisibility(View.GONE);
        binding.header.backButton.setOnClickListener(v -> onBackPressed());

        // Copies each category name, keeping the order in which the list will show them.
        for(int i = 0;i<dbHelper.getCategories().size();i++) {
            categoryNames.add(dbHelper.getCategories().get(i).getCategoryName());
        }

        QuoteCategoryAdapter adapter = new QuoteCategoryAdapter(this, categoryNames, new QuotePickerCallback(this) {
            @Override
            public void onCategorySelected(String category) {

            }
        });
        binding.rvQuote.setAdapter(adapter);


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The ad view and the quote databases are released before the base class tears the activity
     * down.
     */
    @Override
    public final void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.a();
        }
        dbHelper.close();
        // The cast assumes the adapter set in onCreate is still attached; its own database helper
        // is closed separately from dbHelper.
        QuoteCategoryAdapter adapter = (QuoteCategoryAdapter) binding.rvQuote.getAdapter();
        if (adapter.dbHelper != null) {
            adapter.dbHelper.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.d();
        }
    }

    /**
     * Builds a default request and sizes the banner to the default display's width before handing
     * the request to the view.
     */
    private void loadBanner() {

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();


        AdRequest adRequest = new AdRequest(adRequestBuilder);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Width in density-independent pixels: for example 1080 pixels at density 2.75 gives
        // 392.7, truncated to 392 by the cast.
        int adWidth = (int) (widthPixels / density);


        AdSize adSize = AdSize.a(this, adWidth);
        adView.setAdSize(adSize);


        adView.b(adRequest);
    }

    /**
     * The category list's callback; a picked quote is returned through its activity.
     */
    public static class QuotePickerCallback implements QuoteCategoryAdapter.CategorySelectionListener {
        /**
         * Set once in the constructor and never reassigned.
         */
        public final QuoteActivity activity;

        public QuotePickerCallback(QuoteActivity activity) {
            this.activity = activity;
        }

        public void onCategorySelected(String category) {
        }
    }
}
