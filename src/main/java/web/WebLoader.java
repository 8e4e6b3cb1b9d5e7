package web;

/**
 * A web view that loads a URL (or a "javascript:" call) now, or after the current UI work.
 */
public interface WebLoader {

    void loadPage(String url);

    void loadPageLater(String url);
}
