/*
 * Mutable holder with the same four fields as Record in another order; AddShayariClickListener
 * fills text, categoryId and bookmark and leaves serialNumber at 0 before calling insertShayari.
 */
package in.obrabex.model;

/**
 * A shayari row to write to shayari_string: its s_no, text, category id and bookmark flag.
 */
public class Snapshot {
    private int serialNumber;
    private String text;
    private int categoryId;
    private String bookmark;

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }
}
