/*
 * Gathers the app's shared string constants in one holder: a bundle key and the mode values sent
 * with it, language codes, a country list, carrier and device-brand labels, screen titles, and
 * strings named as table and column names. None of it has behavior. Callers read the values by
 * name, such as Constant.SendEmail.CONTACT_US stored under the key Constant.FROM. Each nested
 * holder groups one set of related strings, so a table name and its columns stay together.
 */
package com.sb.ussdcode.constant;

public class Constant {

    /**
     * Bundle key: ContactUsFragment stores one of the Constant.SendEmail values under it before it
     * opens SendEmailFragment.
     */
    public static final String FROM = "From";
    public static final String GENERIC = "generic";
    public static final String TRUE = "0";
    public static final String FALSE = "1";
    public static final String VODAFON = "vodafon";

    public static final String RELIENCE = "Relience";
    public static final String RELIENCE_JIO = "Relience Jio";
    public static final String IDEA = "Idea";
    public static final String AIRCEL = "Aircel";
    public static final String AIRTEL = "Airtel";
    public static final String BSNL = "Bsnl";
    public static final String DOCOMO = "Docomo";

    /**
     * A non-static inner class may still hold these fields because each one is a compile-time
     * constant, so callers read them as Constant.Language.ENGLISH with no outer instance.
     */
    public class Language {
        public static final String LANGUAGE = "Language";

        public static final String ENGLISH = "en";
        public static final String HINDI = "hi";
        public static final String GUJARATI = "gi";
    }

    /**
     * This holder must stay static: COUNTRY_ARRAY is not a compile-time constant, and before Java
     * 16 an inner class could not declare such a static field.
     */
    public static class Country {
        public static final String SELECT = "Select";

        public static final String UNITED_STATE = "United States";
        public static final String UNITED_KINGDOM = "United Kingdom";
        public static final String DEUTSCHLAND = "Deutschland";
        public static final String FRANCE = "France";
        public static final String JAPAN = "Japan";
        public static final String CANADA = "Canada";
        public static final String CHINA = "China";
        public static final String ITALIA = "Italia";
        /**
         * The literal holds a non-ASCII character, so the source must be compiled with a matching
         * encoding such as UTF-8, or the stored text changes.
         */
        public static final String ESPANA = "España";
        public static final String INDIA = "India";
        public static final String BRAZIL = "Brazil";
        public static final String MEXICO = "Mexico";
        /**
         * There are 13 entries with SELECT at index 0, so each country's index equals its
         * one-based place among the twelve countries: INDIA, the tenth, is index 10.
         */
        public static final String[] COUNTRY_ARRAY = {SELECT, UNITED_STATE, UNITED_KINGDOM,
                DEUTSCHLAND, FRANCE, JAPAN, CANADA, CHINA, ITALIA, ESPANA, INDIA, BRAZIL, MEXICO};

        public static final String USSD_COOUNTRIES_TABLE = "ussd_countries";
        public static final String ID = "id";
        public static final String DESCRIPTION = "description";
        public static final String CODE = "code";

    }

    public class OperatorByCountryList {
        public static final String USSD_Networks_TABLE = "ussd_networks";
        public static final String ID = "id";
        public static final String TITLE = "title";
        public static final String LOGO = "logo";
        public static final String CODE = "code";
        public static final String STATUS = "status";
        public static final String UPDATED = "updated";
        public static final String COUNTRY_ID = "country_id";
    }

    public class OperatorUssdCodeList {
        public static final String USSD_CODES_TABLE = "ussd_codes";
        public static final String ID = "id";
        public static final String NETWORK_ID = "netword_id";
        public static final String USSD_TITLE = "ussdTitle";
        public static final String USSD_NUMBER = "ussdNumber";
        public static final String CODEUSED_COUNT = "codeused_count";
        public static final String STATUS = "status";
        public static final String UPDATED = "updated";
    }

    public class USSDCode {
        public static final String SECRET_CODE_TABLE = "secretcode";
        public static final String SC_ID = "sc_id";
        public static final String SC_NAME = "sc_name";
        public static final String SC_CODE = "sc_code";
        public static final String SC_DES = "sc_des";
        public static final String SC_FAVORITE = "sc_favorite";
        public static final String SC_DES_HINDI = "sc_des_hindi";
        public static final String SC_DES_GUJARATI = "sc_des_gujarati";
    }


    /**
     * Uses the same sc_* column strings as USSDCode for id, code, name and favorite. OPERATOR here
     * is a separate constant from Title.OPERATOR, although the text matches.
     */
    public class Operator {
        public static final String OPERATOR = "Operator";
        public static final String SECRET_OPERATOR_TABLE = "secretoperator";
        public static final String ID = "id";
        public static final String LOGO = "logo";
        public static final String SC_ID = "sc_id";
        public static final String SC_CODE = "sc_code";
        public static final String SC_NAME = "sc_name";
        public static final String SC_FAVORITE = "sc_favorite";
        public static final String SC_DES_HINDI = "sc_des_hindi";
        public static final String SC_DES_ENGLISH = "sc_des_english";

    }

    /**
     * MY_CODE ("MyCode") is a separate string from the mycode table name and from Title.MY_CODE
     * ("My Code"), which has a space.
     */
    public class MyCode {
        public static final String MY_CODE = "MyCode";
        public static final String MY_CODE_TABLE = "mycode";
        public static final String ID = "id";
        public static final String SC_ID = "sc_id";
        public static final String NAME = "name";
        public static final String CODE = "code";
        public static final String SC_DES_HINDI = "sc_des_hindi";
        public static final String DES = "des";
        public static final String SC_DES_GUJARATI = "sc_des_gujarati";
        public static final String SC_FAVORITE = "sc_favorite";
    }

    /**
     * Mode values that ContactUsFragment stores under Constant.FROM, one per contact row. The
     * email screen gets exactly one of these three strings.
     */
    public class SendEmail {
        public static final String CONTACT_US = "ContactUs";
        public static final String REPORT_INVALID_CODE = "ReportInvalidCode";
        public static final String SUGESSION = "Sugession";
    }

    public static class StartAppAds {
        public static final String APP_ID = "YOUR_STARTAPP_APP_ID";
    }

    /**
     * MobileDeviceFragment uses all nine brand labels as grid captions. MOBILE_DEVICE is a
     * separate key string.
     */
    public static class MobileDevice {
        public static final String MOBILE_DEVICE = "MobileDevice";
        public static final String SAMSUNG = "Samsung";
        public static final String APPLE = "Apple";
        public static final String XIAOMI = "Xiaomi";
        public static final String OPPO = "Oppo";
        public static final String HTC = "HTC";
        public static final String SONY = "Sony";
        public static final String LG = "LG";
        public static final String MOTOROLA = "Motorola";
        public static final String LENOVO = "Lenovo";

    }

    public static class Title {
        public static final String SETTING = "Setting";
        public static final String MY_CODE = "My Code";
        public static final String OPERATOR = "Operator";
        public static final String GENERAL = "General";
    }

    public class TableTitle {
        public static final String MAIN_TABLE = "MakeMeSanta";
        public static final String UK_TABLE = "UK";

    }
}
