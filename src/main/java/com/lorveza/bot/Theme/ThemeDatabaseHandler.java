/*
 * Saves one theme as a row in a local SQLite table and loads it back into a ThemeModel. addTheme
 * works on a worker thread: it turns each section of the model into Gson JSON text and each icon
 * into PNG bytes, clears the table, and hands the values to a main-thread handler that inserts
 * them. getTheme reads every row by column position, parses the JSON, decodes the bytes into
 * drawables, and also writes the saved language list into the shared Theme settings model. Both
 * sides depend on the column order set in CreateTable, and the context passed in is kept for
 * resource access.
 */
package com.lorveza.bot.Theme;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.gson.Gson;
import com.lorveza.bot.Others.LorvezaLogs;
import com.lorveza.bot.Others.Options;
import com.lorveza.bot.Views.BottomView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;

public class ThemeDatabaseHandler extends SQLiteOpenHelper{

    /**
     * Raising this number makes onUpgrade drop and recreate the table, so any saved theme is lost.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "LorvezaThemeDB";

    private static final String TABLE_THEME="ThemeTable";

    private static final String KEY_SETTINGS = "Settings";

    private static final String KEY_COLORS = "Colors";

    private static final String KEY_VOICE = "Voice";

    private static final String KEY_SIZES = "Sizes";

    private static final String KEY_PERMISSIONS = "Permissions";

    private static final String KEY_ACTION_PARAMS = "ActionParams";

    private static final String KEY_LIVE_CHAT = "Livechat";

    private static final String KEY_BOTTOM_STATUS = "BottomStatus";

    private static final String KEY_INPUT_STATUS = "InputStatus";

    private static final String KEY_SWITCHABLE_STATUS = "SwitchableStatus";

    private static final String KEY_BACK_ACTION = "BackAction";

    private static final String KEY_HEADER_IMAGE_STRING = "HeaderImageString";

    private static final String KEY_HEADER_IMAGE = "HeaderImage";

    private static final String KEY_CLOSE_ICON = "CloseIcon";

    private static final String KEY_HOME_ICON = "HomeIcon";

    private static final String KEY_MUTE_ICON = "MuteIcon";

    private static final String KEY_UN_MUTE_ICON = "UnMuteIcon";

    private static final String KEY_VIDEO_ICON = "VideoIcon";

    private static final String KEY_SETTINGS_ICON = "SettingsIcon";

    private static final String KEY_MIC_ICON = "MicIcon";

    private static final String KEY_KEYBOARD_ICON = "KeyboardIcon";

    private static final String KEY_ATTACHMENT_ICON = "AttachmentIcon";

    private static final String KEY_ICONS = "Icons";

    private static final String KEY_ICONS_SET = "IconsSet";

    private static final String KEY_LANGUAGES = "Languages";

    /**
     * Used to decode resource ids and to build BitmapDrawables; with a null context those steps
     * throw when they reach getResources.
     */
    private Context context = null;

    public ThemeDatabaseHandler(@Nullable Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    private void CreateTable(SQLiteDatabase db)
    {
        // getTheme reads by index, so the column positions here are fixed. Id is 0, the eleven
        // JSON text columns are 1 to 11 in this order, then HeaderImageString 12, HeaderImage 13,
        // the nine icon blobs 14 to 22, Icons 23, IconsSet 24 and Languages 25. Inserting or
        // reordering a column shifts every later index there.
        String CREATE_THEME_TABLE="CREATE TABLE "+ TABLE_THEME
                +"("
                + "Id"+ " INTEGER PRIMARY KEY,"
                + KEY_SETTINGS+" TEXT,"
                + KEY_COLORS+" TEXT, "
                + KEY_VOICE+ " TEXT, "
                + KEY_SIZES+ " TEXT, "
                + KEY_PERMISSIONS+" TEXT, "
                + KEY_ACTION_PARAMS+" TEXT, "
                + KEY_LIVE_CHAT+" TEXT, "
                + KEY_BOTTOM_STATUS+" TEXT, "
                + KEY_SWITCHABLE_STATUS+" TEXT, "
                + KEY_BACK_ACTION+" TEXT, "
                + KEY_INPUT_STATUS+" TEXT, "
                + KEY_HEADER_IMAGE_STRING+" TEXT, "
                + KEY_HEADER_IMAGE+" BLOB, "
                + KEY_CLOSE_ICON+" BLOB, "
                + KEY_HOME_ICON+" BLOB, "
                + KEY_MUTE_ICON+" BLOB, "
                + KEY_UN_MUTE_ICON+" BLOB, "
                + KEY_VIDEO_ICON+" BLOB, "
                + KEY_SETTINGS_ICON+" BLOB, "
                + KEY_MIC_ICON+" BLOB, "
                + KEY_KEYBOARD_ICON+" BLOB, "
                + KEY_ATTACHMENT_ICON+" BLOB, "
                + KEY_ICONS+" TEXT, "
                + KEY_ICONS_SET+" INTEGER, "
                + KEY_LANGUAGES+" TEXT "
                +")";
        db.execSQL(CREATE_THEME_TABLE);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CreateTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: the old table and its saved theme are discarded and an empty one
        // is created. The next getTheme then returns a blank ThemeModel until addTheme runs again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_THEME);
        CreateTable(db);
    }

    /**
     * Returns PNG bytes for a Drawable, or for an Integer taken as a drawable resource id. It
     * returns null for any other type, or when the resource does not decode to a bitmap. A
     * Drawable that is neither a vector nor a BitmapDrawable fails the cast below and throws.
     */
    private byte[] convertToByteArray(Object object)
    {
        Bitmap bitmap=null;
        if(object instanceof Drawable)
        {
            Drawable drawable=(Drawable)object;
            if(drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable)
            {
                // vector drawables have no backing bitmap, so render them onto one
                bitmap=Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas=new Canvas(bitmap);
                // Bounds must match the bitmap so the vector is scaled to fill it; a drawable's
                // bounds start empty, so without this nothing would be drawn.
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
            else
            {
                bitmap=((BitmapDrawable)drawable).getBitmap();
            }
        }
        else if (object instanceof Integer)
        {
            bitmap= BitmapFactory.decodeResource(context.getResources(),((int) object));
        }
        if(bitmap==null)
        {
            return null;
        }
        else
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
            return stream.toByteArray();
        }
    }

    private Bitmap convertToBitmap(byte []image)
    {
        // Returns null when the bytes are not a decodable image. Callers check for a non-empty
        // array first, since a null array would throw here.
        return BitmapFactory.decodeByteArray(image, 0, image.length);
    }

    /**
     * Uses the caller's context for resources, while the Bitmap overload below uses the one kept
     * from the constructor. getTheme passes the kept context here, so both overloads behave alike
     * there.
     */
    private Drawable convertToDrawable(Context context, byte []image)
    {
        return new BitmapDrawable(context.getResources(),
                convertToBitmap(image));
    }

    private Drawable convertToDrawable(Bitmap bitmap)
    {
        return new BitmapDrawable(this.context.getResources(),
                bitmap);
    }

    /**
     * Opens and closes its own connection; addTheme calls it on the worker thread just before
     * posting the insert.
     */
    private void deleteAllRecords()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_THEME, null, null);
        db.close();
    }

    /**
     * The insert runs on the main thread. A getTheme call after addTheme but before this message
     * is handled may find the table already emptied.
     */
    private final Handler addingHandler =new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(@NonNull Message msg) {
            SQLiteDatabase db = getWritableDatabase();
            db.insert(TABLE_THEME, null, (ContentValues)msg.obj);
            db.close();
        }
    };

    /**
     * Steps run in this order. The values are built on a worker thread, the old row is deleted
     * there once building succeeds, and the insert is posted to the main thread. If building
     * fails, the error is logged and nothing is deleted or inserted, so the old row stays.
     */
    public void addTheme(final ThemeModel model)
    {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try
                {
                    Gson gson=new Gson();
                    ContentValues values = new ContentValues();
                    // Each section is stored as Gson JSON text. getTheme parses columns 1 to 11
                    // back with the matching bean classes, apart from the bottom view type, which
                    // it matches by substring.
                    values.put(KEY_SETTINGS, gson.toJson(model.getSettings()));
                    values.put(KEY_COLORS, gson.toJson(model.getColors()));
                    values.put(KEY_VOICE, gson.toJson(model.getVoiceSettings()));
                    values.put(KEY_SIZES, gson.toJson(model.getSizesAndMeasures()));
                    values.put(KEY_PERMISSIONS, gson.toJson(model.getPermissionsMessages()));
                    values.put(KEY_ACTION_PARAMS, gson.toJson(model.getActionParams()));
                    values.put(KEY_LIVE_CHAT, gson.toJson(model.getLiveChat()));
                    // Gson writes an enum constant as its quoted name, so newDesign is stored with
                    // quotes. getTheme only checks whether the text contains newDesign and treats
                    // anything else, including the text null, as regular.
                    values.put(KEY_BOTTOM_STATUS, gson.toJson(model.getBottomViewType()));
                    values.put(KEY_SWITCHABLE_STATUS, gson.toJson(model.getSwitchableType()));
                    values.put(KEY_BACK_ACTION, gson.toJson(model.getExitOnBackpress()));
                    values.put(KEY_INPUT_STATUS, gson.toJson(model.getStatus()));

                    // Only the English header is saved, while getTheme restores it onto the header
                    // for the current conversation language. When both a resource id and a
                    // drawable are set, the drawable is put second and overwrites the id's bytes.
                    // A failed conversion is ignored and keeps whatever was put before it.
                    // HeaderImageString is not put on this path, so it stays NULL, which is what
                    // getTheme needs to restore the image.
                    if(model.isAddHeader())
                    {
                        int imgId=model.getColors().
                                getHeader(Options.languages.english).getImage();
                        Drawable drawable=model.getColors().
                                getHeader(Options.languages.english).getImageDrawable();
                        try {
                            if(imgId != 0)
                            values.put(KEY_HEADER_IMAGE, convertToByteArray(imgId));
                            if(drawable != null)
                            values.put(KEY_HEADER_IMAGE, convertToByteArray(drawable));
                        } catch (Exception ignore) { }
                    }
                    else
                    {
                        // getTheme restores a header image only when column 12 holds no text
                        // (NULL or empty) and column 13 has bytes.
                        values.put(KEY_HEADER_IMAGE_STRING, "");
                        // Empty placeholders are skipped on read by the length>0 checks. The mute
                        // pair is skipped unless both of its columns hold bytes.
                        values.put(KEY_HEADER_IMAGE, "" );
                    }

                    // Each icon is stored as PNG bytes, or as an empty placeholder when unset, and
                    // a null conversion result stores NULL. A conversion that throws here is not
                    // caught locally, so it ends the whole save in the outer catch.
                    if(model.getIcons().getCloseIcon()!=null)
                    {
                        values.put(KEY_CLOSE_ICON, convertToByteArray(model.getIcons().getCloseIcon()));
                    }
                    else
                    {
                        values.put(KEY_CLOSE_ICON, "");
                    }
                    if(model.getIcons().getHomeIcon()!=null)
                    {
                        values.put(KEY_HOME_ICON, convertToByteArray(model.getIcons().getHomeIcon()));
                    }
                    else
                    {
                        values.put(KEY_HOME_ICON, "");
                    }
                    if(model.getIcons().getMuteIcon()!=null)
                    {
                        values.put(KEY_MUTE_ICON, convertToByteArray(model.getIcons().getMuteIcon()));
                    }
                    else
                    {
                        values.put(KEY_MUTE_ICON, "");
                    }
                    if(model.getIcons().getUnMuteIcon()!=null)
                    {
                        values.put(KEY_UN_MUTE_ICON, convertToByteArray(model.getIcons().getUnMuteIcon()));
                    }
                    else
                    {
                        values.put(KEY_UN_MUTE_ICON, "");
                    }
                    if(model.getIcons().getVideoCallIcon()!=null)
                    {
                        values.put(KEY_VIDEO_ICON, convertToByteArray(model.getIcons().getVideoCallIcon()));
                    }
                    else
                    {
                        values.put(KEY_VIDEO_ICON, "");
                    }
                    if(model.getIcons().getSettingsIcon()!=null)
                    {
                        values.put(KEY_SETTINGS_ICON, convertToByteArray(model.getIcons().getSettingsIcon()));
                    }
                    else
                    {
                        values.put(KEY_SETTINGS_ICON, "");
                    }

                    if(model.getIcons().getMicIcon()!=null)
                    {
                        values.put(KEY_MIC_ICON, convertToByteArray(model.getIcons().getMicIcon()));
                    }
                    else
                    {
                        values.put(KEY_MIC_ICON, "");
                    }
                    if(model.getIcons().getKeyboardIcon()!=null)
                    {
                        values.put(KEY_KEYBOARD_ICON, convertToByteArray(model.getIcons().getKeyboardIcon()));
                    }
                    else
                    {
                        values.put(KEY_KEYBOARD_ICON, "");
                    }
                    if(model.getIcons().getAttachmentIcon()!=null)
                    {
                        values.put(KEY_ATTACHMENT_ICON, convertToByteArray(model.getIcons().getAttachmentIcon()));
                    }
                    else
                    {
                        values.put(KEY_ATTACHMENT_ICON, "");
                    }

                    // The icon list is stored only when it is non-empty. Otherwise the column
                    // stays NULL and getTheme leaves the model's list as it is.
                    if(model.getIcons() != null && model.getIcons().getIconsList() != null){
                        if (model.getIcons().getIconsList().size() > 0){
                            Gson gson1 = new Gson();
                            String value = gson1.toJson(model.getIcons().getIconsList());
                            values.put(KEY_ICONS, value);
                        }
                    }

                    // The icon set number and the language list are stored only when the shared
                    // settings model has at least one added language. The languages come from that
                    // shared model, not from the model being saved.
                    if(Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 0){
                        values.put(KEY_ICONS_SET, model.getIcons().getIconsSet());
                    }

                    if(Theme.getInstance().getSettingsModel().getAddedLanguages().size() > 0){
                        Gson gson1 = new Gson();
                        String value = gson1.toJson(Theme.getInstance().getSettingsModel().getAddedLanguages());
                        values.put(KEY_LANGUAGES, value);
                    }

                    deleteAllRecords();
                    Message message = new Message();
                    message.obj = values;
                    addingHandler.sendMessage(message);
                }
                catch (Exception error)
                {
                    // Only the message is logged and the table is left as it was. The caller is
                    // not told, since addTheme already returned when the thread started.
                    LorvezaLogs.errorLog(error.getMessage());
                }
            }
        });
        thread.start();
    }

    public ThemeModel getTheme()
    {
        ThemeModel model;
        // Starts from a new ThemeModel, so with an empty table the caller gets that model's
        // defaults unchanged.
        model=new ThemeModel();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT  * FROM "+ TABLE_THEME,null);
        if(cursor.moveToFirst())
        {
            // Every row is applied to the same model in cursor order, each overwriting fields set
            // by the one before, so with several rows the last values read win.
            while (!cursor.isAfterLast()) {
                try
                {
                    // A failure anywhere in a row is caught below after the earlier fields of that
                    // row were set, so the model can come back partly filled. The loop then moves
                    // on to the next row.
                    Gson gson=new Gson();
                    model.setSettings(gson.fromJson(cursor.getString(1), ThemeModel.LorvezaSettingsBean.class));
                    model.setColors(gson.fromJson(cursor.getString(2), ThemeModel.ColorsBean.class));
                    model.setVoiceSettings(gson.fromJson(cursor.getString(3), ThemeModel.VoiceSettings.class));
                    model.setSizesAndMeasures(gson.fromJson(cursor.getString(4), ThemeModel.SizesAndMeasures.class));
                    model.setPermissionsMessages(gson.
                            fromJson(cursor.getString(5), ThemeModel.PermissionsMessagesAndText.class));
                    model.setActionParams(gson.fromJson(cursor.getString(6), ThemeModel.ActionParams.class));
                    model.setLiveChat(gson.fromJson(cursor.getString(7), ThemeModel.LiveChat.class));
                    // Column 8 holds the Gson text of the bottom view type; a NULL here throws,
                    // which skips the rest of the row.
                    String viewType = cursor.getString(8);
                    Log.i("TestLog", viewType);
                    if (viewType.contains("newDesign")){
                        model.setBottomViewType(BottomView.BottomViewType.newDesign);
                    }else{
                        model.setBottomViewType(BottomView.BottomViewType.regular);
                    }
                    model.setSwitchableType(gson.fromJson(cursor.getString(9), ThemeModel.SwitchableType.class));
                    model.setExitOnBackpress(gson.fromJson(cursor.getString(10), ThemeModel.backAction.class));
                    model.setStatus(gson.fromJson(cursor.getString(11), ThemeModel.inputStatus.class));

                    // The image is set on the header for the conversation language that Options
                    // reports, although addTheme saved it from the English header.
                    if((cursor.getString(12) == null || cursor.getString(12).isEmpty()) && cursor.getBlob(13)!=null && cursor.getBlob(13).length>0)
                    {
                        model.getColors().getHeader(new Options(context).getConversationLanguage())
                                .setImage(convertToDrawable(context, cursor.getBlob(13)));
                    }
                    if(cursor.getBlob(14)!=null && cursor.getBlob(14).length>0)
                    {
                        // convertToBitmap yields null for bytes that are not an image; the
                        // BitmapDrawable is still built around that null and set.
                        model.getIcons().setCloseIcon(convertToDrawable(convertToBitmap(cursor.getBlob(14))));
                    }
                    if(cursor.getBlob(15)!=null && cursor.getBlob(15).length>0)
                    {
                        model.getIcons().setHomeIcon(convertToDrawable(convertToBitmap(cursor.getBlob(15))));
                    }
                    // setMuteIcon takes the mute and unmute drawables in one call, which is why
                    // the pair is checked together.
                    if(cursor.getBlob(16)!=null && cursor.getBlob(16).length>0
                            && cursor.getBlob(17)!=null && cursor.getBlob(17).length>0)
                    {
                        model.getIcons().setMuteIcon
                                (convertToDrawable(convertToBitmap(cursor.getBlob(16))),
                                        convertToDrawable(convertToBitmap(cursor.getBlob(17))));
                    }
                    if(cursor.getBlob(18)!=null && cursor.getBlob(18).length>0)
                    {
                        model.getIcons().setVideoCallIcon(convertToDrawable(convertToBitmap(cursor.getBlob(18))));
                    }
                    if(cursor.getBlob(19)!=null && cursor.getBlob(19).length>0)
                    {
                        model.getIcons().setSettingsIcon(convertToDrawable(convertToBitmap(cursor.getBlob(19))));
                    }

                    if(cursor.getBlob(20)!=null && cursor.getBlob(20).length>0)
                    {
                        model.getIcons().setMicIcon(convertToDrawable(convertToBitmap(cursor.getBlob(20))));
                    }
                    if(cursor.getBlob(21)!=null && cursor.getBlob(21).length>0)
                    {
                        model.getIcons().setKeyboardIcon(convertToDrawable(convertToBitmap(cursor.getBlob(21))));
                    }
                    if(cursor.getBlob(22)!=null && cursor.getBlob(22).length>0)
                    {
                        model.getIcons().setAttachmentIcon(convertToDrawable(convertToBitmap(cursor.getBlob(22))));
                    }

                    if(cursor.getString(23)!=null && !cursor.getString(23).isEmpty()){
                        String list = cursor.getString(23);
                        // org.json splits the stored array, getString turns each element back into
                        // JSON text, and Gson parses that into a ToolbarIconsSettings. An empty
                        // array still replaces the model's list with an empty one.
                        JSONArray jsonArray = new JSONArray(list);
                        ArrayList<ThemeModel.ToolbarIconsSettings> arrayList = new ArrayList<>();
                        if(jsonArray.length() > 0){
                            for(int i = 0; i < jsonArray.length(); i++){
                                String iconModel = jsonArray.getString(i);
                                ThemeModel.ToolbarIconsSettings toolbarIconsSettings = gson.fromJson(iconModel, ThemeModel.ToolbarIconsSettings.class);
                                arrayList.add(toolbarIconsSettings);
                            }
                        }
                        model.getIcons().setIconsList(arrayList);
                    }

                    // A stored 1 or a NULL is skipped, keeping the model's own value. Any other
                    // value overwrites it.
                    if(!cursor.isNull(24) && cursor.getInt(24) != 1){
                        model.getIcons().setIconsSet(cursor.getInt(24));
                    }

                    if(cursor.getString(25)!=null && !cursor.getString(25).isEmpty()){
                        String list = cursor.getString(25);
                        JSONArray jsonArray = new JSONArray(list);
                        ArrayList<SettingsModel.LanguagesModel> arrayList = new ArrayList<>();
                        if(jsonArray.length() > 0){
                            for(int i = 0; i < jsonArray.length(); i++){
                                String iconModel = jsonArray.getString(i);
                                SettingsModel.LanguagesModel languagesModel = gson.fromJson(iconModel, SettingsModel.LanguagesModel.class);
                                arrayList.add(languagesModel);
                            }
                        }
                        // The parsed languages go into the shared Theme settings model, not into
                        // the returned model, so a getTheme call changes that shared state even if
                        // its result is discarded.
                        Theme.getInstance().getSettingsModel().setAddedLanguages(arrayList);
                    }
                }
                catch (Exception error)
                {
                    LorvezaLogs.errorLog(error.getMessage());
                }
                cursor.moveToNext();
            }
        }
        cursor.close();
        db.close();
        return model;
    }
}
