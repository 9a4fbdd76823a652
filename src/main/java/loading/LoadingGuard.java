package loading;

import app.cache2.CacheHandler;
import app.resources.MetadataParser;
import app.resources.ResourceLoader;

/**
 * What a metadata store loads through: the loader that opens the metadata file, the parser that reads
 * its records and the handler that keeps them.
 */
public final class LoadingGuard {
    public final ResourceLoader loader;
    public final MetadataParser parser;
    public final CacheHandler handler;

    public LoadingGuard(ResourceLoader loader, MetadataParser parser, CacheHandler handler) {
        this.loader = loader;
        this.parser = parser;
        this.handler = handler;
    }
}
