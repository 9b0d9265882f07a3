/*
 * Holds one quote category item's layout, its header text and the nested list of its quotes.
 */
package app.ads.render;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of item_quote_main.
 */
public final class QuoteMainBinding {
    public final RelativeLayout root;
    public final TextView quoteHeader;
    /**
     * The nested list needs its own adapter and layout manager, set by whoever fills this item.
     */
    public final RecyclerView rvSubQuote;

    public QuoteMainBinding(RelativeLayout root, TextView quoteHeader, RecyclerView rvSubQuote) {
        this.root = root;
        this.quoteHeader = quoteHeader;
        this.rvSubQuote = rvSubQuote;
    }
}
