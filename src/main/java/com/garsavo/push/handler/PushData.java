/*
 * A mutable holder for a push message's title, summary, extra key-value map and offline flag,
 * filled through setters. The flag is false until setOffline is called, and setExtraMap keeps the
 * given map itself rather than a copy.
 */
package com.garsavo.push.handler;

import java.util.Map;

/**
 * A push message as PushHandler hands it to the listener.
 */
public class PushData {
    private String title;
    private String summary;
    private boolean offline;
    private Map<String, String> extraMap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public Map<String, String> getExtraMap() {
        return extraMap;
    }

    public void setExtraMap(Map<String, String> extraMap) {
        this.extraMap = extraMap;
    }
}
