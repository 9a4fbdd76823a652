/*
 * Holds the one boolean navigation argument for the add-contact screen and rebuilds it from a
 * Bundle; equality, hashing and the string form all depend on that single field.
 */
package addcontact.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class AddContactFragmentArgs implements NavArgs {
    public final boolean isFullFillmentContact;

    public AddContactFragmentArgs(boolean isFullFillmentContact) {
        this.isFullFillmentContact = isFullFillmentContact;
    }

    public static final AddContactFragmentArgs fromBundle(Bundle bundle) {
        boolean isFullFillmentContact;
        // Set before reading so the Bundle unparcels its contents with this class's class loader.
        bundle.setClassLoader(AddContactFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isFullFillmentContact")) {
            isFullFillmentContact = bundle.getBoolean("isFullFillmentContact");
        } else {
            // An absent key falls back to true, so a Bundle without the argument gives the same
            // result as passing true.
            isFullFillmentContact = true;
        }
        return new AddContactFragmentArgs(isFullFillmentContact);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddContactFragmentArgs)) {
            return false;
        }
        return this.isFullFillmentContact == ((AddContactFragmentArgs) obj).isFullFillmentContact;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so equal
        // instances hash alike.
        return this.isFullFillmentContact ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "AddContactFragmentArgs(isFullFillmentContact=" + this.isFullFillmentContact + ")";
    }
}
