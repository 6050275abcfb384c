/*
 * Checks whether a file with the given name sits at the top level of the app's assets; per its log
 * lines, the answer decides between copying a bundled database and creating a new one.
 */
package com.syveno.android.core.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.syveno.android.core.common.IXLog;

public class FileUtils {

    /***
     *  判断assert目录下是否存在文件
     */
    public static boolean isExistAssetsFile(Context context, String fileNameWithType){
        boolean flag=false;
        AssetManager assets=context.getAssets();
        String fileList[];
        try{
            // list("") returns only the entries at the asset root, so a file inside a subfolder is
            // never matched.
            fileList=assets.list("");
            for(String str:fileList){
                if(str.equals(fileNameWithType.trim())){
                    IXLog.d("cfudb 内置DB文件存在 从assert赋值到 db目录");
                    return true;
                }
            }
        }catch(Exception e){
            // A failure while listing is printed and treated as not found, so control falls
            // through to the final log line and returns false.
            e.printStackTrace();
        }
        IXLog.d("cfudb 内置DB不存在 走创建DB逻辑");
        return flag;
    }
}
