package com.galnerel.edit.studio.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.galnerel.edit.studio.bean.IconConfig;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The user's packs that the icon-pack grid lists and the editor opens: folders under
 * icon_studio/configs holding a configs.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void writeConfig(String name, String json) throws IOException {
        File dir = new File(ConfigUtil.getConfigDir(context), name);
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "configs.json"))) {
            writer.write(json);
        }
    }

    @Test
    public void listsSavedPacksSortedAndSkipsFoldersWithoutConfig() throws IOException {
        writeConfig("Zed", "{\"title\":\"Zed\"}");
        writeConfig("IconPack", "{\"title\":\"IconPack\"}");
        new File(ConfigUtil.getConfigDir(context), "decoration").mkdirs();

        assertEquals(Arrays.asList("IconPack", "Zed"), ConfigUtil.getConfigNames(context));
    }

    @Test
    public void loadsAPackConfig() throws IOException {
        writeConfig("IconPack 1", "{\"title\":\"IconPack 1\",\"iconPack\":\"com.example.pack\"}");

        IconConfig config = ConfigUtil.loadIconConfig(context, "IconPack 1");

        assertEquals("IconPack 1", config.getTitle());
        assertEquals("com.example.pack", config.getIconPack());
        assertEquals(0, config.getGlobal().getDecorations().size());
    }
}
