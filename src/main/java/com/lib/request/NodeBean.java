/*
 * Holds one parsed list node. Request.parseNodes passes "" for a missing name or preview. The
 * constructor always overwrites the field defaults, and there are no setters.
 */
package com.lib.request;

/** One entry of a server list: its name, preview image and its own data (of the caller's type). */
public final class NodeBean<T> {
    private String name = "";
    private String preview = "";
    private T resources;

    public NodeBean(String name, String preview, T resources) {
        this.name = name;
        this.preview = preview;
        this.resources = resources;
    }

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public T getResources() {
        return resources;
    }
}
