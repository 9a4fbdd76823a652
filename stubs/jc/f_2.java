// Stand-in for libphonenumber's PhoneNumberUtil.PhoneNumberFormat under its shrunk name.
package jc;

public enum f_2 {
    E164, INTERNATIONAL, NATIONAL, RFC3966
}
