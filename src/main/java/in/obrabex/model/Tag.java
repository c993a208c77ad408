package in.obrabex.model;

/**
 * A category row of shayari_category: its id (column 0) and its name (column 1).
 */
public class Tag {
    private int level;
    private String label;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
