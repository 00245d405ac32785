/*
 * Contract for a search runner whose single listener hears the start with its keyword, then the
 * result list or an error.
 */
package com.dalroro.im.ui;

import com.dalroro.im.data.SearchResult;

import java.util.List;

/**
 * A search that reports to one listener; cancel() stops what is running.
 */
public interface SearchController {
    void setListener(Listener listener);

    void cancel();

    interface Listener {
        void onSearchStarted(String keyword);

        void onSearchResults(List<SearchResult> result);

        void onSearchError(Throwable throwable);
    }
}
