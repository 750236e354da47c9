/*
 * Holds two static helpers with no state. One rejects a blank EditText by showing an error on the
 * field. The other switches the locale of a Resources object, which MainActivity calls before
 * inflating its views.
 */
package com.sb.ussdcode.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.EditText;

import com.sbi.drsecret.R;

import java.util.Locale;

public class ProjectUtils {

    /**
     * False, with the message (or a plain "required") shown on the field, when its trimmed text
     * is empty.
     */
    public static boolean checkEditTextValidation(Context context, EditText editText, String message) {
        // Text that is only whitespace counts as empty. Focusing the field brings its error
        // message into view.
        if (editText.getText().toString().trim().length() == 0) {
            editText.setError(message != null ? message : context.getString(R.string.required));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Changes only the configuration of the given Resources. A null language makes the Locale
     * constructor throw.
     */
    public static void setLocaleLanguage(Resources resources, String language) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
