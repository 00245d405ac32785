/*
 * A chat message whose body is plain text, shown in the bubble's text view.
 */
package it.dralefen.messaging.message;

public class TextMessage extends Message {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
