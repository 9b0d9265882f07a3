/*
 * Shows one row per quote category, each with a header and a nested list of that category's
 * quotes. Binding a row sets up a QuoteDatabaseHelper on first use, finds the category id for the
 * row, and queries the quotes table for that id. The result goes to a fresh QuoteSubAdapter. A
 * pick in the nested list travels through a QuoteSelectionBridge to this adapter's listener, which
 * that bridge expects to be a QuoteActivity.QuotePickerCallback.
 */
package app.list.adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.Activity.QuoteActivity;
import talvedor.audiostatusmaker.audiostorymaker.Api.bean.quote.Quotes;
import talvedor.audiostatusmaker.audiostorymaker.R;

import app.ads.render.QuoteMainBinding;
import database.QuoteDatabaseHelper;
import util.ViewBinders;

import java.util.ArrayList;
import java.util.List;

public final class QuoteCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public QuoteDatabaseHelper dbHelper;
    /**
     * Header text per row, and the source of the row count. The category id for the same row comes
     * from the helper's own category list, so the two lists need the same order.
     */
    public List<String> categories;


    /**
     * Declared as the empty CategorySelectionListener type but filled with the constructor's
     * QuotePickerCallback; QuoteSelectionBridge casts it back to that type.
     */
    public CategorySelectionListener listener;

    public interface CategorySelectionListener {
    }

    public final class CategoryHolder extends RecyclerView.ViewHolder {
        public QuoteMainBinding categoryBinding;

        public CategoryHolder(QuoteMainBinding quoteMainBinding) {
            super(quoteMainBinding.root);
            this.categoryBinding = quoteMainBinding;
        }
    }


    public QuoteCategoryAdapter(Context context, ArrayList categories, QuoteActivity.QuotePickerCallback quotePickerCallback) {
        this.context = context;
        this.categories = categories;
        this.listener = quotePickerCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryHolder categoryHolder = (CategoryHolder) viewHolder;

        // The helper is created and the database opened on the first bind, on the main thread;
        // later binds reuse it.
        if (this.dbHelper == null) {
            this.dbHelper = new QuoteDatabaseHelper(this.context);
            this.dbHelper.createDatabase();
            this.dbHelper.openDatabase();
            this.dbHelper.getReadableDatabase();
        }

        categoryHolder.categoryBinding.quoteHeader.setText(this.categories.get(position));

        RecyclerView recyclerView = categoryHolder.categoryBinding.rvSubQuote;
        // The id comes from the helper's category list at the holder's adapter position; for
        // example, row 2 uses the third category that getCategories() returns.
        int categoryId = this.dbHelper.getCategories().get(categoryHolder.getAdapterPosition()).getCategoryId();
        ArrayList quoteList = new ArrayList();
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        // The id is passed as a bound argument rather than written into the SQL text.
        Cursor cursor = writableDatabase.rawQuery("SELECT * FROM quotes WHERE quote_categoryid = ?", new String[]{String.valueOf(categoryId)});
        // Columns are read by index: 0 is the quote id, 1 the quote text and 2 the category id.
        // The ids come back as strings and go through Integer.parseInt. With no matching rows,
        // moveToFirst is false and the nested list stays empty.
        if (cursor.moveToFirst()) {
            do {
                Quotes quotes = new Quotes();
                quotes.setQuoteId(Integer.parseInt(cursor.getString(0)));
                quotes.setQuoteName(cursor.getString(1));
                quotes.setCategoryId(Integer.parseInt(cursor.getString(2)));
                quoteList.add(quotes);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // A new nested adapter is built on each bind, so a recycled row shows the quotes of the
        // category it is now bound to.
        recyclerView.setAdapter(new QuoteSubAdapter(this.context, quoteList, new QuoteSelectionBridge(this)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quote_main, viewGroup, false);
        // Tracks which child view is missing for the error message
        int missingId = R.id.quoteHeader;
        TextView headerView = (TextView) ViewBinders.findChildViewById(itemView, R.id.quoteHeader);
        if (headerView != null) {
            missingId = R.id.rvSubQuote;
            RecyclerView subQuoteList = (RecyclerView) ViewBinders.findChildViewById(itemView, R.id.rvSubQuote);
            if (subQuoteList != null) {
                // The cast needs the row layout's root to be a RelativeLayout.
                RelativeLayout rootLayout = (RelativeLayout) itemView;
                QuoteMainBinding quoteMainBinding = new QuoteMainBinding(rootLayout, headerView, subQuoteList);
                return new CategoryHolder(quoteMainBinding);
            }
        }
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
