/*
 * Adds one picture address to the common message fields; the fragment passes it unchanged to
 * Glide.
 */
package it.dralefen.messaging.message;

/**
 * A picture message; the url is a web address or a local content Uri.
 */
public class MediaMessage extends Message {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
