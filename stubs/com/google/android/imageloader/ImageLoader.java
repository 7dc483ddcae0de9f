// Stand-in for the outside image loader that no registry serves: only what NewsAdapter calls.
package com.google.android.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageLoader {
  private final Handler main = new Handler(Looper.getMainLooper());

  /** Fetches the image at url off the main thread and shows it in view; callback is not used. */
  public void bind(final ImageView view, final String url, Object callback) {
    new Thread(() -> {
      try (InputStream in = new URL(url).openStream()) {
        Bitmap bitmap = BitmapFactory.decodeStream(in);
        main.post(() -> view.setImageBitmap(bitmap));
      } catch (IOException e) {
        // The view keeps what it shows.
      }
    }).start();
  }
}
