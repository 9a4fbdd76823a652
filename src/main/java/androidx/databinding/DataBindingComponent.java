// androidx.databinding.DataBindingComponent: the interface that data binding
// generates for each app, with a getter for each instance binding adapter its layouts use (here the chat
// SDK's two); this app's bindings pass it through.
package androidx.databinding;

public interface DataBindingComponent {
    com.evvotro.tellotalksdk.ui.bindingadapters.ContactBindingAdapter getContactBindingAdapter();

    com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter getMessageBindingAdapter();
}
