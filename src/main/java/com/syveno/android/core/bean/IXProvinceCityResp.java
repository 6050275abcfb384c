/*
 * Holds the reply as nested types: Result holds a list of Province, and each Province holds a list
 * of City. Province and City each keep a code, three language names and a writable name. The whole
 * object graph is stored by Java serialization, so any field added to these classes must itself be
 * Serializable.
 */
package com.syveno.android.core.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of /backoffice/getCityAndProvinceList: the provinces of a country, each with its cities.
 * Kept in ACache as an object, so it and every part of it are Serializable. name is filled from
 * the name of the current language by IXOtherUtils.parseDatasLanguage.
 */
public class IXProvinceCityResp implements Serializable {

    private String code;
    private Result result;

    public String getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        /**
         * Despite its name, this list holds Province entries, not countries.
         */
        private ArrayList<Province> countryList;

        public ArrayList<Province> getCountryList() {
            return countryList;
        }
    }

    public static class Province implements Serializable {
        private String code;
        /**
         * setName is its only writer in this class, so name stays null until a caller fills it.
         */
        private String name;
        /**
         * The three language names are kept beside name, so name can be filled again from them
         * when the language changes.
         */
        private String nameCN;
        private String nameEN;
        private String nameTW;
        /**
         * The cities of this province, as City objects declared at the level of IXProvinceCityResp
         * rather than inside Province.
         */
        private ArrayList<City> subCountryDictParamList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameCN() {
            return nameCN;
        }

        public String getNameEN() {
            return nameEN;
        }

        public String getNameTW() {
            return nameTW;
        }

        public ArrayList<City> getSubCountryDictParamList() {
            return subCountryDictParamList;
        }
    }

    public static class City implements Serializable {
        private String code;
        /**
         * Works like Province.name: null until setName is called.
         */
        private String name;
        private String nameCN;
        private String nameEN;
        private String nameTW;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameCN() {
            return nameCN;
        }

        public String getNameEN() {
            return nameEN;
        }

        public String getNameTW() {
            return nameTW;
        }
    }
}
