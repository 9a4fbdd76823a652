/*
 * Value object for one country entry: its code, phone code, name and flag drawable id, plus a copy
 * of the code lower-cased with the default locale. Equality, hashing and toString use the first
 * four fields only.
 */
package country;

import com.togitech.ccp.R;

import composer.ComposerUtils;

import screens.ComposeLayoutHelper;

import app.ledger.ui.LedgerScreens;

import java.util.Locale;

public final class CountryData {
    public final String cCodes;
    public final String countryPhoneCode;
    public final String cNames;
    public final int flagResID;
    // Country codes lower-cased with the default locale.
    public final String lowerCaseCodes;

    /**
     * cCodes must be non-null, because toLowerCase is called on it here and hashCode dereferences
     * it later; the flag id comes from one fixed drawable, not from the arguments.
     */
    public CountryData(String cCodes, String countryPhoneCode, String cNames) {
        int flag = R.drawable.tr;
        this.cCodes = cCodes;
        this.countryPhoneCode = countryPhoneCode;
        this.cNames = cNames;
        this.flagResID = flag;
        this.lowerCaseCodes = cCodes.toLowerCase(Locale.getDefault());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryData)) {
            return false;
        }
        CountryData data = (CountryData) other;
        // Null-safe comparisons let the phone code and name be null here; lowerCaseCodes is left
        // out of the comparison.
        if (!LedgerScreens.equalsNullSafe(cCodes, data.cCodes)) {
            return false;
        }
        if (!LedgerScreens.equalsNullSafe(countryPhoneCode, data.countryPhoneCode)) {
            return false;
        }
        if (!LedgerScreens.equalsNullSafe(cNames, data.cNames)) {
            return false;
        }
        return flagResID == data.flagResID;
    }

    @Override
    public final int hashCode() {
        // Starts from the code's hash times 31, folds in the phone code and then the name, and
        // adds flagResID last.
        int result = cCodes.hashCode() * 31;
        result = ComposerUtils.combineHash(countryPhoneCode, result, 31);
        return ComposerUtils.combineHash(cNames, result, 31) + flagResID;
    }

    @Override
    public final String toString() {
        // Builds text shaped like CountryData(cCodes=..., countryPhoneCode=..., cNames=...,
        // flagResID=N).
        return ComposeLayoutHelper.appendIntAndBuild(new StringBuilder("CountryData(cCodes=").append(cCodes)
                .append(", countryPhoneCode=").append(countryPhoneCode)
                .append(", cNames=").append(cNames).append(", flagResID="), flagResID, ")");
    }
}
