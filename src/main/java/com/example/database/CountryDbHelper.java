/*
 * Opens a SQLite database kept in a folder on external storage, and on first use seeds it by
 * copying a bundled raw resource into place. The constructor fixes the folder and file name.
 * openDatabase creates the folder, copies the resource only when the file is absent, then opens
 * the file and returns the database, leaving closing it to the caller.
 */
package com.example.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.lanlavex.prayer.free.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class CountryDbHelper {
    private final String tag = "DBHelper";

    private Context context;

    private final String dbDirectory;
    private final String dbFileName;

    public CountryDbHelper(Context context) {

        dbDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() +"/countryandscitystest5";
        dbFileName = "country.db";
        this.context = context;

    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public SQLiteDatabase openDatabase() {
    	SQLiteDatabase sqLiteDatabase = null;
        Log.d(tag, "走到了");
        try {
            String dbFilePath = dbDirectory + "/" + this.dbFileName;
        	File dir = new File(dbDirectory);
            // mkdir creates only the last folder, so the external storage root above it has to
            // exist already.
            if (!dir.exists()) {
                dir.mkdir();
            }
            // A file already at this path is opened as it is, so a changed bundled resource is
            // never copied over an existing copy.
            if (!(new File(dbFilePath).exists())) {
                // 获得封装country5资源的InputStream对象
                Log.d(tag, "走到了数据保存中");
                // The copy is written under another name and renamed only once complete, so a
                // copy that fails partway is never opened as the database.
                try (InputStream is = this.context.getResources().openRawResource(
                        R.raw.country5);
                     FileOutputStream fos = new FileOutputStream(dbFilePath + ".part")) {
                byte[] buffer = new byte[8192];
                int count;
                // 开始复制数据库文件
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                }
                new File(dbFilePath + ".part").renameTo(new File(dbFilePath));
            }
            Log.d(tag, "走到了数据操作这边");
            sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(dbFilePath, null);

            return sqLiteDatabase;
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return sqLiteDatabase;
    }

}
