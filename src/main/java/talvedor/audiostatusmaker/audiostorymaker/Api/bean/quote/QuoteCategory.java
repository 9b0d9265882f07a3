package talvedor.audiostatusmaker.audiostorymaker.Api.bean.quote;

/**
 * A row of the quote_categories table.
 */
public class QuoteCategory {
    private final int categoryId;
    private final String categoryName;

    public QuoteCategory(int categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
