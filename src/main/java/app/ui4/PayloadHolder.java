/*
 * Holds two untyped slots, primary and secondary, plus a role code, and acts as whichever callback
 * or helper its constructor sets it up for. Every method casts the slots to the types its role
 * needs, so a method used on a holder built for another role fails with a cast or null error. The
 * default int constructor makes a work-record registry: primary is a lock object and secondary a
 * map from WorkSpecId to WorkRecord, touched only inside synchronized blocks on that lock. Other
 * constructors set it up to collect cache files, write markup nodes, keep a versioned flow, hold
 * inset bounds or transcode images.
 */
package app.ui4;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.fragment.app.b0_2;
import androidx.recyclerview.widget.i0_2;
import androidx.room.RoomDatabase;

import com.facebook.imagepipeline.producers.b_2;
import com.facebook.imagepipeline.producers.c_2;
import com.facebook.imagepipeline.producers.f1_2;
import com.facebook.imagepipeline.producers.i1_2;
import com.facebook.imagepipeline.producers.k0;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adapter.StateFlowAdapter;
import capture.ContentCaptureHelper;
import checks.Checks;
import app.util.StringMap;
import app.collections.CollectionsKt;
import config.ConfigEntry;
import core.WorkRecord;
import datasource.CancellationListener;
import disk.CacheEntries;
import disk.CacheEntry;
import factory.InstanceFactory;
import filetree.CacheVisitor;
import flow.MutableStateFlow;
import flow.StateFlows;
import flow.ValueFlow;
import formats.ImageFormats;
import image.EncodedImage;
import insets.InsetsBound;
import logging.LogUtils;
import markup.Node;
import markup.OutputSettings;
import memory.ByteBufferOutputStream;
import memory.PooledBufferFactory;
import references.CloseableReference;
import references.CloseableReferences;
import references.LeakListener;
import references.SharedReference;
import request.ResizeConfig;
import results.TranscodeResult;
import tracking.ResourceTracker;
import transcoder.ImageTranscoder;
import transcoder.ImageTranscoderFactory;
import traversal.NodeWriter;
import views.ToastUtils;

/**
 * Each interface method below assumes one constructor's slot layout; for example, writeNode needs
 * an Appendable in primary and OutputSettings in secondary, as the StringBuilder constructor sets
 * them.
 */
public class PayloadHolder implements CancellationListener, LeakListener, k0, CacheVisitor, InstanceFactory, NodeWriter
{
    /**
     * Role code; only toString reads it, printing the two inset bounds when it is 3 and the
     * default Object text otherwise.
     */
    public int type;
    public Object primary;
    public Object secondary;

    /**
     * Reorders the arguments for the (secondary, primary, i) constructor, so primary and secondary
     * still land in their matching slots.
     */
    public PayloadHolder(int i, Object primary, Object secondary)
    {
        this(secondary, primary, i);
    }

    @Override
    public final void onCancellation()
    {
        ((ResourceTracker) primary).getClass();
    }

    @Override
    public final void reportLeak(final SharedReference ref, Throwable stackTrace)
    {
        ((ResourceTracker) primary).getClass();
        // Builds the four format arguments: the identity hashes of this listener and of the
        // reference, the held value's class name (or a placeholder when the reference holds null),
        // and the printed stack trace.
        Object value = ref.get();
        Object[] objArr = new Object[4];
        objArr[0] = Integer.valueOf(System.identityHashCode(this));
        objArr[1] = Integer.valueOf(System.identityHashCode(ref));
        objArr[2] = value != null ? value.getClass().getName() : "<value is null>";
        String trace;
        // A missing trace becomes an empty string, so the fourth %s still has an argument.
        if (stackTrace == null) {
            trace = "";
        } else {
            StringWriter writer = new StringWriter();
            stackTrace.printStackTrace(new PrintWriter(writer));
            trace = writer.toString();
        }
        objArr[3] = trace;
        LogUtils.warn("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", objArr);
    }

    /**
     * Writes the node's head to the Appendable in primary using the settings in secondary; an
     * IOException is rethrown wrapped in b0_2.
     */
    @Override
    public final void writeNode(Node node, int depth)
    {
        try {
            node.writeHead((Appendable) primary, depth, (OutputSettings) secondary);
        } catch (IOException e) {
            throw new b0_2((Throwable) e);
        }
    }

    @Override
    public final void writeElement(Node node, int depth)
    {
        // Nodes named #text are skipped, so only other nodes get a tail written.
        if (!node.nodeName().equals("#text")) {
            try {
                node.writeTail((Appendable) primary, depth, (OutputSettings) secondary);
            } catch (IOException e) {
                throw new b0_2((Throwable) e);
            }
        }
    }

    /**
     * Directory events are ignored; only files that reach collectCacheEntry matter to this
     * visitor.
     */
    @Override
    public final void onDirectoryEntered(File file)
    {
    }

    @Override
    public final void onDirectoryLeft(File file)
    {
    }

    @Override
    public final Object construct()
    {
        // Never returns an instance: every call throws JsonIOException carrying the message string
        // held in primary.
        throw new JsonIOException((String) primary);
    }

    public PayloadHolder(RoomDatabase database) {
        super();
        type = 0;
        primary = database;
        secondary = new StateTagAlt(this, database, 3);
    }

    public PayloadHolder()
    {
        // Starts the versioned flow with a null payload.
        this((Object) null);
    }

    public PayloadHolder(Object payloadProvider) {
        super();
        type = 4;
        // Seeds the flow with version Integer.MIN_VALUE; increment adds one per update, so the
        // first update carries MIN_VALUE + 1.
        final ValueFlow stateFlow =
                StateFlows.create(new ConfigEntry(Integer.MIN_VALUE, payloadProvider));
        primary = stateFlow;
        secondary = new StateFlowAdapter(stateFlow, 2);
    }

    public PayloadHolder(int i) {
        super();
        this.type = i;
        // Codes 11 and 14 leave both slots null, and 12 sets only a HashMap with no lock object.
        // Every other code gets the lock object and the insertion-ordered map that the registry
        // methods synchronize on and read.
        switch (this.type)
        {
            case 11:
                return;

            case 12:
                secondary = new HashMap();
                return;

            case 14:
                return;

            default:
                primary = new Object();
                // Insertion order here makes removeByWorkSpecId return matching records in the
                // order getOrCreate added them.
                secondary = new LinkedHashMap();
        }
    }

    public PayloadHolder(Object secondary, Object primary, int i)
    {
        type = i;
        this.secondary = secondary;
        this.primary = primary;
    }

    public PayloadHolder(CacheEntries cacheEntries) {
        super();
        type = 6;
        secondary = cacheEntries;
        primary = new ArrayList();
    }

    public PayloadHolder(CacheEntries cacheEntries, int i) {
        // The int argument is ignored; this behaves the same as the one-argument constructor.
        this(cacheEntries);
    }

    public PayloadHolder(final StringBuilder stringBuilder, final OutputSettings outputSettings) {
        super();
        type = 18;
        primary = stringBuilder;
        secondary = outputSettings;
        // prepare runs once here, before writeNode or writeElement use the settings.
        outputSettings.prepare();
    }

    public final boolean containsId(final WorkSpecId workSpecId) {
        // Checks membership under the same lock the other registry methods hold, so it never sees
        // the map partway through one of their updates.
        synchronized (primary) {
            return ((Map) secondary).containsKey(workSpecId);
        }
    }

    @Override
    public final void collectCacheEntry(File file) {
        // Files that find cannot match give null and are skipped; for a match, the pair's first
        // value is what gets checked against .cnt and the second is passed with the file into the
        // new CacheEntry.
        ValuePair info = CacheEntries.find(
                (CacheEntries) secondary, file);
        // only content files (".cnt") are collected as cache entries
        if (info != null && (String) info.first == ".cnt") {
            ((List) primary).add(new CacheEntry((String) info.second, file));
        }
    }

    /**
     * Transcodes one encoded image for the producer held in secondary. It picks a transcoder by
     * image format, reports the start to the context listener and writes the result into a pooled
     * buffer. It then wraps the buffer as a new EncodedImage, reports success with the extra map
     * and hands the image to the consumer. Any exception instead reports a failure and, when b_2.a
     * accepts the status, forwards the error to the consumer.
     */
    @Override
    public final void i(final EncodedImage imageEncodedJpeg, int status) {
        final i1_2 transformer = (i1_2) this.secondary;
        final ImageTranscoderFactory mImageTranscoderFactory = transformer.d;
        // Metadata must be filled in before imageFormat is read to choose the transcoder.
        imageEncodedJpeg.ensureMetadata();
        final ImageTranscoder createImageTranscoder = mImageTranscoderFactory.createImageTranscoder(imageEncodedJpeg.imageFormat, ((i1_2) this.secondary).c);
        createImageTranscoder.getClass();
        final b_2 mConsumer = transformer.b;
        final f1_2 mContext = transformer.e;
        final c_2 baseContext = (c_2) mContext;
        baseContext.d.h(mContext, "ResizeAndRotateProducer");
        final ResizeConfig mImageRequest = baseContext.a;
        final PooledBufferFactory bufferFactory = transformer.h.b;
        final ByteBufferOutputStream outputStream = new ByteBufferOutputStream(bufferFactory.pool);
        // Stays null if the failure happens before the map is built, so the failure report may
        // carry null.
        StringMap extraMap = null;
        try {
            final TranscodeResult transcode = createImageTranscoder.transcode(imageEncodedJpeg, outputStream, mImageRequest.rotationOptions, mImageRequest.resizeOptions, 85);
            // Status 2 is turned into an exception, so it takes the same failure path as thrown
            // errors.
            if (transcode.status == 2) {
                throw new RuntimeException("Error while transcoding the image");
            }
            extraMap = transformer.m(imageEncodedJpeg, mImageRequest.resizeOptions, transcode, createImageTranscoder.getTranscodeId());
            final CloseableReference
                    closeableReference = CloseableReferences.of(outputStream.toByteBuffer(), CloseableReferences.DEFAULT_RELEASER);
            try {
                final EncodedImage encodedImage = new EncodedImage(closeableReference);
                encodedImage.imageFormat = ImageFormats.UNKNOWN;
                try {
                    encodedImage.validate();
                    final c_2 finishedContext = (c_2) mContext;
                    finishedContext.d.f(mContext, "ResizeAndRotateProducer", extraMap);
                    // flag 0x10 marks results that were not fully transcoded
                    if (transcode.status != 1) {
                        status |= 0x10;
                    }
                    // The consumer gets the image while it is still open; after it returns, the
                    // finally blocks close the image and then the buffer reference.
                    mConsumer.g(status, encodedImage);
                } finally {
                    EncodedImage.closeSafely(encodedImage);
                }
            } finally {
                CloseableReferences.closeSafely(closeableReference);
            }
        } catch (Exception ex) {
            final c_2 failedContext = (c_2) mContext;
            failedContext.d.i(mContext, "ResizeAndRotateProducer", ex, extraMap);
            // Errors are forwarded only when b_2.a accepts the status; otherwise the failure goes
            // only to the listener.
            if (b_2.a(status)) {
                mConsumer.e(ex);
            }
        } finally {
            // The pooled output stream is closed on success and failure alike.
            outputStream.close();
        }
    }

    /**
     * Removes every record whose key has the given workSpecId and returns them as a list, which is
     * empty when none match. Matches are first copied to a temporary map and removed in a second
     * loop, because removing from the map while iterating its entry set would make the iterator
     * throw ConcurrentModificationException.
     */
    public final List removeByWorkSpecId(final String s) {
        Checks.requireNotNullParam(s, "workSpecId");
        synchronized (primary) {
            final Map map = (Map) secondary;
            final LinkedHashMap<Object, Object> linkedHashMap = new LinkedHashMap<Object, Object>();
            for (final Map.Entry<WorkSpecId, WorkRecord> entry : ((Map<WorkSpecId, WorkRecord>) map).entrySet()) {
                if (Checks.equalsNullSafe(entry.getKey().workSpecId, s)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (final Object next : linkedHashMap.keySet()) {
                ((Map) secondary).remove(next);
            }
            return CollectionsKt.toList(linkedHashMap.values());
        }
    }

    /**
     * Returns the removed record, or null when the id had none.
     */
    public final WorkRecord removeById(WorkSpecId workSpecId) {
        Checks.requireNotNullParam(workSpecId, "id");
        synchronized (primary) {
            return (WorkRecord) ((Map) secondary).remove(workSpecId);
        }
    }

    public final void increment(final Object data) {
        Checks.requireNotNullParam(data, "data");
        final MutableStateFlow mutableStateFlow = (MutableStateFlow)primary;
        // Reads the current entry's version and adds one; for example, right after construction
        // the version is MIN_VALUE, so the first call stores MIN_VALUE + 1 with the new data.
        final int n = ((Number)((ConfigEntry)((ValueFlow) mutableStateFlow).getValue()).version).intValue() + 1;
        ((ValueFlow) mutableStateFlow).update(new ConfigEntry(n, data));
    }

    public PayloadHolder(final WindowInsetsAnimation.Bounds bounds) {
        super();
        type = 3;
        primary = InsetsBound.of(bounds.getLowerBound());
        secondary = InsetsBound.of(bounds.getUpperBound());
    }

    public final WorkRecord getOrCreate(final WorkSpecId workSpecId) {
        // Lookup and insert happen under one lock, so two callers asking for the same id get the
        // same WorkRecord instance.
        synchronized (primary) {
            final Map map = (Map)this.secondary;
            Object o;
            if ((o = map.get(workSpecId)) == null) {
                o = new WorkRecord(workSpecId);
                map.put(workSpecId, o);
            }
            return (WorkRecord) o;
        }
    }

    public final AutofillId getAutofillId(long virtualId) {
        // ContentCaptureSession exists only from API 29, so older devices get null.
        if (Build.VERSION.SDK_INT < 29) {
            return null;
        }
        final ContentCaptureSession contentCaptureSession = (ContentCaptureSession) this.primary;
        final i0_2 findRecycler =
                ToastUtils.findRecycler((android.view.View) this.secondary);
        // Fails with NullPointerException when no recycler is found for the view in secondary.
        Objects.requireNonNull(findRecycler);
        return ContentCaptureHelper.createAutofillId(contentCaptureSession, (AutofillId) findRecycler.l, virtualId);
    }

    @Override
    public final String toString() {
        switch (this.type)
        {
            default:
                return super.toString();

            case 3:
                return "Bounds{" + "lower=" + primary + " upper=" + secondary + '}';
        }
    }

    public PayloadHolder(final View view) {
        super();
        // Role 16: primary keeps the non-null target view and secondary starts as an empty
        // insertion-ordered set.
        type = 16;
        Checks.requireNotNullParam(view, "targetView");
        primary = view;
        secondary = new LinkedHashSet();
    }
}
