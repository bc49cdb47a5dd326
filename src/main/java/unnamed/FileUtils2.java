/*
 * Static file helpers: recursive copying from a document tree or from plain files into a local
 * directory, a cached lookup of the external cache path, zip extraction that checks each entry's
 * path and then deletes the archive, and text writing. Both copy methods follow one pattern.
 * Directories are created and walked child by child, and files are created if absent and copied
 * through a 256 KiB buffer. cachePath is the only shared state, and an empty value means it has
 * not been resolved.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.text.StringsKt;

public abstract class FileUtils2 {
   /**
    * Stays empty until getCachePath finds a directory; a failed lookup leaves it empty so the next
    * call tries again.
    */
   public static String cachePath;

   static {
      // Both lazy holders are built and discarded.
      new LazyValue(new IndexedFactory(1));
      new LazyValue(new IndexedFactory(0));
      cachePath = "";
   }

   public static void copyDocument(Context ctx, DocumentFile from, File to) {
      // A missing source copies nothing and raises no error.
      if (from.exists()) {
         int index;
         int count;
         if (from.isDirectory()) {
            if (!to.exists()) {
               to.mkdirs();
            }

            DocumentFile[] children = from.listFiles();
            count = children.length;

            for(index = 0; index < count; ++index) {
               DocumentFile obj = children[index];
               copyDocument(ctx, obj, new File(to, obj.getName()));
            }
         } else {
            String name = from.getName();
            name.getClass();
            // Only names ending in .png, .jpg, .mp4, .xml, .zip or .txt are copied. The match is
            // case-sensitive because ignoreCase is false, so photo.PNG is skipped.
            if (StringsKt.endsWith(name, ".png", false) || StringsKt.endsWith(from.getName(), ".jpg", false) || StringsKt.endsWith(from.getName(), ".mp4", false) || StringsKt.endsWith(from.getName(), ".xml", false) || StringsKt.endsWith(from.getName(), ".zip", false) || StringsKt.endsWith(from.getName(), ".txt", false)) {
               boolean canWrite = true;
               if (!to.exists()) {
                  try {
                     to.getParentFile().mkdirs();
                     // createNewFile returns false when the file appeared in the meantime, which
                     // skips the copy; an IOException instead still lets the copy be attempted.
                     canWrite = to.createNewFile();
                  } catch (IOException e) {
                     e.printStackTrace();
                     canWrite = true;
                  }
               }

               if (canWrite) {
                  try {
                     InputStream input = ctx.getContentResolver().openInputStream(from.getUri());
                     FileOutputStream output = new FileOutputStream(to);
                     byte[] buffer = new byte[262144];

                     while(true) {
                        input.getClass();
                        count = input.read(buffer);
                        // A read of 0 or -1 ends the copy.
                        if (count <= 0) {
                           break;
                        }

                        output.write(buffer, 0, count);
                     }

                     input.close();
                     output.flush();
                     output.close();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            }
         }

      }
   }

   public static void copyRecursive(File from, File to) {
      // Copying a path onto itself is skipped because opening the target for output would truncate
      // the source first.
      if (!TextUtils.equals(to.getAbsolutePath(), from.getAbsolutePath())) {
         int index;
         int count;
         if (from.isDirectory()) {
            if (!to.exists()) {
               to.mkdirs();
            }

            File[] children = from.listFiles();
            // listFiles returns null when the directory cannot be listed; its contents are then
            // skipped, but the target directory has already been created.
            if (children != null) {
               count = children.length;

               for(index = 0; index < count; ++index) {
                  File child = children[index];
                  copyRecursive(child, new File(to, child.getName()));
               }
            }
         } else {
            FileInputStream input = null;
            boolean canWrite = true;
            if (!to.exists()) {
               try {
                  to.getParentFile().mkdirs();
                  canWrite = to.createNewFile();
               } catch (IOException e) {
                  e.printStackTrace();
                  canWrite = true;
               }
            }

            if (canWrite) {
               try {
                  input = new FileInputStream(from);
                  FileOutputStream output = new FileOutputStream(to);
                  byte[] buffer = new byte[262144];

                  while(true) {
                     index = input.read(buffer);
                     if (index <= 0) {
                        input.close();
                        output.flush();
                        output.close();
                        break;
                     }

                     output.write(buffer, 0, index);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }

      }
   }

   public static final String getCachePath(Context context) {
      // A cached non-empty path is returned without consulting the context, so later calls with
      // any context get the same path.
      if (cachePath.length() > 0) {
         return cachePath;
      } else {
         File cacheDir;
         if (context != null) {
            cacheDir = context.getExternalCacheDir();
         } else {
            cacheDir = null;
         }

         String path;
         // A null context or no external cache directory both give the empty string, which leaves
         // the cache unresolved.
         if (cacheDir == null || (path = cacheDir.getAbsolutePath()) == null) {
            path = "";
         }

         cachePath = path;
         return path;
      }
   }

   public static void extractZip(File srcZipFile, String outPutPath) {
      try {
         File outDir = new File(outPutPath);
         if (!outDir.exists()) {
            outDir.mkdirs();
         }

         ZipFile zip = new ZipFile(srcZipFile);
         Enumeration<? extends ZipEntry> entries = zip.entries();
         entries.getClass();
         byte[] buffer = new byte[1024];

         while(entries.hasMoreElements()) {
            ZipEntry ele = entries.nextElement();
            ele.getClass();
            // Directory entries are skipped because each file's parent directories are made just
            // before that file is written.
            if (ele.isDirectory()) {
               continue;
            }

            File target = new File(outPutPath, ele.getName());

            try {
               // If checkInsideDir throws for an entry, the error is printed and extraction stops:
               // earlier entries stay written and the archive is kept.
               PathValidator.checkInsideDir(target, outPutPath);
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }

            // This is the same path as the checked one, since outDir was built from outPutPath.
            target = new File(outDir, ele.getName());
            if (!target.getParentFile().exists()) {
               target.getParentFile().mkdirs();
            }

            OutputStream output = new BufferedOutputStream(new FileOutputStream(target));
            InputStream input = new BufferedInputStream(zip.getInputStream(ele));

            while(true) {
               int read = input.read(buffer, 0, 1024);
               if (read == -1) {
                  break;
               }

               output.write(buffer, 0, read);
            }

            input.close();
            output.close();
         }

         zip.close();

         // The archive is deleted only after every entry has been written, and a failed delete is
         // ignored.
         try {
            srcZipFile.delete();
         } catch (Throwable ignored) {
         }
      } catch (Throwable throwable) {
         // Any failure, checked or not, reaches the caller unchanged even though the method
         // declares no exception.
         throw sneakyThrow(throwable);
      }
   }

   public static void writeText(File file, String text) throws IOException {
      // A null text throws NullPointerException before the file is opened or truncated.
      text.getClass();
      BufferedWriter writer = null;

      // The writer is closed whether or not writing fails, and a failure is passed on.
      try {
         // FileWriter replaces any existing content rather than appending to it.
         writer = new BufferedWriter(new FileWriter(file));
         writer.write(text);
         writer.flush();
      } finally {
         if (writer != null) {
            writer.close();
         }

      }
   }

   // Rethrows any failure without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
      // return type only lets callers write throw sneakyThrow(...).
      throw (T) throwable;
   }
}
