/*
 * Downloads a thumbnail and a video into VideoWallpaper under the app's external files directory
 * and reports progress and the outcome through a progress button, toasts and broadcasts. AsyncTask
 * runs doInBackground off the main thread and the other callbacks on it. onPreExecute resets the
 * button, and doInBackground returns 1 for a new video, 0 when it already exists, -1 on failure
 * and null when the activity is gone. onProgressUpdate passes percentages to the button, and
 * onPostExecute picks a toast from the code.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.welrovan.oreo.R;
import com.welrovan.theme.store.livewallpaper.videowallpaper.DownloadProgressButton;
import com.welrovan.theme.store.livewallpaper.videowallpaper.VideoPreviewActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideoDownloadTask extends AsyncTask {
    /**
     * Weak reference, so the task does not keep the activity alive; the background and
     * post-execute phases check it first.
     */
    public WeakReference activityRef;
    public String videoUrl;
    public String thumbnailUrl;
    public String fileName;
    /**
     * Serves as the Context for file paths, broadcasts and toasts.
     */
    public VideoPreviewActivity context;
    public DownloadProgressButton progressButton;

    @Override
    public final Object doInBackground(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        Activity activity = (VideoPreviewActivity) this.activityRef.get();
        // Returns null rather than a code when the activity is gone or finishing, or when the task
        // is cancelled.
        if (activity == null || activity.isFinishing() || isCancelled()) {
            return null;
        }
        String str = this.videoUrl;
        String str2 = this.thumbnailUrl;
        Context context = this.context;
        String sb2 = context.getExternalFilesDir(null) + "/";
        // The code starts as 1 (success). The catch sets it to -1, and an existing video sets it
        // to 0.
        int i = 1;
        String str3 = this.fileName;
        String n = KotlinInteropUtils.appendAndToString(new StringBuilder("VideoWallpaper/"), str3, ".mp4");
        String B = KotlinInteropUtils.concat("VideoWallpaper/", str3, ".jpg");
        File file = new File(sb2 + "VideoWallpaper/");
        // mkdir creates only this last folder and no missing parents.
        if (!file.exists()) {
            file.mkdir();
        }
        File file2 = new File(sb2 + B);
        // The thumbnail is fetched only if it is absent. A failure here is only logged: it neither
        // deletes the partial file nor changes the code.
        if (!file2.exists()) {
            try {
                URL url = new URL(str2);
                url.openConnection().connect();
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream(), 8192);
                file2.createNewFile();
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = bufferedInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        File file3 = new File(sb2 + n);
        // An existing video is not fetched again and yields 0, even if the thumbnail was just
        // downloaded.
        if (!file3.exists()) {
            try {
                URL url2 = new URL(str);
                URLConnection openConnection = url2.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                BufferedInputStream bufferedInputStream2 = new BufferedInputStream(url2.openStream(), 8192);
                file3.createNewFile();
                FileOutputStream fileOutputStream2 = new FileOutputStream(file3);
                byte[] bArr2 = new byte[1024];
                long j = 0;
                while (true) {
                    int read2 = bufferedInputStream2.read(bArr2);
                    if (read2 == -1) {
                        break;
                    }
                    j += (long) read2;
                    // Percentage of bytes read so far over the content length, computed in long
                    // before the cast: 500,000 of 2,000,000 bytes publishes 25.
                    publishProgress(new Integer[]{Integer.valueOf((int) ((100 * j) / ((long) contentLength)))});
                    fileOutputStream2.write(bArr2, 0, read2);
                }
                fileOutputStream2.flush();
                fileOutputStream2.close();
                bufferedInputStream2.close();
                // After a complete write, asks the media scanner to index the file, with
                // setPackage keeping the broadcast inside this app.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file3));
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                // Any failure removes the partial video, so a later run does not treat it as
                // already downloaded.
                file3.delete();
                i = -1;
            }
        } else {
            i = 0;
        }
        return Integer.valueOf(i);
    }

    @Override
    public final void onPostExecute(Object obj) {
        Integer num = (Integer) obj;
        Context context = this.context;
        Activity activity = (VideoPreviewActivity) this.activityRef.get();
        // Nothing is shown once the activity is gone or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        int intValue = num.intValue();
        if (intValue != -1) {
            if (intValue != 0) {
                // Code 1 also broadcasts download_video within this package after the success
                // toast.
                if (intValue == 1) {
                    ToastUtils.makeText(context, R.string.download_success, 1).show();
                    Intent intent = new Intent("download_video");
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            } else {
                ToastUtils.makeText(context, R.string.download_existed, 1).show();
            }
        } else {
            ToastUtils.makeText(context, R.string.error, 1).show();
        }
        super.onPostExecute(num);
    }

    @Override
    public final void onPreExecute() {
        DownloadProgressButton downloadProgressButton = this.progressButton;
        // Moves the button to state 1 only if it is not there yet, redrawing it and ending each
        // running animator. Progress is reset to 0 in both cases.
        if (downloadProgressButton.state != 1) {
            downloadProgressButton.state = 1;
            downloadProgressButton.invalidate();
            ArrayList arrayList = downloadProgressButton.animators;
            if (arrayList != null) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ValueAnimator valueAnimator = (ValueAnimator) it.next();
                    if (valueAnimator != null && valueAnimator.isStarted()) {
                        valueAnimator.end();
                    }
                }
            }
        }
        downloadProgressButton.setProgress(0.0f);
        super.onPreExecute();
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        Integer[] numArr = (Integer[]) objArr;
        if (isCancelled()) {
            return;
        }
        // publishProgress here always sends one value, which becomes the button progress. Longer
        // arrays reach super unless their second value is -1.
        if (numArr.length <= 1) {
            this.progressButton.setProgress(numArr[0].intValue());
        } else if (numArr[1].intValue() == -1) {
            return;
        }
        super.onProgressUpdate(numArr);
    }
}
