// Chat SDK: the screen that confirms an attachment before sending, as far
// as its binding (ActivityAttacmentConfirmationBinding) calls it: the keyboard language of the caption.
package com.evvotro.tellotalksdk.ui.attachmentconfirmation;

import androidx.appcompat.app.AppCompatActivity;

public class AttachmentConfirmationActivity extends AppCompatActivity {
    private int keyboardLanguage;

    /** Index 0 to 6 of the language buttons of the bar. */
    public void onLanguageClick(int language) {
        keyboardLanguage = language;
    }

    public int getKeyboardLanguage() {
        return keyboardLanguage;
    }
}
