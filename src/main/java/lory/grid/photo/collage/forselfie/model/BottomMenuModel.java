/*
 * Holds one menu entry. All three values are set only in the constructor, and callers such as
 * MenuLoad's crop list read them back unchanged.
 */
package lory.grid.photo.collage.forselfie.model;

/**
 * One bottom-menu entry: its name, its icon's drawable id and its MenuLoad id.
 */
public class BottomMenuModel {
    private String name;
    private int drawableId;
    private int menuId;

    public BottomMenuModel(String name, int drawableId, int menuId) {
        this.name = name;
        this.drawableId = drawableId;
        this.menuId = menuId;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getMenuId() {
        return menuId;
    }
}
