// Stand-in for Baidu Search's SearchResult (the search service can't be had here): a result says nothing was found until its lookup fills it.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
