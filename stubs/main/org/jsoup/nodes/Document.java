// Stand-in for org.jsoup.nodes.Document (see org.jsoup.Jsoup): the parsed HTML's text.
package org.jsoup.nodes;

public final class Document {
    private final String text;

    public Document(String text) {
        this.text = text;
    }

    /** The document's text: runs of whitespace become one space, with none at either end. */
    public String text() {
        return text.replaceAll("[\\s\\u00a0]+", " ").trim();
    }
}
