/*
 * Holds one album entry (id, name, cover, sequence, type and display style) and orders entries by
 * their sequence number, so a sorted list follows ascending sequence.
 */
package com.pelmemex.commonbase.bean.http;

import android.support.annotation.NonNull;

/**
 * Description : 获取电子画册数据的响应
 */
public class AElectronicAlbumResponse implements Comparable<AElectronicAlbumResponse>{

    /**
     * Boxed Long, so the id is null until set rather than 0.
     */
    Long id;
    String pictureName;
    String pictureCover;
    int sequence;
    int pictureType;// 0 表示文件夹    1表示图片

    int pictureStyle;//图片样式(0  显示文字在上;   1 ,显示文字在下: 2 显示没有文字 )
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getPictureCover() {
        return pictureCover;
    }

    public void setPictureCover(String pictureCover) {
        this.pictureCover = pictureCover;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getPictureType() {
        return pictureType;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public int getPictureStyle() {
        return pictureStyle;
    }

    public void setPictureStyle(int pictureStyle) {
        this.pictureStyle = pictureStyle;
    }

    @Override
    public int compareTo(@NonNull AElectronicAlbumResponse o) {
        // The difference is negative when this sequence is smaller, so sorting is ascending:
        // sequence 2 against 5 gives -3 and the entry with 2 comes first; equal sequences give 0
        // and keep no defined order between them.
        int i = (this.sequence - o.getSequence());
        return i;
    }
}
