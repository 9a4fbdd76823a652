// Stand-in for the data binding library's text adapter (androidx.databinding.adapters.TextViewBindingAdapter,
// databinding-adapters, not on the class path) under the name the app's bindings import: the binding
// setters for a TextView's text.
package adapters;

import android.widget.TextView;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    /** Sets the text unless the view already shows the same characters (a null text counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        CharSequence next = text == null ? "" : text;
        if (old != null && old.toString().contentEquals(next)) {
            return;
        }
        view.setText(text);
    }

    /** The same setter under the name some bindings call it by. */
    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }
}
