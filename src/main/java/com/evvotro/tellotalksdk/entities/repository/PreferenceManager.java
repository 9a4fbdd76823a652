/*
 * Stores typed settings as key and string pairs through a preference DAO. Each put method turns
 * its value into text, and each get method parses the text back, using a caller-supplied default
 * when needed. Writes go through the DAO's insertValue or updateValue, and reads go through
 * getValue. One shared instance holds the DAO it takes from DaoManager when it is built. The
 * public constants are the key names that callers pass in.
 */
package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.Preference;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;

public class PreferenceManager {

    public static final String REGISTER_SUCCESS = "registered";
    public static final String CHAT_ID = "chat_id";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String DEPARTMENT_NAME = "department_name";
    public static final String FCM_TOKEN = "fcmToken";
    public static final String IS_TOKEN_UPDATED = "tokenUpdated";
    public static final String CORPORATE_USER = "corporateUser";
    public static final String CHAT_LIST = "chatList";
    public static final String MSG_AVAILABLE = "msgAvailable";
    public static final String GOOGLE_API_KEY = "google_api_key";
    public static final String SYNC_CONTACT = "syncContact";
    public static final String STORE_DATA = "storeData";
    public static final String IS_CONTACT_SYNCED = "contact_synced";

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static PreferenceManager instance;

    /**
     * Taken from DaoManager once, when the single instance is constructed, so DaoManager must be
     * able to supply it by the first getInstance call.
     */
    PreferenceDao preferenceDao = DaoManager.getInstance().getPreferenceDao();

    public static PreferenceManager getInstance() {
        if (instance == null) {
            instance = new PreferenceManager();
        }
        return instance;
    }


    private void insertPreference(Preference preference) {
        preferenceDao.insertValue(preference);
    }

    /**
     * Only the key is filled in and the value is null, so the DAO call is given just the key to
     * act on.
     */
    public void deleteValue(String key) {
        preferenceDao.deleteValue(new Preference(key, null));
    }

    /**
     * Boolean.parseBoolean does not throw. Any stored text other than "true" in any letter case,
     * such as "yes" or "1", gives false, so the default applies only when the key has no row.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        Boolean retVal = null;
        Preference preference = preferenceDao.getValue(key);
        if (preference != null) retVal = Boolean.parseBoolean(preference.getValue());
        return (retVal != null) ? retVal : defaultValue;
    }

    public double getDouble(String key, double defaultValue) {
        Double retVal = null;
        Preference preference = preferenceDao.getValue(key);
        if (preference != null) {
            // A stored value that is not a valid number falls through to the default.
            try {
                retVal = Double.parseDouble(preference.getValue());
            } catch (NumberFormatException e) {
                // unparsable value: fall back to the default
            }
        }
        return (retVal != null) ? retVal : defaultValue;
    }

    public String getGoogleApiKey() {
        return getString(GOOGLE_API_KEY, "");
    }

    public int getInt(String key, int defaultValue) {
        Integer retVal = null;
        Preference preference = preferenceDao.getValue(key);
        if (preference != null) {
            // For example, a value that putDouble wrote as "1.5" fails parseInt here, so the
            // default is returned.
            try {
                retVal = Integer.parseInt(preference.getValue());
            } catch (NumberFormatException e) {
                // unparsable value: fall back to the default
            }
        }
        return (retVal != null) ? retVal : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        Long retVal = null;
        Preference preference = preferenceDao.getValue(key);
        if (preference != null) {
            try {
                retVal = Long.parseLong(preference.getValue());
            } catch (NumberFormatException e) {
                // unparsable value: fall back to the default
            }
        }
        return (retVal != null) ? retVal : defaultValue;
    }

    public String getString(String key, String defaultValue) {
        Preference preference = preferenceDao.getValue(key);
        // A row that exists returns its stored text even when that text is null; the default
        // covers only a missing row.
        return (preference != null) ? preference.getValue() : defaultValue;
    }

    public void putBoolean(String key, boolean value) {
        // Values are stored in their string form: true becomes "true" and 1.5 becomes "1.5".
        insertPreference(new Preference(key, value + ""));
    }

    public void putDouble(String key, double value) {
        Preference preference = new Preference(key, value + "");
        preferenceDao.insertValue(preference);
    }

    public void setGoogleApiKey(String apiKey) {
        putString(GOOGLE_API_KEY, apiKey);
    }

    public void putInt(String key, int value) {
        Preference preference = new Preference(key, value + "");
        // Fetches the DAO from DaoManager again instead of using the field set at construction.
        DaoManager.getInstance().getPreferenceDao().insertValue(preference);
    }

    public void putLong(String key, long value) {
        Preference preference = new Preference(key, value + "");
        preferenceDao.insertValue(preference);
    }

    public void putString(String key, String value) {
        insertPreference(new Preference(key, value));
    }

    /**
     * Goes through the DAO's update path, unlike the put methods, which call insertValue.
     */
    public void updateValue(String key, String newValue) {
        preferenceDao.updateValue(new Preference(key, newValue));
    }

    public void updateValue(String key, boolean newValue) {
        preferenceDao.updateValue(new Preference(key, newValue + ""));
    }

    public void updateValue(String key, int newValue) {
        preferenceDao.updateValue(new Preference(key, newValue + ""));
    }
}
