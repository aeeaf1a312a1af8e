/*
 * Holds the package-check reply as a list of FilesBean entries, each pairing a version number with
 * a download URL.
 */
package com.pelmemex.commonbase.base.httpbean;

import java.util.List;

/**
 * 数据包检查的返回：files 为可下载的数据包，按版本给出
 */
public class UpdatePackageResponse {

    /**
     * This field is null until setFiles is called, so getFiles can return null and callers should
     * guard before iterating.
     */
    private List<FilesBean> files;

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * One downloadable package; ver is 0 when it was never set.
     */
    public static class FilesBean {
        /**
         * 数据包版本
         */
        private int ver;
        /**
         * 数据包下载地址
         */
        private String url;

        public int getVer() {
            return ver;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
