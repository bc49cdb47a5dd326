package com.lib.request;

/** One entry of a server node list: its name, preview image URL and the entry's own data. */
public class NodeBean<T> {
    private String name;
    private String preview;
    private T resources;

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
