/*
 * Mutable holder for one business-card template: a display name, the layout number passed to the
 * card inflater, an integer image value, an optional image URL and a flag for whether the template
 * shows a logo.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard.model;

public class CardTemplate {
    private String name;
    private int layoutType;
    private int img;
    private String imgUrl;
    /**
     * The false default is replaced by both constructors, which always assign hasLogo.
     */
    private boolean hasLogo = false;

    /**
     * Leaves imgUrl null, so callers must handle getImgUrl returning null for templates built this
     * way.
     */
    public CardTemplate(String name, int layoutType, int img, boolean hasLogo) {
        this.name = name;
        this.layoutType = layoutType;
        this.img = img;
        this.hasLogo = hasLogo;
    }
    public CardTemplate(String name, int layoutType, int img, String imgUrl, boolean hasLogo) {
        this.name = name;
        this.layoutType = layoutType;
        this.img = img;
        this.imgUrl = imgUrl;
        this.hasLogo = hasLogo;
    }

    public int getImg() {
        return img;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getName() {
        return name;
    }

    public boolean isHasLogo() {
        return hasLogo;
    }

    public void setHasLogo(boolean hasLogo) {
        this.hasLogo = hasLogo;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
