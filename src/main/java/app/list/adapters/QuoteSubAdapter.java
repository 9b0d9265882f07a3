/*
 * Lists the quotes of one category, each row a text view sized to about half the screen width.
 * Each row gets a QuoteClickListener built with its bind-time position. Picks are reported through
 * QuoteSelectionListener, which QuoteCategoryAdapter fills with a QuoteSelectionBridge.
 */
package app.list.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.Api.bean.quote.Quotes;
import talvedor.audiostatusmaker.audiostorymaker.R;

import java.util.ArrayList;
import java.util.List;

public final class QuoteSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public QuoteSelectionListener listener;
    /**
     * Quotes in row order; the row count and the text of each row come from here.
     */
    public List<Quotes> quotes;

    @Override
    public int getItemCount() {
        return this.quotes.size();
    }

    public static final class QuoteSubHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public QuoteSubHolder(View view) {
            super(view);
            // tv_font must exist in item_qoute_sub, because this lookup has no null check.
            this.titleView = view.findViewById(R.id.tv_font);
        }
    }

    public interface QuoteSelectionListener {
        void onQuoteSelected(String quote);
    }

    public QuoteSubAdapter(Context context, ArrayList quotes, QuoteSelectionBridge quoteSelectionBridge) {
        this.context = context;
        this.quotes = quotes;
        this.listener = quoteSelectionBridge;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        QuoteSubHolder quoteSubHolder = (QuoteSubHolder) viewHolder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is half the display width in pixels minus 10; on a 1080-pixel-wide screen that
        // is 530. The window manager lookup above needs the context to be an Activity.
        quoteSubHolder.titleView.getLayoutParams().width = (displayMetrics.widthPixels / 2) - 10;
        try {
            quoteSubHolder.titleView.setText(this.quotes.get(position).getQuoteName());
        } catch (Exception e) {
            e.toString();
        }
        // The position is fixed when the row is bound, not read again at click time.
        quoteSubHolder.itemView.setOnClickListener(new QuoteClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new QuoteSubHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qoute_sub, viewGroup, false));
    }
}
