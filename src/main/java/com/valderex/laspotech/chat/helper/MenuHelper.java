/*
 * Mutable pair of a menu label and an int image value. The constructor sets both, and each can be
 * read or replaced on its own.
 */
package com.valderex.laspotech.chat.helper;

public class MenuHelper {

    private String menuName;
    /**
     * Plain int; nothing checks that it refers to an existing resource.
     */
    private int menuImg;

    public MenuHelper(String menuName, int menuImg) {
        this.menuName = menuName;
        this.menuImg = menuImg;
    }

    public int getMenuImg() {
        return menuImg;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuImg(int menuImg) {
        this.menuImg = menuImg;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

}
