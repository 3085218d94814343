// Stand-in for com.vimedia.core.common.download.ApkDownloader (vimedia SDK core): the SDK's apk downloader.
package com.vimedia.core.common.download;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads a file into the app's download folder on a worker thread. Listeners of a download hear
 * its states (DownMsg) on the main thread: 0 when it starts, then 2 when it is saved or 3 when it
 * failed.
 */
public final class ApkDownloader {
    private static final String TAG = "ApkDownloader";
    private static final int STATE_STARTED = 0;
    private static final int STATE_FINISHED = 2;
    private static final int STATE_FAILED = 3;
    private static volatile ApkDownloader instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong nextId = new AtomicLong(1);
    private final Map<Long, List<DownMsgInterface>> listeners = new ConcurrentHashMap<>();

    private ApkDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ApkDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (ApkDownloader.class) {
                if (instance == null) {
                    instance = new ApkDownloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * Starts the download and returns its id. The work begins from the main thread's queue, so a
     * listener added right after this call hears every state.
     */
    public long download(final Builder builder) {
        final long id = nextId.getAndIncrement();
        listeners.put(id, new CopyOnWriteArrayList<DownMsgInterface>());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyState(id, STATE_STARTED);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean saved = save(builder);
                        post(id, saved ? STATE_FINISHED : STATE_FAILED);
                    }
                }, TAG + "-" + id).start();
            }
        });
        return id;
    }

    public void addListener(long id, DownMsgInterface listener) {
        List<DownMsgInterface> list = listeners.get(id);
        if (list != null) {
            list.add(listener);
        }
    }

    private boolean save(Builder builder) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        String name = builder.title != null && !builder.title.isEmpty() ? builder.title : "download.apk";
        File file = new File(dir, name.replace('/', '_'));
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            Log.i(TAG, "saved " + builder.url + " to " + file);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "download failed: " + builder.url, e);
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void post(final long id, final int state) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                notifyState(id, state);
                listeners.remove(id);
            }
        });
    }

    private void notifyState(long id, int state) {
        List<DownMsgInterface> list = listeners.get(id);
        if (list == null) {
            return;
        }
        DownMsg msg = new DownMsg(state);
        for (DownMsgInterface listener : list) {
            listener.downMsgListener(msg);
        }
    }

    /** What to download: the url and the title the saved file is named by. */
    public static final class Builder {
        private final String url;
        private String title;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    /** Hears the states of one download. */
    public interface DownMsgInterface {
        void downMsgListener(DownMsg msg);
    }
}
