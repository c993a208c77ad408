/*
 * Mutable holder with no checks: every field keeps its Java default (0 or null) until set, and
 * each getter returns what its setter last stored. The bookmark flag is a String, not a boolean.
 */
package in.obrabex.model;

/**
 * A shayari row as read from shayari_string: its s_no, category id, text and bookmark flag.
 */
public class Record {
    private int serialNumber;
    private int categoryId;
    private String text;
    private String bookmark;

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getBookmark() {
        return bookmark;
    }

    public void setBookmark(String bookmark) {
        this.bookmark = bookmark;
    }
}
