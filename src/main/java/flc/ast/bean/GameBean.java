package flc.ast.bean;

/**
 * A game: its name, its image (also the selected tab's icon), the unselected tab's icon, and whether
 * its tab is selected.
 */
public class GameBean {

    private final String name;
    private final int img;
    private final int img2;
    private boolean selected;

    public GameBean(String name, int img, int img2, boolean selected) {
        this.name = name;
        this.img = img;
        this.img2 = img2;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getImg() {
        return img;
    }

    public int getImg2() {
        return img2;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
