// Stand-in for libphonenumber's MetadataLoader under its shrunk name: a(path) opens a metadata file;
// the served library's loadMetadata hands on to it.
package jc;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.InputStream;

public interface a_2 extends MetadataLoader {
    InputStream a(String path);

    @Override
    default InputStream loadMetadata(String metadataFileName) {
        return a(metadataFileName);
    }
}
