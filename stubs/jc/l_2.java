// Stand-in for libphonenumber's Phonemetadata.PhoneMetadataCollection under its shrunk name: readExternal
// reads the served collection and adds each record, wrapped as k_2, to the list l.
package jc;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public List l = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void readExternal(ObjectInput in) throws IOException {
        Phonemetadata.PhoneMetadataCollection collection = new Phonemetadata.PhoneMetadataCollection();
        collection.readExternal(in);
        for (Phonemetadata.PhoneMetadata metadata : collection.getMetadataList()) {
            l.add(new k_2(metadata));
        }
    }
}
