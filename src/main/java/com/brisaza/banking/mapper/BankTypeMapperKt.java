package com.brisaza.banking.mapper;

import androidx.annotation.Keep;

import com.brisaza.core.R$drawable;

/**
 * Bank icons come from the banking module's drawables. The fallback icon comes from the core
 * module's drawables, which is why that one R$drawable is imported.
 */
public final class BankTypeMapperKt {
    // Maps a bank id (1..44) to its icon; any other id or null falls back to the generic icon.
    @Keep
    public static final int getBankAccountIcon(Integer num) {
        // Each branch checks for null before intValue(), so a null id never gets unboxed and falls
        // through to ic_merchandise. Ids 0, negatives and anything above 44 also land on the
        // fallback. Id n always maps to ic_n. Supporting a new bank needs both an ic_45 drawable
        // and a new branch before the final fallback.
        return (num != null && num.intValue() == 1) ? com.brisaza.banking.R$drawable.ic_1 : (num != null && num.intValue() == 2) ? com.brisaza.banking.R$drawable.ic_2 : (num != null && num.intValue() == 3) ? com.brisaza.banking.R$drawable.ic_3 : (num != null && num.intValue() == 4) ? com.brisaza.banking.R$drawable.ic_4 : (num != null && num.intValue() == 5) ? com.brisaza.banking.R$drawable.ic_5 : (num != null && num.intValue() == 6) ? com.brisaza.banking.R$drawable.ic_6 : (num != null && num.intValue() == 7) ? com.brisaza.banking.R$drawable.ic_7 : (num != null && num.intValue() == 8) ? com.brisaza.banking.R$drawable.ic_8 : (num != null && num.intValue() == 9) ? com.brisaza.banking.R$drawable.ic_9 : (num != null && num.intValue() == 10) ? com.brisaza.banking.R$drawable.ic_10 : (num != null && num.intValue() == 11) ? com.brisaza.banking.R$drawable.ic_11 : (num != null && num.intValue() == 12) ? com.brisaza.banking.R$drawable.ic_12 : (num != null && num.intValue() == 13) ? com.brisaza.banking.R$drawable.ic_13 : (num != null && num.intValue() == 14) ? com.brisaza.banking.R$drawable.ic_14 : (num != null && num.intValue() == 15) ? com.brisaza.banking.R$drawable.ic_15 : (num != null && num.intValue() == 16) ? com.brisaza.banking.R$drawable.ic_16 : (num != null && num.intValue() == 17) ? com.brisaza.banking.R$drawable.ic_17 : (num != null && num.intValue() == 18) ? com.brisaza.banking.R$drawable.ic_18 : (num != null && num.intValue() == 19) ? com.brisaza.banking.R$drawable.ic_19 : (num != null && num.intValue() == 20) ? com.brisaza.banking.R$drawable.ic_20 : (num != null && num.intValue() == 21) ? com.brisaza.banking.R$drawable.ic_21 : (num != null && num.intValue() == 22) ? com.brisaza.banking.R$drawable.ic_22 : (num != null && num.intValue() == 23) ? com.brisaza.banking.R$drawable.ic_23 : (num != null && num.intValue() == 24) ? com.brisaza.banking.R$drawable.ic_24 : (num != null && num.intValue() == 25) ? com.brisaza.banking.R$drawable.ic_25 : (num != null && num.intValue() == 26) ? com.brisaza.banking.R$drawable.ic_26 : (num != null && num.intValue() == 27) ? com.brisaza.banking.R$drawable.ic_27 : (num != null && num.intValue() == 28) ? com.brisaza.banking.R$drawable.ic_28 : (num != null && num.intValue() == 29) ? com.brisaza.banking.R$drawable.ic_29 : (num != null && num.intValue() == 30) ? com.brisaza.banking.R$drawable.ic_30 : (num != null && num.intValue() == 31) ? com.brisaza.banking.R$drawable.ic_31 : (num != null && num.intValue() == 32) ? com.brisaza.banking.R$drawable.ic_32 : (num != null && num.intValue() == 33) ? com.brisaza.banking.R$drawable.ic_33 : (num != null && num.intValue() == 34) ? com.brisaza.banking.R$drawable.ic_34 : (num != null && num.intValue() == 35) ? com.brisaza.banking.R$drawable.ic_35 : (num != null && num.intValue() == 36) ? com.brisaza.banking.R$drawable.ic_36 : (num != null && num.intValue() == 37) ? com.brisaza.banking.R$drawable.ic_37 : (num != null && num.intValue() == 38) ? com.brisaza.banking.R$drawable.ic_38 : (num != null && num.intValue() == 39) ? com.brisaza.banking.R$drawable.ic_39 : (num != null && num.intValue() == 40) ? com.brisaza.banking.R$drawable.ic_40 : (num != null && num.intValue() == 41) ? com.brisaza.banking.R$drawable.ic_41 : (num != null && num.intValue() == 42) ? com.brisaza.banking.R$drawable.ic_42 : (num != null && num.intValue() == 43) ? com.brisaza.banking.R$drawable.ic_43 : (num != null && num.intValue() == 44) ? com.brisaza.banking.R$drawable.ic_44 : R$drawable.ic_merchandise;
    }

}
