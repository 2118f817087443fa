/*
 * Stand-in for XUpdate's UpdateEntity (com.xuexiang.xupdate.entity), which no registry serves: the
 * version name and release notes of an available update.
 */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {

    private String versionName;
    private String updateContent;

    public String getVersionName() {
        return versionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }
}
