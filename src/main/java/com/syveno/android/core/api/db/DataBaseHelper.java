/*
 * Sets up the app's SQLite database file in one of two ways: it copies a prebuilt database from
 * the app's assets into DB_PATH, or it lets the DaoMaster open helper create the tables. The
 * existAssetsFile flag is fixed at construction and picks the branch in both onCreate and
 * onUpgrade. In the asset branch, check() replaces the local file with the asset named DB_NAME.
 * openDatabase then opens that file read-write and keeps the handle in myDataBase, so close()
 * releases it together with the helper's own handle. Copy failures surface as RuntimeException.
 */
package com.syveno.android.core.api.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import com.syveno.android.BuildConfig;
import com.syveno.android.core.common.IXLog;
import com.syveno.android.core.config.IXTradeCMD;

import ix.db.bean.dao.DaoMaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  功能：数据库创建或者更新类
 *      数据库文件生成部分：自己生成表，或者使用asset中的数据库文件，然后拷贝到本地
 */

public class DataBaseHelper extends DaoMaster.OpenHelper{
    //The Android's default system path of your application database.
    @NonNull
    private static String DB_PATH = "data/data/"+ IXTradeCMD.IX_PACKAGE+"/databases/";
    /**
     * 数据库文件名
     */
    private static String DB_NAME = BuildConfig.DBName;
    /**
     * Set only by openDatabase; null until that runs, which close() checks for.
     */
    private SQLiteDatabase myDataBase;

    /**
     * Kept so copyDataBase can reach the asset manager.
     */
    private Context myContext;

    /**
     * 是否存在assets当中的数据库文件
     */
    private boolean existAssetsFile = true;

    /**
     * 功能：使用assets，然后拷贝到本地
     * @param context
     * @param name
     * @param factory
     */
    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        // existAssetsFile keeps its default of true, so this constructor always takes the
        // asset-copy branch.
        super(context, name, factory);
        this.myContext = context;
    }

    /**
     * 功能：根据标记决定使用assets拷贝到本地，或者直接创建表
     * @param context
     * @param name
     * @param factory
     * @param existAssetsFile：标记，是否使用assets中的数据库文件
     */
    public DataBaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, boolean existAssetsFile) {
        super(context, name, factory);
        this.myContext = context;
        this.existAssetsFile = existAssetsFile;
    }

    /**
     * 功能：判断文件是否存在
     * @return bool:true 存在
     */
    private boolean isExistDBFile(){
        // Stays null when the open throws, for example when the file is missing or unreadable; the
        // final test turns that into false.
        SQLiteDatabase checkDB = null;
        IXLog.d("DataBaseHelper isExistDBFile 1");
        try{
            String myPath = DB_PATH + DB_NAME;
            IXLog.d("DataBaseHelper isExistDBFile 2");
            // The read-only open is only a probe, and the handle is closed straight after.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
            IXLog.d("DataBaseHelper isExistDBFile 3");
        }catch(Exception e){
            IXLog.d("DataBaseHelper isExistDBFile 5");
            e.printStackTrace();
        }
        IXLog.d("DataBaseHelper isExistDBFile 6");
        if(checkDB != null){
            checkDB.close();
            IXLog.d("DataBaseHelper isExistDBFile 7");
        }
        IXLog.d("DataBaseHelper isExistDBFile 8");
        return checkDB == null ? false : true;
    }

    /**
     * 功能：拷贝assets当中的数据库文件
     * @param dbf
     * @throws IOException
     */
    private void copyDataBase(@NonNull File dbf) throws IOException {
        IXLog.d("DataBaseHelper copyDataBase 1");
        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);
        IXLog.d("DataBaseHelper copyDataBase myInput =");
        FileOutputStream myOutput = new FileOutputStream(dbf);
        //transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
            IXLog.d("DataBaseHelper copyDataBase myOutput write length="+length);
        }
        IXLog.d("DataBaseHelper copyDataBase myOutput write ");
        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    @Override
    public synchronized void close() {
        if(myDataBase != null){
            myDataBase.close();
        }
        super.close();
    }

    /**
     * 功能：使用assets时从asset中拷贝数据库文件到本地，否则直接创建表
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        IXLog.d("DataBaseHelper XXXXXXXXXXXXXXXXXX onCreate  ");
        //使用本地资源文件中的数据库
        if(existAssetsFile){
            try {
                check();
            } catch (Exception e) {
                e.printStackTrace();
                IXLog.d("DataBaseHelper isExistDBFile check 异常");
                // Rethrown unchecked because onCreate cannot declare checked exceptions, so a
                // failed copy stops database creation.
                throw new RuntimeException(e);
            }
        }else{
            //创建数据库文件，可以创建表
            super.onCreate(db);
        }
    }

    /**
     * 功能：使用assets时，若数据库版本号升高则重新拷贝assets数据库；否则删掉所有表后重新创建.
     * @param db is The database.
     * @param oldVersion is The old database version.
     * @param newVersion newVersion The new database version.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion , int newVersion ){
        IXLog.d("DataBaseHelper YYYYYYYYY onUpgrade Upgrading schema from version "
                + oldVersion + " to " + newVersion + " by dropping all tables");
        if(existAssetsFile){
            // When newVersion is equal or lower, the asset branch leaves the local file as it is.
            if(newVersion > oldVersion){//大则需要拷贝
                try {
                    check();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        }else{
            //删掉所有表
            DaoMaster.dropAllTables(db,true);
            // existAssetsFile is false here, so onCreate recreates the tables through the
            // DaoMaster branch.
            onCreate(db);
        }
    }

    /**
     * 功能：检查本地数据库文件，然后从assets拷贝数据库文件
     * @throws IOException
     */
    public void check() throws IOException {
        IXLog.d("DataBaseHelper createDataBase ");
        // The result is only logged: both branches call copyDBLogic, so the local file is replaced
        // by the asset on every call.
        boolean dbExist = isExistDBFile();
        IXLog.d("DataBaseHelper createDataBase dbExist="+dbExist);
        if(dbExist){

            copyDBLogic();

        }else {
            IXLog.d("DataBaseHelper isExistDBFile 9");
            copyDBLogic();
        }
    }

    /**
     * 将asset中的文件拷贝到本地数据库文件目录中
     */
    private void copyDBLogic() {
        try {
            //检查文件目录
            File dir = new File(DB_PATH);
            IXLog.d("DataBaseHelper createDataBase dir.exists()="+dir.exists());
            if(!dir.exists()){
                // mkdirs also creates any missing parent directories of DB_PATH.
                dir.mkdirs();
            }
            IXLog.d("DataBaseHelper dir.exists()="+dir.exists());
            File dbf = new File(DB_PATH+DB_NAME);
            IXLog.d("DataBaseHelper createDataBase dbf.exists()="+dbf.exists());
            // Any old file is deleted, and createNewFile below leaves an empty file for
            // copyDataBase to fill.
            if(dbf.exists()){
                dbf.delete();
            }
            IXLog.d("DataBaseHelper createDataBase dbf.exists()="+dbf.exists());
            IXLog.d("DataBaseHelper dbf.exists() "+dbf.exists()+
                    "dbf.path="+dbf.getAbsolutePath());
            IXLog.d("DataBaseHelper createDataBase openOrCreateDatabase之前");
            dbf.createNewFile();
            IXLog.d("DataBaseHelper dbf.exists() "+dbf.exists()+
                    "dbf.path="+dbf.getAbsolutePath());
            IXLog.d("DataBaseHelper createDataBase openOrCreateDatabase之后");
            copyDataBase(dbf);
        }catch (Exception e){
            e.printStackTrace();
            // Wraps IOException and any other failure so callers see one unchecked error.
            throw new RuntimeException(e);
        }
    }


    /**
     * 功能：以读写方式打开本地数据库文件
     * @return 数据库实例
     */
    public SQLiteDatabase openDatabase() {
        // dbf is used only for the existence log.
        File dbf = new File(DB_PATH+DB_NAME);
        IXLog.d("DataBaseHelper openDatabase dbf.exists()="+dbf.exists());
        // Must run after the file has been copied or created; SQLiteDatabase.openDatabase throws
        // if the file cannot be opened.
        myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null,
                SQLiteDatabase.OPEN_READWRITE);
        IXLog.d("DataBaseHelper openDatabase myDataBase="+myDataBase);
        return myDataBase;
    }

}
