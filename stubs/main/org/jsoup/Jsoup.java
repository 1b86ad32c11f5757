// Stand-in for org.jsoup:jsoup (Jsoup.parse(html).text() only, as LoadCommentsAction uses it). The
// library is not on this build's class path, so parse hands the HTML to Android's
// android.text.Html, and Document.text() gives its text with whitespace collapsed and trimmed, as
// Jsoup's text() does. Replace it with the library once the build has it.
package org.jsoup;

import android.text.Html;
import org.jsoup.nodes.Document;

public final class Jsoup {
    private Jsoup() {
    }

    public static Document parse(String html) {
        return new Document(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString());
    }
}
