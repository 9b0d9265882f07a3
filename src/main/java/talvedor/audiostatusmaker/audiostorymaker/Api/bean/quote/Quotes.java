package talvedor.audiostatusmaker.audiostorymaker.Api.bean.quote;

/**
 * A row of the quotes table.
 */
public class Quotes {
    private int quoteId;
    private String quoteName;
    private int categoryId;

    public void setQuoteId(int quoteId) {
        this.quoteId = quoteId;
    }

    public void setQuoteName(String quoteName) {
        this.quoteName = quoteName;
    }

    public String getQuoteName() {
        return quoteName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
