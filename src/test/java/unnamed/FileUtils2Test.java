/*
 * Writes zip archives into a JUnit temporary folder and feeds them to FileUtils2.extractZip. A
 * normal pack must unpack below the target folder and then be deleted. A pack whose first entry
 * climbs out must leave nothing outside, stop before the next entry and keep its archive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils2Test {
    /**
     * TemporaryFolder creates a fresh root before each test and removes it afterwards, so neither
     * archives nor unpacked files outlive a test.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Each entry's content is its own name in UTF-8, which lets a check compare an unpacked file's
     * text with its path.
     */
    private File zip(String name, String... entries) throws Exception {
        File file = temp.newFile(name);
        // try-with-resources closes the stream, which writes the zip directory at the end of the
        // file; without it the archive could not be read back.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                out.write(entry.getBytes(StandardCharsets.UTF_8));
                out.closeEntry();
            }
        }
        return file;
    }

    /** A pack unpacks under the target folder and its archive goes; an entry climbing out stops the extraction. */
    @Test
    public void extractZipUnpacksAPackAndRefusesAnEntryOutsideTheFolder() throws Exception {
        File pack = zip("pack.zip", "theme/config.txt", "theme/icons/a.png");
        // themes/pack does not exist yet, so extractZip has to create the target folders itself.
        File out = new File(temp.getRoot(), "themes/pack");
        FileUtils2.extractZip(pack, out.getPath());
        assertEquals("theme/config.txt", new String(Files.readAllBytes(new File(out, "theme/config.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(out, "theme/icons/a.png").isFile());
        assertFalse(pack.exists());

        File evil = zip("evil.zip", "../../escaped.txt", "theme/after.txt");
        File target = new File(temp.getRoot(), "themes/evil");
        FileUtils2.extractZip(evil, target.getPath());
        // From themes/evil, ../../escaped.txt resolves to the temporary root, so this is where an
        // escaped file would land.
        assertFalse(new File(temp.getRoot(), "escaped.txt").exists());
        // after.txt comes after the bad entry, so its absence shows that extraction stops there
        // rather than skipping just that entry.
        assertFalse(new File(target, "theme/after.txt").exists());
        // Unlike a successful extraction, a refused one leaves the archive in place.
        assertTrue(evil.exists());
    }
}
