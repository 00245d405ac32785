/*
 * Holds the upload answer's two String fields, read through getters; neither value is checked
 * here.
 */
package com.dalroro.im.data;

/**
 * Answer of the IM file upload: status "ok" and the path the file was stored under.
 */
public class UploadFile {
    private String status;
    private String filepath;

    public String getStatus() {
        return status;
    }

    public String getFilepath() {
        return filepath;
    }
}
