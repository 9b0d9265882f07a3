/*
 * Loads the tapped font from assets, passes the Typeface to the listener, then redraws every row;
 * the asset path is built the same way as in FontAdapter, so both load the same file.
 */
package app.list.adapters;

import android.graphics.Typeface;
import android.view.View;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        adapter.listener.onFontSelected(Typeface.createFromAsset(adapter.context.getApplicationContext().getAssets(), "fonts/" + adapter.fontNames[position]));
        adapter.notifyDataSetChanged();
    }

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
