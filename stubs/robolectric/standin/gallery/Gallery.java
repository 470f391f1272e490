// Stand-in for the phone's gallery, the MediaStore provider (authority "media"): a table of the photos on the external storage.
package standin.gallery;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * One table of the MediaStore columns that callers read; a query runs the caller's selection, order and limit on it
 * (an item URI, …/&lt;id&gt;, adds its row's id). A photo the camera takes ({@link #takePhoto}) lies in DCIM/Camera, one an
 * app inserts in Pictures/; openFile opens the row's file.
 */
public class Gallery extends ContentProvider {
    private SQLiteDatabase db;

    /** Puts the gallery in the place of the phone's media store (for one test: Robolectric resets providers). */
    public static Gallery install() {
        return Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, description TEXT, mime_type TEXT,"
                + " media_type INTEGER, width INTEGER, height INTEGER, orientation INTEGER, duration INTEGER, _size INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, date_added INTEGER, date_modified INTEGER)");
        return true;
    }

    /** A photo as a camera takes it, width x height of sensor grain (so as large as a camera's JPEG), in DCIM/Camera. */
    public File takePhoto(int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random grain = new Random();
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, grain.nextInt(0x1000000));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_" + System.nanoTime() + ".jpg");
        file.getParentFile().mkdirs();
        ImageIO.write(image, "jpg", file);
        ContentValues v = new ContentValues();
        v.put("_data", file.getPath());
        v.put("mime_type", "image/jpeg");
        v.put("width", width);
        v.put("height", height);
        v.put("_size", file.length());
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = new ContentValues(values);
        String mime = v.getAsString("mime_type");
        if (v.getAsString("_data") == null) v.put("_data", new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                v.getAsString("_display_name") + "." + mime.substring(mime.indexOf('/') + 1)).getPath());
        File file = new File(v.getAsString("_data"));
        file.getParentFile().mkdirs();
        long now = System.currentTimeMillis() / 1000;
        v.put("_display_name", file.getName());
        v.put("media_type", mime.startsWith("image/") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE : MediaStore.Files.FileColumns.MEDIA_TYPE_NONE);
        v.put("bucket_id", file.getParent().toLowerCase().hashCode());
        v.put("bucket_display_name", file.getParentFile().getName());
        v.put("date_added", now);
        v.put("date_modified", now);
        return ContentUris.withAppendedId(uri, db.insert("files", null, v));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        if (args == null) args = Bundle.EMPTY;
        String limit = args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT); // "n offset m"
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), limit == null ? null : limit.replaceFirst("(\\d+) offset (\\d+)", "$2,$1"));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return select(uri, projection, selection, args, sort, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] args, String sort, String limit) {
        SQLiteQueryBuilder q = new SQLiteQueryBuilder();
        q.setTables("files");
        // Every URI reads the same files table, so a query on the images collection also returns
        // rows of any other media type; MediaStore limits each collection to its own media type.
        return q.query(db, projection, where(uri, selection), whereArgs(uri, args), null, null, sort, limit);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        // On a collection URI this returns the mime_type of the first row in the table, or null
        // when the table is empty; MediaStore instead returns the collection's directory type,
        // such as vnd.android.cursor.dir/image.
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), whereArgs(uri, args));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", where(uri, selection), whereArgs(uri, args));
    }

    private static boolean item(Uri uri) {
        return uri.getLastPathSegment().matches("\\d+");
    }

    private static String where(Uri uri, String selection) {
        return item(uri) ? DatabaseUtils.concatenateWhere(selection, "_id=?") : selection;
    }

    private static String[] whereArgs(Uri uri, String[] args) {
        return item(uri) ? DatabaseUtils.appendSelectionArgs(args, new String[]{uri.getLastPathSegment()}) : args;
    }
}
