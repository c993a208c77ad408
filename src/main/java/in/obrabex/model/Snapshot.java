package in.obrabex.model;

/**
 * A shayari row to write: s_no (index), text (name), category id (count) and bookmark flag
 * (description).
 */
public class Snapshot {
    private int index;
    private String name;
    private int count;
    private String description;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
