// Stand-in for UpdatePlugin's CheckEntity: what the check worker asks about (the update URL).
package org.lzh.framework.updatepluginlib.model;

public class CheckEntity {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
