/*
 * Stores and looks up localized text rows, converting between protobuf item_language messages and
 * Language database beans. Lookups by name space filter on the country code from
 * SharedPreferencesUtils, falling back to zh_CN when that preference is null or empty, and
 * consider only rows with status 0. queryLanguageByName returns a whole message through a greenDAO
 * query. queryLanguage reads only the VALUE column with raw SQL and falls back to the name space
 * itself when no usable text is found. Saves use the inherited insert helpers, and a single save
 * is confirmed with isExist.
 */
package com.syveno.android.core.api.db.ixdbimpl;

import android.content.Context;
import android.database.Cursor;
import android.support.annotation.Nullable;

import com.syveno.android.core.api.db.IXDBLanguageDao;
import com.syveno.android.core.utils.SharedPreferencesUtils;

import de.greenrobot.dao.query.QueryBuilder;

import ix.IxItemLanguage;
import ix.db.bean.Language;
import ix.db.bean.dao.LanguageDao;

import java.util.ArrayList;
import java.util.List;

public class IXDBLanguageMgr extends IXDBBaseDaoMgr<Language> implements IXDBLanguageDao {
    public IXDBLanguageMgr(Context context) {
        super(context);
    }

    @Override
    public boolean saveLanguage(@Nullable IxItemLanguage.item_language languageItem) {
        // A null message returns false without writing.
        if(languageItem == null) return false;
        Language language = protobufToLangeuage(languageItem);
        insertOrReplace(language);
        // True if any row with this LanguageId exists after the write, whatever its status.
        return isExist(languageItem.getId());
    }

    @Override
    public boolean saveLanguage(@Nullable List<IxItemLanguage.item_language> languages) {
        boolean flag = false;
        // Null or empty lists return false; otherwise the result comes from insertMultObject.
        if(languages == null) return flag;
        if(languages.size() == 0) return flag;
        List<Language> languagesList = protobufToLangeuage(languages);
        flag = insertMultObject(languagesList);
        return flag;
    }

    @Nullable
    @Override
    public IxItemLanguage.item_language queryLanguageByName(String nameSpace) {
        IxItemLanguage.item_language languageItem = null;
        LanguageDao languageDao = mDaoManagerImpl.getDaoSession().getLanguageDao();
        QueryBuilder<Language> qb = languageDao.queryBuilder();
        // The preference is read on every call, so a changed language takes effect on the next
        // lookup without reloading anything.
        String currentLanguageValue = SharedPreferencesUtils.getInstance().getCurrentLanguage();
        //默认为中文简体zh_CN
        String defaultCountryValue = (currentLanguageValue == null || currentLanguageValue.equals("")) ?
                "zh_CN" :
                currentLanguageValue;
        // greenDAO joins these conditions with AND. If several rows match, the first in the result
        // list is used.
        qb.where(LanguageDao.Properties.Country.eq(defaultCountryValue),
                LanguageDao.Properties.NameSpace.eq(nameSpace),
                LanguageDao.Properties.Status.eq(0));
        // An exception while running the query is printed, and the method then returns null, as it
        // does when no row matches.
        try {
            List<Language> list = qb.list();
            if(list != null && list.size() > 0) {
                Language language = list.get(0);
                languageItem = languageToProtobuf(language);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return languageItem;
    }

    public String queryLanguage(String namespace) {
        // The two placeholders are bound in order: country code first, then name space.
        String sql = "Select LANGUAGE.VALUE from LANGUAGE where LANGUAGE.COUNTRY=?"
                + " And LANGUAGE.STATUS=0 And LANGUAGE.NAME_SPACE=?;";
        Cursor cursor = null;
        // Starting from the name space means a missing row returns the key itself. For example,
        // namespace "title_home" with no status-0 row for the current country returns
        // "title_home".
        String resultvalue = namespace;
        try {
            String countryValue = SharedPreferencesUtils.getInstance().getCurrentLanguage();
            String defaultCountryValue = (countryValue == null || countryValue.equals("")) ? "zh_CN" : countryValue;
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql,
                    new String[]{defaultCountryValue, namespace});
            boolean isCursor = cursor.moveToFirst();
            if(isCursor) {
                String value = cursor.getString(cursor.getColumnIndex("VALUE"));
                resultvalue = value;
                // A row whose VALUE is null or empty also falls back to the name space, so callers
                // get a usable string in those cases.
                if(value == null) {
                    resultvalue = namespace;
                } else {
                    boolean isEmpty = value.equals("");
                    if(isEmpty) {
                        resultvalue = namespace;
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            // On an exception the result is null, not the name space, which differs from the
            // no-row fallback.
            resultvalue = null;
        } finally {
            if(cursor != null) cursor.close();
        }
        return resultvalue;
    }

    @Override
    public long queryLanguageUUIDMax() {
        String sql = "select MAX(LANGUAGE.UUID)  AS UUID from LANGUAGE;";
        // Stays 0 if no row is read or the query throws; the exception is printed and swallowed.
        long uuid = 0;
        Cursor cursor =null;
        try {
            cursor = mDaoManagerImpl.getDaoSession().getDatabase().rawQuery(sql, null);
            boolean flag = cursor.moveToFirst();
            if(flag) {
                int idIndex = cursor.getColumnIndex("UUID");
                uuid = cursor.getLong(idIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return uuid;
    }

    @Nullable
    public List<Language> protobufToLangeuage(@Nullable List<IxItemLanguage.item_language> item_languages) {
        List<Language> languages = null;
        if(item_languages == null) return languages;
        if(item_languages.size() == 0) return languages;
        int languagesize = item_languages.size();
        languages = new ArrayList<>();
        for(int index = 0;index < languagesize;index++) {
            IxItemLanguage.item_language languageItem = item_languages.get(index);
            Language language = protobufToLangeuage(languageItem);
            languages.add(language);
        }
        return languages;
    }

    @Nullable
    public Language protobufToLangeuage(@Nullable IxItemLanguage.item_language languageItem) {
        Language language;
        if(languageItem == null) {
            language = null;
        } else {
            long id = languageItem.getId();
            long uutime = languageItem.getUutime();
            String country = languageItem.getCountry();
            long keyid = languageItem.getKeyid();
            String nameSpace = languageItem.getNameSpace();
            // Status on this message is a plain int, copied as is rather than converted through an
            // enum number.
            int status = languageItem.getStatus();
            long uuid = languageItem.getUuid();
            String value = languageItem.getValue();

            language = new Language();
            language.setCountry(country);
            language.setNameSpace(nameSpace);
            language.setKeyid(keyid);
            language.setLanguageId(id);
            language.setStatus(status);
            language.setUuid(uuid);
            language.setValue(value);
            language.setUutime(uutime);
        }
        return language;
    }

    @Nullable
    public List<IxItemLanguage.item_language> languageToProtobuf(@Nullable List<Language> languages) {
        List<IxItemLanguage.item_language> item_languages = null;
        if(languages == null)return item_languages;
        if(languages.size() == 0) return item_languages;
        int languageSize = languages.size();
        item_languages = new ArrayList<>();
        for(int index =0;index < languageSize;index++) {
            Language language = languages.get(index);
            IxItemLanguage.item_language item_language = languageToProtobuf(language);
            item_languages.add(item_language);
        }
        return item_languages;
    }

    @Nullable
    public IxItemLanguage.item_language languageToProtobuf(@Nullable Language language) {
        IxItemLanguage.item_language languageItem;
        if(language == null) {
            languageItem = null;
        } else {
            long id = language.getLanguageId();
            long uutime = language.getUutime();
            String country = language.getCountry();
            long keyid = language.getKeyid();
            String nameSpace = language.getNameSpace();
            int status = language.getStatus();
            long uuid = language.getUuid();
            String value = language.getValue();

            IxItemLanguage.item_language.Builder builder = IxItemLanguage.item_language.newBuilder();
            builder.setId(id);
            builder.setUutime(uutime);
            builder.setUuid(uuid);
            builder.setCountry(country);
            builder.setKeyid(keyid);
            builder.setNameSpace(nameSpace);
            builder.setStatus(status);
            builder.setValue(value);
            languageItem = builder.build();
        }
        return languageItem;
    }

    /**
     * Matches on LanguageId alone, ignoring status and country. It loads the matching rows only to
     * test whether the list is non-empty.
     */
    public boolean isExist(long id) {
        boolean flag = false;
        LanguageDao languageDao = mDaoManagerImpl.getDaoSession().getLanguageDao();
        QueryBuilder<Language> qb = languageDao.queryBuilder();
        qb.where(LanguageDao.Properties.LanguageId.eq(id));
        List<Language> list = qb.list();
        if(list != null && list.size() > 0) {
            flag = true;
        }
        return flag;
    }

    public void deleteLanguage(long id) {
        LanguageDao languageDao = mDaoManagerImpl.getDaoSession().getLanguageDao();
        // deleteByKey removes the row whose primary key equals id, without checking that it
        // exists.
        languageDao.deleteByKey(id);
    }

}
