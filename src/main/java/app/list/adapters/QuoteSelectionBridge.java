/*
 * Turns a quote picked in a nested list into the picker activity's result. The quote goes into an
 * Intent that is set with RESULT_OK, and the activity is then finished.
 */
package app.list.adapters;

import android.app.Activity;
import android.content.Intent;

import talvedor.audiostatusmaker.audiostorymaker.Activity.QuoteActivity;

public final class QuoteSelectionBridge implements QuoteSubAdapter.QuoteSelectionListener {
    public final QuoteCategoryAdapter owner;

    public QuoteSelectionBridge(QuoteCategoryAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onQuoteSelected(String quote) {

        // The cast holds because QuoteCategoryAdapter's constructor fills listener with a
        // QuotePickerCallback.
        QuoteActivity.QuotePickerCallback callback = (QuoteActivity.QuotePickerCallback) owner.listener;
        Intent intent = new Intent();
        intent.putExtra("QUOTE", quote);
        // The quote travels under the "QUOTE" extra.
        callback.activity.setResult(Activity.RESULT_OK, intent);
        // Finishing right after setResult returns the result to whichever activity started the
        // picker.
        callback.activity.finish();

    }
}
