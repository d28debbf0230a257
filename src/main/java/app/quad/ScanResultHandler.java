package app.quad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.flutter.plugin.common.MethodChannel;
import documentscan.ScanItem;
import documentscan.ScanningResult;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;
import session.CaptureResultHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

public final class ScanResultHandler implements ActivityResultListener {
    public MethodChannel.Result pendingResult;
    public final Context context;
    public final ExecutorService executor;

    public ScanResultHandler(Context context) {
        this.context = context;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        this.executor = executorService;
    }

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
                // Only results for the scanner request are handled here.
                if (requestCode != 20301) return false;
                MethodChannel.Result methodResult = this.pendingResult;
                this.pendingResult = null;
                if (methodResult == null) return true;
                if (resultCode != -1) { methodResult.success(null); return true; }

                ScanningResult scanningResult = intent != null ? (ScanningResult) intent.getParcelableExtra("extra_scanning_result") : null;
                Iterable items;
                Object imagePaths;
                if (scanningResult != null && (items = scanningResult.items) != null) {
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    imagePaths = list;
                    for (ScanItem item : (Iterable<ScanItem>) items) {
                        list.add(item.value);
                    }
                } else {
                    imagePaths = EmptyList.INSTANCE;
                }

                CaptureResultHandler captureResultHandler = new CaptureResultHandler(imagePaths, this, methodResult, 2);
                this.executor.execute(captureResultHandler);

                return true;
    }

    public final String copyToCache(Uri uri, int i) {
        try {
                File file = new File(context.getCacheDir(), "fnds_native_" + System.currentTimeMillis() + "_" + i + ".jpg");
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            ByteStreamsKt.copyTo(inputStream, fileOutputStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        } catch (Throwable copyError) {
                            CloseableKt.closeFinally(fileOutputStream, copyError);
                            throw copyError;
                        }
                        fileOutputStream.close();
                    } catch (Throwable writeError) {
                        CloseableKt.closeFinally(inputStream, writeError);
                        throw writeError;
                    }
                    inputStream.close();

                    String path = file.getAbsolutePath();
                    return path;
                }
                app.checks.Failures.illegalState(uri, "Cannot open scanner output: ");
                return null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
