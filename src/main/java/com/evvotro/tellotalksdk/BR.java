// Data binding's generated id list of the chat SDK's bindable names (_all, then the names in
// alphabetical order, as the compiler numbers them).
package com.evvotro.tellotalksdk;

public class BR {
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int adapter = 2;
    public static final int audioProgress = 3;
    public static final int body = 4;
    public static final int caption = 5;
    public static final int deleted = 6;
    public static final int edited = 7;
    public static final int message = 8;
    public static final int msgDate = 9;
    public static final int msgStatus = 10;
    public static final int news = 11;
    public static final int playing = 12;
    public static final int progress = 13;
    public static final int replyMessage = 14;
    public static final int replyMsgId = 15;
    public static final int seekBar = 16;
    public static final int sourceContent = 17;
    public static final int transferable = 18;
    public static final int transmissionCancelled = 19;
    public static final int view = 20;
}
