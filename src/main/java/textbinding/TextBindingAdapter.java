// The text binding adapter of the chat SDK's message bindings. setText is
// data binding's own (androidx.databinding.adapters.TextViewBindingAdapter, databinding-adapters).
package textbinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** The file tag of a message: its text, hidden when empty. */
    public static void setMsgFileText(TextView view, CharSequence text) {
        setText(view, text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
