package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.Objects;

public abstract class FileSystemBase implements Closeable {
   public static final FileSystem fileSystem;
   public static final PathRef tempDir;

   public abstract FileHandle open(PathRef path) throws FileNotFoundException;

   @Override
   public void close() {
   }

   static {
      // The NIO based system is chosen only if java.nio.file.Files can be loaded at run time;
      // otherwise the plain FileSystem is used.
      FileSystem system;
      try {
         Class.forName("java.nio.file.Files");
         system = new NioFileSystemProvider();
      } catch (ClassNotFoundException e) {
         system = new FileSystem();
      }

      fileSystem = system;
      String separator = PathRef.separator;
      String property = System.getProperty("java.io.tmpdir");
      // tempDir comes from java.io.tmpdir, read once when the class initializes.
      tempDir = PathRefCompanion.toPath(property);
      new ClassLoaderRef(Objects.requireNonNull(ClassLoaderRef.class.getClassLoader()));
   }
}
