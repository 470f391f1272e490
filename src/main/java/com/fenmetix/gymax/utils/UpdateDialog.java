/*
 * Builds and runs an app-update dialog. The Builder inflates the layout once, its setters fill
 * text and force mode, and show writes the title and opens the dialog. The update button downloads
 * the APK on an OkHttp worker thread into app storage, posting percent progress to the UI thread,
 * then opens the installer; later presses install again without downloading. Dismissing the dialog
 * cancels a running download.
 */
package com.fenmetix.gymax.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fenmetix.commonlibrary.base.BaseDialog;
import com.fenmetix.gymax.R;
import com.fenmetix.gymax.databinding.DialogUpdateBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * New-version dialog: shows the version and its change log; "update" downloads the APK with a
 * progress bar, then hands it to the package installer through UpdateFileProvider.
 */
public final class UpdateDialog {

    /**
     * Must equal the authority of the FileProvider declared in the manifest, or getUriForFile
     * throws and install fails.
     */
    private static final String AUTHORITY = "com.fenmetix.gymax.updatefileprovider";

    public static final class Builder {

        private final Activity activity;
        private final DialogUpdateBinding binding;
        private final BaseDialog dialog;
        private String versionName = "";
        private String fileSize;
        private String downloadUrl;
        /**
         * Target of the download, set afresh by each download and read by install and by the
         * failure handler.
         */
        private File apkFile;
        /**
         * Set only on the UI thread after a complete download; from then on the button installs
         * instead of downloading.
         */
        private boolean downloaded;
        private Call call;

        public Builder(Activity activity) {
            this.activity = activity;
            binding = DialogUpdateBinding.inflate(activity.getLayoutInflater());
            dialog = new BaseDialog(activity);
            dialog.setContentView(binding.getRoot());
            binding.pbDialogUpdateProgress.setVisibility(View.GONE);
            binding.ivClose.setOnClickListener(v -> dialog.dismiss());
            binding.tvDialogUpdateUpdate.setOnClickListener(v -> {
                if (downloaded) {
                    install();
                } else {
                    download();
                }
            });
            // A cancel makes OkHttp fail the call or the body read, which leads to
            // onDownloadFailed, so the partial file is removed without a toast.
            dialog.setOnDismissListener(d -> {
                if (call != null) {
                    call.cancel();
                }
            });
        }

        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public Builder setFileSize(String fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        /**
         * A forced update has no close button and cannot be cancelled.
         */
        public Builder setForceUpdate(boolean force) {
            binding.ivClose.setVisibility(force ? View.GONE : View.VISIBLE);
            dialog.setCancelable(!force);
            return this;
        }

        public Builder setUpdateLog(CharSequence log) {
            binding.tvDialogUpdateContent.setText(log);
            return this;
        }

        public Builder setDownloadUrl(String url) {
            downloadUrl = url;
            return this;
        }

        public void show() {
            binding.tvDialogUpdateName.setText(fileSize == null ? versionName : versionName + "  " + fileSize);
            dialog.show();
        }

        private void download() {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // Falls back to the internal cache when external app storage is unavailable; the name
            // joins package and version, so downloading the same version again overwrites one
            // file.
            apkFile = new File(dir != null ? dir : activity.getCacheDir(), activity.getPackageName() + "_" + versionName + ".apk");
            // The button stays disabled during the download so a second press cannot start a
            // parallel request; failure or completion enables it again.
            binding.tvDialogUpdateUpdate.setEnabled(false);
            binding.pbDialogUpdateProgress.setProgress(0);
            binding.pbDialogUpdateProgress.setVisibility(View.VISIBLE);
            call = new OkHttpClient().newCall(new Request.Builder().url(downloadUrl).build());
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(() -> onDownloadFailed(call));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody body = response.body();
                         InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(apkFile)) {
                        // A non-2xx status is treated like a network error and goes through the
                        // same failure handler.
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        long total = body.contentLength();
                        long done = 0;
                        int shown = 0;
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            // Percent is bytes so far over content length: 5,242,880 of 20,971,520
                            // bytes gives 25. With an unknown length of -1 it stays 0 until
                            // completion sets 100.
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // Posts only when the whole percent changes, so at most about a
                            // hundred UI updates instead of one per 8 KB buffer.
                            if (percent != shown) {
                                shown = percent;
                                activity.runOnUiThread(() -> binding.pbDialogUpdateProgress.setProgress(percent));
                            }
                        }
                    } catch (IOException e) {
                        activity.runOnUiThread(() -> onDownloadFailed(call));
                        return;
                    }
                    // Reached only when the copy finished without an exception; runs on the UI
                    // thread and starts the install at once.
                    activity.runOnUiThread(() -> {
                        downloaded = true;
                        binding.pbDialogUpdateProgress.setProgress(100);
                        binding.tvDialogUpdateUpdate.setEnabled(true);
                        install();
                    });
                }
            });
        }

        private void onDownloadFailed(Call failed) {
            apkFile.delete();
            binding.pbDialogUpdateProgress.setVisibility(View.GONE);
            binding.tvDialogUpdateUpdate.setEnabled(true);
            // A cancel from dismissing the dialog ends here too but shows no toast.
            if (!failed.isCanceled()) {
                ToastUtils.showToast(activity, R.string.network_err);
            }
        }

        private void install() {
            // The installer gets a content uri with read permission instead of a raw file path.
            Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, apkFile);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }
}
