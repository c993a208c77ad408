package in.obrabex.model;

/**
 * A category row of shayari_category: its id (column 0) and its name (column 1).
 */
public class Tag {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
