/*
 * The root object of an icon pack's design, which ConfigUtil fills from configs.json with Gson.
 * Every nested part starts non-null with its defaults, and the getters return the live objects, so
 * edits land directly in this config. Only the title has a setter.
 */
package com.galnerel.edit.studio.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * An icon pack's design as saved in configs.json: its title, the icon pack it draws from, the
 * logo and background layers and the global layers (decorations, texture).
 */
public final class IconConfig {
    /**
     * The class has a no-argument constructor, so Gson keeps these field defaults for any key
     * missing from the JSON.
     */
    private String title = "";
    private String iconPack = "";
    private Logo logo = new Logo();
    private Background background = new Background();
    private Global global = new Global();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconPack() {
        return iconPack;
    }

    public Logo getLogo() {
        return logo;
    }

    public Background getBackground() {
        return background;
    }

    public Global getGlobal() {
        return global;
    }

    /**
     * Layers laid over every icon: decorations, the texture and the gloss over the background.
     */
    public static final class Global {
        /**
         * Empty at first; decorations are added to this list in place.
         */
        private List<Decoration> decorations = new ArrayList<>();
        private Texture texture = new Texture();
        /**
         * The gloss starts at 50, unlike the 4 used for strokes and the 8 of a plain Layer.
         */
        private Layer glossy = new Layer(50.0f);

        public List<Decoration> getDecorations() {
            return decorations;
        }

        public Texture getTexture() {
            return texture;
        }

        public Layer getGlossy() {
            return glossy;
        }
    }
}
