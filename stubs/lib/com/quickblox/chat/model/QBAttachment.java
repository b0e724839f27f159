/*
 * Stand-in for the QuickBlox Android SDK (com.quickblox.*), which the registry does not serve.
 * Only the members the app calls, working in memory in this process (see QBServer).
 */
package com.quickblox.chat.model;

import java.io.Serializable;

public class QBAttachment implements Serializable {
    public static final String PHOTO_TYPE = "photo";
    public static final String IMAGE_TYPE = "image";
    private String id, url, type, name, contentType, data;
    private double size;

    public QBAttachment(String type) { this.type = type; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public double getSize() { return size; }
    public void setSize(double size) { this.size = size; }
}
