package com.galtalin.baselibrary.entity;

/** A picture or video shown by PhotoAdapter and VideoAdapter: its path, and whether it is on this device. */
public class FileInfo {
    private String filePath;
    private boolean local;

    public FileInfo(String filePath, boolean local) {
        this.filePath = filePath;
        this.local = local;
    }

    public String getFilePath() {
        return filePath;
    }

    public boolean isLocal() {
        return local;
    }
}
