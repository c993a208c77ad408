package in.obrabex.model;

/**
 * A shayari row as read: s_no (rank), category id (total), text (title) and bookmark flag
 * (summary).
 */
public class Record {
    private int rank;
    private int total;
    private String title;
    private String summary;

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
