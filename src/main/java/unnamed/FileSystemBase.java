/*
 * Holds a process-wide default file system and temporary directory, set once when the class loads;
 * subclasses supply open, and close does nothing by default. The NIO-based provider is chosen when
 * java.nio.file.Files can be loaded, otherwise the plain JVM one is used.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.Objects;

import okio.FileHandle;
import okio.JvmSystemFileSystem;
import okio.Path;
import okio.internal.ResourceFileSystem;

public abstract class FileSystemBase implements Closeable {
   public static final JvmSystemFileSystem fileSystem;
   public static final Path tempDir;

   public abstract FileHandle open(Path path) throws FileNotFoundException;

   @Override
   public void close() {
   }

   static {
      JvmSystemFileSystem system;
      try {
         Class.forName("java.nio.file.Files");
         system = new NioFileSystemProvider();
      } catch (ClassNotFoundException e) {
         system = new JvmSystemFileSystem();
      }

      fileSystem = system;
      String separator = Path.DIRECTORY_SEPARATOR;
      String property = System.getProperty("java.io.tmpdir");
      // Taken from the java.io.tmpdir system property.
      tempDir = Path.get(property);
      new ResourceFileSystem(Objects.requireNonNull(ResourceFileSystem.class.getClassLoader()), false, system);
   }
}
