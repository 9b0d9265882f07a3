/*
 * Forwards a tap on a QuoteSubAdapter row to the adapter's listener as onQuoteSelected, with the
 * quote name at the position fixed when this listener was built.
 */
package app.list.adapters;

import android.view.View;

public final class QuoteClickListener implements View.OnClickListener {

    public final QuoteSubAdapter adapter;
    public final int position;

    public QuoteClickListener(QuoteSubAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onQuoteSelected(this.adapter.quotes.get(this.position).getQuoteName());
    }
}
