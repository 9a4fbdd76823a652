// Chat SDK: the preview of a link in a message (title, description, images).
package com.evvotro.tellotalksdk.ui.linkpreview;

import java.util.ArrayList;
import java.util.List;

public class SourceContent {
    private String title = "";
    private String description = "";
    private String cannonicalUrl = "";
    private String finalUrl = "";
    private List<String> images = new ArrayList<>();

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }

    public void setDescription(String description) { this.description = description; }

    public String getCannonicalUrl() { return cannonicalUrl; }

    public void setCannonicalUrl(String cannonicalUrl) { this.cannonicalUrl = cannonicalUrl; }

    public String getFinalUrl() { return finalUrl; }

    public void setFinalUrl(String finalUrl) { this.finalUrl = finalUrl; }

    public List<String> getImages() { return images; }

    public void setImages(List<String> images) { this.images = images; }
}
