/*
 * Downloads an APK from a URL into the activity's external cache, checks it against an expected
 * MD5 and launches the system installer. downloadApk uses the per-URL state map and the file on
 * disk to decide whether to install at once, refuse, or start a background thread. That thread
 * reports through mDownLoadBack, which records each state in mDownMap and forwards it to the
 * optional single and all-downloads listeners. mDownMap is shared between the calling and download
 * threads and is always accessed under its own lock. init must be called with an Activity before
 * any method that touches files, packages or intents.
 */
package com.landavo.account.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.landavo.account.data.Consant.DOWNLOAD_STATE;
import com.landavo.account.inter.DownLoadAllListener;
import com.landavo.account.inter.DownLoadBackInterface;
import com.landavo.account.inter.DownLoadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadApkUtils {

    private static final String TAG = "dl_DownLoadApkUtils";
    private static DownLoadApkUtils instance;
    /**
     * Both are static and shared by all callers, and every getFileMD52 call overwrites them,
     * sizing the array to the number of mapped chunks.
     */
    private  static int bufferCount;          // 缓冲区数量
    private static MappedByteBuffer[] mappedByteBuffers; // 内存缓冲区数组

    /**
     * Creates one shared instance on the first call; later calls return that same object.
     */
    public static DownLoadApkUtils getInstance() {
        if (instance == null) {
            instance = new DownLoadApkUtils();
        }
        return instance;
    }

    private Activity mActivity = null;

    public DownLoadApkUtils() {

        LogUtil.i(TAG, "DownLoadApkUtils: ctor");
        mDownMap = new HashMap<>();
    }

    /**
     * Must run before downloadApk and the other helpers, because they dereference mActivity for
     * the cache dir, the package manager and startActivity.
     */
    public void init(Activity activity) {
        mActivity = activity;
    }

    private boolean isCallBackState = false;
    /**
     * Time of the last listener notification, which downBack uses to throttle progress updates; it
     * starts at construction time.
     */
    private long downbackTime = new Date().getTime();


    public void changeIsCallBack(boolean isCallBack) {
        isCallBackState = isCallBack;
    }

    //下载后，自动安装apk文件
    public void downloadApk(final String downloadurl, final String md5) {
        LogUtil.i(TAG, "downloadApk: ");
        if (TextUtils.isEmpty(downloadurl)) {

            return;
        }
        LogUtil.i(TAG, "downloadApk: " + downloadurl + "/" + md5);
        // From API 26 the user must allow this app to install packages. Without that permission
        // the settings page opens and nothing is downloaded, so the caller must call again once
        // permission is granted.
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = mActivity.getPackageManager().canRequestPackageInstalls();
            LogUtil.d(TAG, "downloadApk hasInstallPermission: " + b);
            if (!b) {//没有权限
                startInstallPermissionSettingActivity(downloadurl);
                return;//不执行下面的
            }
        }
        JSONObject res;
        // Reads the earlier record under the map lock, because download threads write it at the
        // same time.
        synchronized (mDownMap) {
            res = mDownMap.get(downloadurl);
        }
        if (res != null) {
            LogUtil.i(TAG, "downloadApk check >> " + res);
            try {
                DOWNLOAD_STATE state = (DOWNLOAD_STATE) res.get("state");
                // A download already running for the same URL is never restarted.
                if (state == DOWNLOAD_STATE.START || state == DOWNLOAD_STATE.DOWNING) {
                    ToastUtil.s("当前下载中");
                    return;
                } else if (state == DOWNLOAD_STATE.FAILED) {
                    //下载失败了 ：删除文件
                    File file = getFile(downloadurl);
                    // A failed attempt may leave a partial file, so it is deleted and execution
                    // falls through to a fresh download.
                    deleteApkFileIfExist(file);
                } else if (state == DOWNLOAD_STATE.COMPLETE) {
                    //下载完成  ：验证文件
                    File file = getFile(downloadurl);
                    // A COMPLETE record counts only if the file still matches md5. A match
                    // installs and returns; a mismatch deletes the file and downloads again.
                    boolean md5true = checkFileMd5Common(file, md5);
                    if (md5true) {
                        installApk(downloadurl);
                        return;
                    } else {
                        deleteApkFileIfExist(file);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            LogUtil.i(TAG, "downloadApk check file >>" + md5);
            // With no record (first call, or after installApk removed it), a file already on disk
            // with the right MD5 is installed without downloading. An empty md5 makes the check
            // false, so the file is deleted and fetched again.
            File file = getFile(downloadurl);
            boolean md5true = checkFileMd5Common(file, md5);
            LogUtil.i(TAG, "downloadApk: md5 >>" + md5true);
            if (md5true) {
                installApk(downloadurl);
                return;
            } else {
                deleteApkFileIfExist(file);
            }

        }

        //下载中数量
        if (getDownloadNum() >= 2) {
            // getDownloadNum counts only DOWNING entries, so this refuses a new download once two
            // others have reported progress.
            ToastUtil.s("当前有多个下载任务...");
            return;
        }
        LogUtil.i(TAG, "downloadApk: real start ");
        // Records START on the calling thread before the worker starts, so a second call for the
        // same URL sees it and is refused.
        mDownLoadBack.onStart(downloadurl);
        /** *********下载功能********** **/
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(downloadurl);
                    // Only a 200 response is read; any other code reports failure without touching
                    // the file. The 5000 ms limit applies to connecting.
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(5000);
                    int code = connection.getResponseCode();
                    if (code == 200) {
                        InputStream is = connection.getInputStream();
                        if (is != null) {
                            // total is the Content-Length value and serves as the denominator for
                            // progress.
                            int total = connection.getContentLength();

                            //创建缓存文件
                            File file = getFile(downloadurl);
                            // FileOutputStream truncates any existing file at this path, so each
                            // attempt writes from the start.
                            FileOutputStream fos = new FileOutputStream(file);
                            byte[] buf = new byte[1024];
                            int len = 0;
                            int sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);  //一边读取一边写入文件
                                sum += len;
                                // Progress is a fraction string, not a percent: 512 of 2048 bytes
                                // gives "0.25". It is sent after every 1 KB block, and downBack
                                // throttles the listener calls.
                                String progress = sum * 1.0 / total + "";
                                //回调进度
                                mDownLoadBack.onProgress(downloadurl, progress);
                            }
                            fos.close();
                            fos.flush();
                        }
                        is.close();
                    } else {
                        //下载失败
                        mDownLoadBack.onFailed(downloadurl);
                        return;
                    }
                    //校验文件
                    File downloaded = getFile(downloadurl);
                    // The file is read back from disk and checked against md5. A mismatch deletes
                    // it and reports failure, so COMPLETE is only recorded after a passed check.
                    if (!checkFileMd5Common(downloaded, md5)) {
                        deleteApkFileIfExist(downloaded);
                        mDownLoadBack.onFailed(downloadurl);
                        return;
                    }
                    //下载完成
                    mDownLoadBack.onComplete(downloadurl);
                } catch (Exception e) {
                    // Any URL or I/O error ends here and marks the URL FAILED, which the next
                    // downloadApk call treats as a reason to delete and retry.
                    e.printStackTrace();
                    //下载失败
                    mDownLoadBack.onFailed(downloadurl);
                }
            }

        }).start();
    }

    private File getFile(String urls) {
        // Files go in a download folder under the external cache dir, created on first use. The
        // name comes from the URL's last path segment, so two URLs with the same last segment
        // share one file.
        File dirSave = new File(mActivity.getExternalCacheDir(), "download");
        if (!dirSave.exists()) {
            dirSave.mkdir();
        }
        File f = new File(dirSave, getFilePath(urls));
        return f;
    }

    private String getFilePath(String urls) {
        return urls.substring(urls.lastIndexOf("/"));
    }

    public void installApk(String downloadurl) {
        LogUtil.i(TAG, "installApk: " + downloadurl);
        Intent install = new Intent(Intent.ACTION_VIEW);
        //设置intent的Action属性
        File file = getFile(downloadurl);
        if (file != null && file.exists()) {
            installApk(file);
            // Removing the record after the installer launches means a later call for this URL
            // starts again from the on-disk MD5 check.
            synchronized (mDownMap) {
                mDownMap.remove(downloadurl);
            }
        }
    }


    //apk权限相关
    protected void installApk(File file) {
        Intent install = new Intent();
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //版本在7.0系统以上
            Uri apkUri = FileProvider.getUriForFile(mActivity, "com.landavo.books.provider", file);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mActivity.startActivity(install);
    }


    private void startInstallPermissionSettingActivity(String url) {
        // Opens the unknown-sources settings page for this package. The result arrives in the
        // activity with request code 1002, and the URL is attached as the downUrl extra.
        Uri packageURI = Uri.parse("package:"+mActivity.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        intent.putExtra("downUrl", url);
        mActivity.startActivityForResult(intent, 1002);
    }


    /******************downState下载状态处理*****************************************/
//String :url
    private HashMap<String, JSONObject> mDownMap = null;
    final private int DOWN_MAX_NUM = 2;//最大2个下载任务


    /**
     * Only one single-URL listener is kept; a new call replaces both the url and the listener.
     */
    public void setOneDownLoadListener(String url, DownLoadListener downLoadListener) {
        oneDownUrl = url;
        oneDownLoadListener = downLoadListener;
    }

    public void setDownLoadAllListener(DownLoadAllListener downLoadListener) {
        downLoadAllListener = downLoadListener;
    }

    /**
     * Replaces the URL's record with a new JSONObject holding the url, the DOWNLOAD_STATE enum
     * itself (readers cast it back) and the progress string p, then notifies listeners. isback
     * true skips the throttle.
     */
    private void changeDownState(String url, DOWNLOAD_STATE state, String process, boolean isback) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("url", url);
            obj.put("state", state);
            obj.put("p", process);
            synchronized (mDownMap) {
                mDownMap.put(url, obj);
            }
            downBack(isback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void downBack(boolean isback) {

        long temptime = new Date().getTime();
        // A progress update (isback false) within 10 ms of the last notification is dropped. The
        // map is already updated, so the next update carries the latest values. Example: notify at
        // 1000 ms, progress at 1004 is skipped, progress at 1011 goes out.
        if (!isback && temptime - downbackTime < 10)
            return;
        downbackTime = temptime;

        try {
            JSONObject object = new JSONObject();
            synchronized (mDownMap) {
                // Builds a url -> {s: state ordinal, p: progress} summary while holding the lock.
                for (Map.Entry<String, JSONObject> entry : mDownMap.entrySet()) {

                    String downUrl = entry.getKey();
                    JSONObject res = entry.getValue();
                    JSONObject down = new JSONObject();

                    down.put("s", ((DOWNLOAD_STATE) res.get("state")).ordinal());
                    down.put("p", res.get("p"));
                    object.put(downUrl, down);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The all-downloads listener receives the state map itself, keyed by URL.
        if (downLoadAllListener != null)
            downLoadAllListener.onBack(mDownMap);

    }

    /**
     * oneDownUrl only decides whether this listener is called at all. Callbacks pass whichever URL
     * fired and never compare it with oneDownUrl.
     */
    DownLoadListener oneDownLoadListener = null;
    String oneDownUrl = "";

    //注册下载监听
    DownLoadAllListener downLoadAllListener = null;
    //下载接口回调
    private final DownLoadBackInterface mDownLoadBack = new DownLoadBackInterface() {
        //开始
        @Override
        public void onStart(String url) {
            // Called from downloadApk on the caller's thread; onProgress, onComplete and onFailed
            // run on the download thread.
            LogUtil.i(TAG, "onStart: ");
            changeDownState(url, DOWNLOAD_STATE.START, "0", true);
            if (!TextUtils.isEmpty(oneDownUrl)&&oneDownLoadListener != null)
                oneDownLoadListener.onStart(url);
        }

        //下载完成
        @Override
        public void onComplete(String url) {
            LogUtil.i(TAG, "onComplete: ");
            // Progress "1" marks completion. The installer then launches from the download thread,
            // which also removes this URL's record.
            changeDownState(url, DOWNLOAD_STATE.COMPLETE, "1", true);
            if (!TextUtils.isEmpty(oneDownUrl) && oneDownLoadListener != null)
                oneDownLoadListener.onComplete(url);
            //完成后
            installApk(url);
        }

        //百分比
        @Override
        public void onProgress(String url, String percent) {
            // Passes isback false so the rapid per-block updates are throttled in downBack.
            changeDownState(url, DOWNLOAD_STATE.DOWNING, percent, false);
            if (!TextUtils.isEmpty(oneDownUrl) && oneDownLoadListener != null)
                oneDownLoadListener.onProgress(url, percent);
        }

        //失败
        @Override
        public void onFailed(String url) {
            LogUtil.i(TAG, "onFailed: " + url);
            // Resets progress to "0". The FAILED record stays until downloadApk is called again
            // for this URL.
            changeDownState(url, DOWNLOAD_STATE.FAILED, "0", true);
            if (!TextUtils.isEmpty(oneDownUrl) && oneDownLoadListener != null)
                oneDownLoadListener.onFailed(url);

        }
    };

    /**
     * Reads the file in 1 KB blocks and returns null if it is not a regular file or reading fails.
     */
    public String getFileMD5(File file) {
        if (!file.isFile()) {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // BigInteger.toString(16) drops leading zero digits, so a digest whose first byte is below
        // 0x10 gives fewer than 32 characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }

    //下载任务数量
    public int getDownloadNum() {
        // Counts only DOWNING entries; START, COMPLETE and FAILED are not counted.
        int num = 0;
        try {
            synchronized (mDownMap) {
                for (Map.Entry<String, JSONObject> entry : mDownMap.entrySet()) {
                    JSONObject res = entry.getValue();
                    DOWNLOAD_STATE state = (DOWNLOAD_STATE) res.get("state");
                    if (state == DOWNLOAD_STATE.DOWNING)
                        num++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i(TAG, "getDownloadNum: " + num);
        }

        return num;
    }

    /**
     * Uses String.equals, so md5 must match getFileMD5's lowercase hex form exactly.
     */
    public boolean checkFileExistMd5(String downloadurl, String md5) {
        File file = getFile(downloadurl);
        if (file.exists()) {
            String fmd5 = getFileMD5(file);
            return fmd5.equals(md5);
        }
        return false;
    }

    void deleteApkFileIfExist(File source) {
        if (source == null)
            return;
        if (source.exists()) {
            source.delete();
        }
    }

    boolean checkFileMd5Common(File source, String md5) {
        // Returns false for a null or missing file or an empty md5 without hashing. The comparison
        // is case-sensitive against the lowercase hex from getFileMD52.
        if (source == null || !source.exists() || TextUtils.isEmpty(md5))
            return false;
        String strMD5 = getFileMD52(source);
        LogUtil.i(TAG, "checkFileMd5Common: " + strMD5 + "/" + md5);
        return strMD5.equals(md5);
    }


    public boolean checkApkIsInstall(String pkgName) {
        if (TextUtils.isEmpty(pkgName))
            return false;
        try {
            // getPackageInfo throws when the package is not installed, which becomes false.
            mActivity.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void jumpToSgGame(String gameurl, String phone, String pwd) {
        if (TextUtils.isEmpty(gameurl))
            return;

        LogUtil.i(TAG, "jumpToSgGame: "+gameurl);
        // Appends phone and pwd as URI-encoded query parameters and opens the result with
        // ACTION_VIEW. gameurl must not already contain a query, since "?" is appended.
        gameurl = gameurl + "?phone=" + Uri.encode(phone) + "&pwd=" + Uri.encode(pwd);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(gameurl));
        mActivity.startActivity(intent);
    }

    /**
     * Hashes by memory-mapping the file in chunks of at most Integer.MAX_VALUE bytes, because one
     * mapping cannot be larger than that.
     */
    public static String getFileMD52(File file) {
        StringBuffer sb = null;
        try {
            final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5',
                    '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            FileChannel ch = new FileInputStream(file).getChannel();
            long size = ch.size();
            // Example: a 3,221,225,472-byte file gives ceil(3221225472 / 2147483647) = 2 chunks,
            // mapped as 2,147,483,647 and then 1,073,741,825 bytes. An empty file gives 0 chunks
            // and the MD5 of no input.
            bufferCount = (int) Math.ceil(size / (double) Integer.MAX_VALUE);
            mappedByteBuffers = new MappedByteBuffer[bufferCount];
            // 分配内存缓冲区
            long offset = 0;
            for (int i = 0; i < bufferCount; i++) {
                // 将通道文件中从offset开始的区域直接映射到内存中
                long preLength = (size - offset >= Integer.MAX_VALUE) ? Integer.MAX_VALUE
                        : (size - offset);
                MappedByteBuffer buff = ch.map(FileChannel.MapMode.READ_ONLY, offset, preLength);
                mappedByteBuffers[i] = buff;
                offset += preLength;
            }
            MessageDigest messagedigest = MessageDigest.getInstance("MD5");
            // 将多个缓冲区中的数据更新入信息摘要
            for (int k = 0; k < bufferCount; k++) {
                messagedigest.update(mappedByteBuffers[k]);
            }

            byte[] bytes = messagedigest.digest();
            int n = bytes.length;
            sb = new StringBuffer(2 * n);
            // Each byte becomes two lowercase hex digits, leading zero kept, so the result is
            // always 32 characters. Byte 0xF2 (-14) gives (0xFFFFFFF2 & 0xF0) >> 4 = 15 -> 'f' and
            // 0x2 -> '2'; the mask removes the sign extension.
            for (int i = 0; i < n; i++) {
                byte b = bytes[i];
                //获取高4位数值
                char c0 = HEX_DIGITS[(b & 0xf0) >> 4];
                //获取低4位制制数值
                char c1 = HEX_DIGITS[b & 0xf];
                sb.append(c0);
                sb.append(c1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();

    }
}
