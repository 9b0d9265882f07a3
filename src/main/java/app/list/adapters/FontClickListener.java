package app.list.adapters;

import android.graphics.Typeface;
import android.view.View;

public final class FontClickListener implements View.OnClickListener {
    public final FontAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        FontAdapter fontAdapter = this.adapter;
        int i = this.position;
        // Font files are read from the "fonts/" asset folder by the name at this position.
        fontAdapter.listener.onFontSelected(Typeface.createFromAsset(fontAdapter.context.getApplicationContext().getAssets(), "fonts/" + fontAdapter.fontNames[i]));
        // Refreshes all rows after the font is handed over.
        fontAdapter.notifyDataSetChanged();
    }

    public FontClickListener(FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
