/*
 * Binding for the quote screen. inflate builds activity_quote with no parent, and the constructor
 * finds the list and the included header by id. Header then finds the title, menu and back views
 * inside that header view only.
 */
package subtitle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import talvedor.audiostatusmaker.audiostorymaker.R;

/**
 * View binding of activity_quote and its header.
 */
public final class ActivityQuoteBinding {
    public final LinearLayout root;
    public final Header header;
    public final RecyclerView rvQuote;

    public static final class Header {
        public final TextView headerTittle;
        public final View menuIcon;
        public final View backButton;

        public Header(View view) {
            headerTittle = view.findViewById(R.id.headerTittle);
            menuIcon = view.findViewById(R.id.menuIcon);
            backButton = view.findViewById(R.id.backButton);
        }
    }

    public ActivityQuoteBinding(LinearLayout root) {
        this.root = root;
        // Header's lookups search only within the header view.
        this.header = new Header(root.findViewById(R.id.header));
        this.rvQuote = root.findViewById(R.id.rvQuote);
    }

    public static ActivityQuoteBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned on its own and
        // is not attached anywhere.
        return new ActivityQuoteBinding((LinearLayout) inflater.inflate(R.layout.activity_quote, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
