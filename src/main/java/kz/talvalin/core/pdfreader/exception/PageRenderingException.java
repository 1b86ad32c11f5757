package kz.talvalin.core.pdfreader.exception;

public class PageRenderingException extends Exception {
    public final int pageIndex;

    /**
     * Initializes exception with page index where error occurred
     * @param pageIndex index of page which is being rendered
     * @param e exception occurred during the rendering
     */
    public PageRenderingException(int pageIndex, Exception e) {
        // Keeps e as the cause, since getCause is not overridden here.
        super(e);
        this.pageIndex = pageIndex;
    }
}
