/*
 * Declares int ids for the banking package's drawable resources, all assigned in the static block
 * when the class is first used. The fields are public and not final, and the private constructor
 * keeps the class from being instantiated.
 */
package com.brisaza.banking;

/**
 * Drawable resources and icons used in banking section UI.
 *
 */
public final class R$drawable {
    /**
     * The numbered icons are listed and assigned in text order (ic_1, ic_10, ic_11 ... ic_19,
     * ic_2), so adjacent numbers do not carry adjacent values. For example, ic_1 is 2131231155,
     * and ic_1 + 1 gives ic_10's value 2131231156, not ic_2's 2131231167. Look each icon up by its
     * field rather than computing it from a number.
     */
    public static int ic_1;
    public static int ic_10;
    public static int ic_11;
    public static int ic_12;
    public static int ic_13;
    public static int ic_14;
    public static int ic_15;
    public static int ic_16;
    public static int ic_17;
    public static int ic_18;
    public static int ic_19;
    public static int ic_2;
    public static int ic_20;
    public static int ic_21;
    public static int ic_22;
    public static int ic_23;
    public static int ic_24;
    public static int ic_25;
    public static int ic_26;
    public static int ic_27;
    public static int ic_28;
    public static int ic_29;
    public static int ic_3;
    public static int ic_30;
    public static int ic_31;
    public static int ic_32;
    public static int ic_33;
    public static int ic_34;
    public static int ic_35;
    public static int ic_36;
    public static int ic_37;
    public static int ic_38;
    public static int ic_39;
    public static int ic_4;
    public static int ic_40;
    public static int ic_41;
    public static int ic_42;
    public static int ic_43;
    public static int ic_44;
    public static int ic_5;
    public static int ic_6;
    public static int ic_7;
    public static int ic_8;
    public static int ic_9;
    public static int ic_bank;
    public static int ic_check_circle;
    public static int ic_circle;
    public static int ic_empty_expenses;
    public static int ic_hual_type_arrow;
    public static int ic_image;
    public static int ic_tin_truck;
    public static int ic_verified;
    public static int ic_verified_24;

    private R$drawable() {
    }

    static {
        // Values do not always step by one either: ic_10 is 2131231156 while ic_11 is 2131231158,
        // so no offset arithmetic holds across the list.
        ic_1 = 2131231155;
        ic_10 = 2131231156;
        ic_11 = 2131231158;
        ic_12 = 2131231159;
        ic_13 = 2131231160;
        ic_14 = 2131231161;
        ic_15 = 2131231162;
        ic_16 = 2131231163;
        ic_17 = 2131231164;
        ic_18 = 2131231165;
        ic_19 = 2131231166;
        ic_2 = 2131231167;
        ic_20 = 2131231168;
        ic_21 = 2131231169;
        ic_22 = 2131231170;
        ic_23 = 2131231171;
        ic_24 = 2131231172;
        ic_25 = 2131231173;
        ic_26 = 2131231174;
        ic_27 = 2131231175;
        ic_28 = 2131231176;
        ic_29 = 2131231177;
        ic_3 = 2131231178;
        ic_30 = 2131231179;
        ic_31 = 2131231180;
        ic_32 = 2131231181;
        ic_33 = 2131231182;
        ic_34 = 2131231183;
        ic_35 = 2131231184;
        ic_36 = 2131231185;
        ic_37 = 2131231186;
        ic_38 = 2131231187;
        ic_39 = 2131231188;
        ic_4 = 2131231189;
        ic_40 = 2131231190;
        ic_41 = 2131231191;
        ic_42 = 2131231192;
        ic_43 = 2131231193;
        ic_44 = 2131231194;
        ic_5 = 2131231195;
        ic_6 = 2131231196;
        ic_7 = 2131231197;
        ic_8 = 2131231198;
        ic_9 = 2131231199;
        ic_bank = 2131231228;
        // ic_circle is assigned before ic_check_circle although it is declared after it. The order
        // inside the block has no effect, since every field is set before outside code can read
        // it.
        ic_circle = 2131231279;
        ic_check_circle = 2131231276;
        ic_empty_expenses = 2131231349;
        ic_hual_type_arrow = 2131231404;
        ic_image = 2131231405;
        ic_tin_truck = 2131231545;
        ic_verified = 2131231576;
        ic_verified_24 = 2131231577;
    }
}
