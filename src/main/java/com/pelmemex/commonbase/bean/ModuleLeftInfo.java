/*
 * Plain mutable holder for a route string, a name, two int image values, a boolean flag and a url.
 * Every accessor reads or writes its field directly, with no checks or defaults.
 */
package com.pelmemex.commonbase.bean;

public class ModuleLeftInfo {
    //路由
    private String arouter;
    //名称
    private String nameString;
    //图片
    private int image;
    //是否选中
    private boolean chick;
    //未选中图标
    private int unimage;
    //url
    private String url;

    public String getArouter() {
        return arouter;
    }

    public void setArouter(String arouter) {
        this.arouter = arouter;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNameString() {
        return nameString;
    }

    public void setNameString(String nameString) {
        this.nameString = nameString;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * The flag starts as false on a new instance, because no constructor sets it, and it stays
     * false until setChick is called.
     */
    public boolean isChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }

    public int getUnimage() {
        return unimage;
    }

    public void setUnimage(int unimage) {
        this.unimage = unimage;
    }
}
