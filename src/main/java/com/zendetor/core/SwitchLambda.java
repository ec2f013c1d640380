/*
 * No-argument function whose body is chosen by an integer kind fixed at construction. The one
 * captured value is cast to whatever type that branch needs. The branches include wrapping a data
 * store, listing class-path roots by reading zip central directories, showing a signing details
 * dialog, and rendering an SVG into a bitmap. Any throwable raised inside, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package com.zendetor.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.datastore.core.DataStore;

import com.zendetor.auth.ui.sign.fragment.SignFragment;
import com.zendetor.auth.ui.sign.fragment.trans_detials.SignDetailsFragment;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Stack;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda extends Lambda implements Function0 {
    /**
     * Both fields are set once. A kind that no case matches reaches the default branch, which
     * expects a LazyListHolder.
     */
    public final int kind;
    public final Object value;

    public SwitchLambda(Object obj, int i) {
        // Arity 0 is passed to the Lambda base, matching Function0, whose invoke takes no
        // arguments.
        super(0);
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        // A single try wraps every branch, so checked exceptions from I/O and URI parsing can
        // escape invoke without being declared.
        try {
            switch (this.kind) {
                case 0:
                    return new DataStoreHolder((DataStore) this.value);
                case 1: {
                    // Kind 1 lists every root the class loader can see: directories from file
                    // URLs, plus the contents of each jar found through its manifest.
                    ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) this.value;
                    Enumeration<URL> resources = fileSystem.classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Iterable list = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(list, "list(...)");
                    ArrayList arrayList = new ArrayList();
                    for (Object next : list) {
                        URL url = (URL) next;
                        Intrinsics.checkNotNull(url);
                        IntPair pair = null;
                        // Only file: URLs become roots, each paired with the system file system. A
                        // URL with any other protocol yields null and is dropped.
                        if (Intrinsics.areEqual((Object) url.getProtocol(), (Object) "file")) {
                            String separator = FilePath.separator;
                            // toURI can throw URISyntaxException, which leaves through
                            // sneakyThrow.
                            pair = new IntPair(fileSystem.systemFileSystem, DiskCacheFactory.toPath(new File(url.toURI())));
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Each jar on the path exposes its manifest at a URL such as
                    // jar:file:/a/b.jar!/META-INF/MANIFEST.MF. The jar's own path is cut out of
                    // that URL.
                    Enumeration<URL> manifests = fileSystem.classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(manifests, "getResources(...)");
                    Iterable manifestList = Collections.list(manifests);
                    Intrinsics.checkNotNullExpressionValue(manifestList, "list(...)");
                    ArrayList jarRoots = new ArrayList();
                    FileSystemAccess systemFileSystem = fileSystem.systemFileSystem;
                    for (Object nextManifest : manifestList) {
                        URL manifestUrl = (URL) nextManifest;
                        Intrinsics.checkNotNull(manifestUrl);
                        String urlString = manifestUrl.toString();
                        Intrinsics.checkNotNullExpressionValue(urlString, "toString(...)");
                        IntPair jarRoot = null;
                        // Only jar:file: URLs are handled. Other manifest URLs, and ones without a
                        // "!", produce no root.
                        if (StringUtils.startsWith(urlString, "jar:file:", false)) {
                            int bangIndex = StringIndexUtils.lastIndexOf(6, urlString, "!");
                            if (bangIndex != -1) {
                                String separator = FilePath.separator;
                                // Dropping the first 4 characters removes "jar:", and the cut
                                // stops before "!". The example URL gives file:/a/b.jar, a file
                                // URI that File accepts.
                                String jarPathString = urlString.substring(4, bangIndex);
                                Intrinsics.checkNotNullExpressionValue(jarPathString, "substring(...)");
                                FilePath jarPath = DiskCacheFactory.toPath(new File(URI.create(jarPathString)));
                                Intrinsics.checkNotNullParameter(systemFileSystem, "fileSystem");
                                // The handle stays open while the directory is read and is closed
                                // in the outer finally, whether parsing succeeds or fails.
                                RandomAccessHandle handle = systemFileSystem.openReadOnly(jarPath);
                                ArchiveFileSystem archive;
                                Throwable handleFailure = null;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long eocdOffset = handle.size() - 22;
                                    // 22 bytes is the size of an end record with no comment, so a
                                    // shorter file cannot be a zip. A 100-byte file starts probing
                                    // at offset 78.
                                    if (eocdOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The record's comment is at most 65535 bytes, so the search
                                    // stops 65536 bytes before the first candidate, or at 0. A
                                    // 100000-byte file probes from 99978 down to 34442.
                                    long stopOffset = Math.max(eocdOffset - 65536L, 0L);
                                    ByteSource eocdSource;
                                    int diskNumber;
                                    int centralDirectoryDisk;
                                    long diskEntryCount;
                                    long totalEntryCount;
                                    while (true) {
                                        // Each probe opens a new buffered source at the candidate
                                        // offset. On a signature mismatch it closes the source and
                                        // steps back one byte.
                                        eocdSource = SourceUtils.buffer(handle.source(eocdOffset));
                                        try {
                                            // The value compared is the end-record signature, read
                                            // as a little-endian int.
                                            if (eocdSource.readIntLe() == 101010256) {
                                                // The four 16-bit fields are masked to stay
                                                // unsigned, so a count of 40000 does not turn
                                                // negative.
                                                diskNumber = eocdSource.readShortLe() & 0xffff;
                                                centralDirectoryDisk = eocdSource.readShortLe() & 0xffff;
                                                diskEntryCount = eocdSource.readShortLe() & 0xffff;
                                                totalEntryCount = eocdSource.readShortLe() & 0xffff;
                                                // break leaves the source open and positioned after
                                                // the counts, because the rest of the record is read
                                                // below.
                                                break;
                                            }
                                        } catch (Throwable th) {
                                            eocdSource.close();
                                            throw th;
                                        }
                                        eocdSource.close();
                                        eocdOffset--;
                                        if (eocdOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    EndOfCentralDirectory record;
                                    int commentLength;
                                    try {
                                        // Spanned archives are rejected: both disk numbers must be
                                        // 0, and the per-disk count must equal the total.
                                        if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips the 4-byte central directory size. The offset that
                                        // follows is masked as unsigned 32-bit, so offsets above 2
                                        // GiB stay positive.
                                        eocdSource.skip(4L);
                                        long centralDirectoryOffset = eocdSource.readIntLe() & 0xffffffffL;
                                        commentLength = eocdSource.readShortLe() & 0xffff;
                                        record = new EndOfCentralDirectory(diskEntryCount, centralDirectoryOffset, commentLength);
                                        // The comment is read only to consume it; its text is
                                        // discarded.
                                        eocdSource.readString(commentLength);
                                    } catch (Throwable th) {
                                        eocdSource.close();
                                        throw th;
                                    }
                                    eocdSource.close();
                                    // A zip64 locator, if present, sits right before the end record.
                                    long zip64LocatorOffset = eocdOffset - 20;
                                    // The zip64 locator is 20 bytes and would sit directly before
                                    // the end record. It is only probed when that position lies
                                    // past the start of the file.
                                    if (zip64LocatorOffset > 0L) {
                                        ByteSource locatorSource = SourceUtils.buffer(handle.source(zip64LocatorOffset));
                                        Throwable locatorFailure = null;
                                        try {
                                            // When the locator signature matches, the zip64 end
                                            // record replaces the 32-bit record, whose fields
                                            // cannot hold 64-bit counts and offsets.
                                            if (locatorSource.readIntLe() == 117853008) {
                                                int locatorDisk = locatorSource.readIntLe();
                                                long zip64EocdOffset = locatorSource.readLongLe();
                                                // After the disk number and the record offset comes
                                                // the total disk count, which must be exactly 1.
                                                if (locatorSource.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                ByteSource zip64Source = SourceUtils.buffer(handle.source(zip64EocdOffset));
                                                Throwable zip64Failure = null;
                                                EndOfCentralDirectory zip64Record;
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    // A wrong signature at the offset the locator names
                                                    // fails with both values shown in hex.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.toHexString(101075792)
                                                                + " but was " + ZipUtils.toHexString(signature));
                                                    }
                                                    // Skips the 8-byte record size and the two 2-byte
                                                    // version fields.
                                                    zip64Source.skip(12L);
                                                    int zip64DiskNumber = zip64Source.readIntLe();
                                                    int zip64CentralDirectoryDisk = zip64Source.readIntLe();
                                                    long zip64DiskEntryCount = zip64Source.readLongLe();
                                                    // The second long is the total entry count, which
                                                    // must equal the per-disk count, just as in the
                                                    // 32-bit record.
                                                    if (zip64DiskEntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 8-byte central directory size and reads
                                                    // the 64-bit directory offset.
                                                    zip64Source.skip(8L);
                                                    long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                                    // The comment length is taken over from the 32-bit
                                                    // record, since the zip64 record was not read for
                                                    // one.
                                                    zip64Record = new EndOfCentralDirectory(zip64DiskEntryCount, zip64CentralDirectoryOffset, commentLength);
                                                } catch (Throwable th) {
                                                    zip64Failure = th;
                                                    throw th;
                                                } finally {
                                                    // closeFinally closes the source on both paths and
                                                    // hands along any failure already in flight.
                                                    CloseableUtils.closeFinally(zip64Source, zip64Failure);
                                                }
                                                record = zip64Record;
                                            }
                                        } catch (Throwable th) {
                                            locatorFailure = th;
                                            throw th;
                                        } finally {
                                            CloseableUtils.closeFinally(locatorSource, locatorFailure);
                                        }
                                    }
                                    long centralDirectoryOffset = record.centralDirectoryOffset;
                                    ArrayList entries = new ArrayList();
                                    ByteSource entrySource = SourceUtils.buffer(handle.source(centralDirectoryOffset));
                                    Throwable entryFailure = null;
                                    try {
                                        // Reads exactly as many central directory headers as the
                                        // chosen record counts, one after another from its offset.
                                        long entryCount = record.entryCount;
                                        long entryIndex = 0L;
                                        while (entryIndex < entryCount) {
                                            ArchiveEntry entry = ZipUtils.readEntry(entrySource);
                                            // Every entry's local header must lie before the
                                            // central directory, otherwise the archive is
                                            // rejected.
                                            if (entry.offset >= centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath rootPath = ClassLoaderFileSystem.ROOT;
                                            // Entries the filter rejects are still read, so the
                                            // source stays positioned at the next header; they are
                                            // just not kept.
                                            if (PathFilter.accept(entry.canonicalPath)) {
                                                entries.add(entry);
                                            }
                                            entryIndex++;
                                        }
                                    } catch (Throwable th) {
                                        entryFailure = th;
                                        throw th;
                                    } finally {
                                        CloseableUtils.closeFinally(entrySource, entryFailure);
                                    }
                                    // The kept entries become an index map, and the archive view
                                    // holds the jar path, the system file system and that index.
                                    LinkedHashMap index = ZipUtils.buildIndex(entries);
                                    archive = new ArchiveFileSystem(jarPath, systemFileSystem, index);
                                } catch (Throwable th) {
                                    handleFailure = th;
                                    throw th;
                                } finally {
                                    CloseableUtils.closeFinally(handle, handleFailure);
                                }
                                FilePath root = ClassLoaderFileSystem.ROOT;
                                // Each jar is paired with ROOT, so its contents appear under the
                                // root path, like a directory root.
                                jarRoot = new IntPair(archive, root);
                            }
                        }
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    // The jar roots are passed first and the directory roots second.
                    return CollectionUtils.plus(jarRoots, arrayList);
                }
                case 2: {
                    ParameterizedFactory call = (ParameterizedFactory) this.value;
                    // Kind 2 calls the stored function with its stored argument and casts the
                    // result.
                    return (FactoryResult) call.function.invoke(call.argument);
                }
                case 3:
                    // Kind 3 returns the captured value unchanged.
                    return this.value;
                case 4: {
                    SignDetailsFragmentCompanion companion = SignDetailsFragment.Companion;
                    SignFragment signFragment = (SignFragment) this.value;
                    // The view model must already hold data; checkNotNull throws if it is null.
                    String data = signFragment.getViewModel().getData();
                    Intrinsics.checkNotNull(data);
                    companion.getClass();
                    SignDetailsFragment signDetailsFragment = new SignDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", data);
                    // The details dialog receives the data under the key "data" and is shown under
                    // the tag "signDetails" in the child fragment manager.
                    signDetailsFragment.setArguments(bundle);
                    signDetailsFragment.show(signFragment.getChildFragmentManager(), "signDetails");
                    return Unit.INSTANCE;
                }
                case 5:
                    // Kind 5 builds an icon from the data inside the IconHolder.
                    return IconUtils.of((IconData) ((IconHolder) this.value).data);
                case 6: {
                    ByteValue byteValue = (ByteValue) this.value;
                    // Kind 6 hex-encodes the held bytes and passes that text back to the same
                    // object's fromHex.
                    return byteValue.fromHex(HexEncoding.encode(byteValue.bytes, null, 3));
                }
                case 7:
                    // Kind 7 rebuilds a container from another container's current state.
                    return StateContainer.fromState(((StateContainer) this.value).getState());
                case 8: {
                    // Kind 8 decodes an SVG and draws it into a new bitmap sized from the request.
                    SvgDecoder decoder = (SvgDecoder) this.value;
                    BufferedSourceHandle source = decoder.source.openSource();
                    SvgDocument svg;
                    try {
                        // The stream is closed before the document is used. If parsing fails, the
                        // stream is closed with that failure and the failure is rethrown.
                        svg = SvgDocument.fromInputStream(source.inputStream());
                    } catch (Throwable th) {
                        CloseableUtils.closeFinally(source, th);
                        throw th;
                    }
                    CloseableUtils.closeFinally(source, null);
                    SvgRoot root = (SvgRoot) svg.root;
                    if (root == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    SvgBox viewBox = root.viewBox;
                    // The view box is turned into a RectF from its min and max corners. With no
                    // view box, rectF stays null.
                    RectF rectF = viewBox == null ? null : new RectF(viewBox.minX, viewBox.minY, viewBox.maxX(), viewBox.maxY());
                    float width;
                    float height;
                    // The intrinsic size comes from the view box when useViewBoxSize is set and a
                    // view box exists. Otherwise it comes from the document's declared size.
                    if (decoder.useViewBoxSize && rectF != null) {
                        width = rectF.width();
                        height = rectF.height();
                    } else {
                        if (svg.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        width = svg.getDocumentSize().width;
                        if (svg.root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        height = svg.getDocumentSize().height;
                    }
                    RequestContext options = decoder.options;
                    ScaleMode scale = options.scale;
                    Size2 original = Size2.ZERO;
                    Size2 size = options.size;
                    // When the requested size equals Size2.ZERO, the target is the intrinsic size,
                    // with 512 used for any non-positive side. Otherwise both requested sides are
                    // converted through toPx with the scale mode.
                    IntPair dimensions = Intrinsics.areEqual((Object) size, (Object) original) ? new IntPair(Float.valueOf(width > 0.0f ? width : 512.0f), Float.valueOf(height > 0.0f ? height : 512.0f)) : new IntPair(DimensionUtils.toPx(size.width, scale), DimensionUtils.toPx(size.height, scale));
                    float floatValue = ((Number) dimensions.first).floatValue();
                    float floatValue2 = ((Number) dimensions.second).floatValue();
                    int bitmapWidth;
                    int bitmapHeight;
                    // With a positive intrinsic size, one multiplier keeps the aspect ratio: FILL
                    // takes the larger ratio and FIT the smaller. For 100x50 into 300x300 the
                    // ratios are 3 and 6, so FIT gives 300x150 and FILL gives 600x300.
                    if (width > 0.0f && height > 0.0f) {
                        float widthRatio = floatValue / width;
                        float heightRatio = floatValue2 / height;
                        float multiplier;
                        switch (options.scale) {
                            case FILL:
                                multiplier = Math.max(widthRatio, heightRatio);
                                break;
                            case FIT:
                                multiplier = Math.min(widthRatio, heightRatio);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        // Casting to int truncates, so 149.9 becomes 149.
                        bitmapWidth = (int) (multiplier * width);
                        bitmapHeight = (int) (multiplier * height);
                    } else {
                        // Without a usable intrinsic size, the target is rounded directly. NaN is
                        // rejected because Math.round would quietly return 0.
                        if (Float.isNaN(floatValue)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        int roundedWidth = Math.round(floatValue);
                        if (Float.isNaN(floatValue2)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        int roundedHeight = Math.round(floatValue2);
                        bitmapWidth = roundedWidth;
                        bitmapHeight = roundedHeight;
                    }
                    // A document without a view box gets one spanning 0,0 to its intrinsic size.
                    // The renderer then has a box to map onto the bitmap-sized viewport set up
                    // below.
                    if (rectF == null && width > 0.0f && height > 0.0f) {
                        SvgRoot sizedRoot = (SvgRoot) svg.root;
                        if (sizedRoot != null) {
                            sizedRoot.viewBox = new SvgBox(0.0f, 0.0f, width, height);
                        } else {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                    }
                    SvgRoot widthRoot = (SvgRoot) svg.root;
                    if (widthRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    // Width and height are forced to 100%, so they resolve against the
                    // canvas-sized viewport when rendering.
                    widthRoot.width = LengthParser.parse("100%");
                    SvgRoot heightRoot = (SvgRoot) svg.root;
                    if (heightRoot == null) {
                        throw new IllegalArgumentException("SVG document is empty");
                    }
                    heightRoot.height = LengthParser.parse("100%");
                    Bitmap.Config config = options.config;
                    // A null config, or HARDWARE on API 26 and later, becomes ARGB_8888, because a
                    // Canvas cannot draw into a hardware bitmap.
                    if (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE)) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, config);
                    Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(width, height, config)");
                    ErrorUtils.consume(options.parameters.entries.get("coil#css"));
                    Canvas canvas = new Canvas(createBitmap);
                    // The starting viewport matches the bitmap exactly, for example 300x150.
                    SvgBox canvasBox = new SvgBox(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight());
                    SvgRenderer renderer = new SvgRenderer();
                    renderer.canvas = canvas;
                    // 96 dpi is the density used when the renderer resolves absolute lengths.
                    renderer.dpi = 96.0f;
                    renderer.document = svg;
                    SvgRoot documentRoot = (SvgRoot) svg.root;
                    if (documentRoot == null) {
                        Log.w("SVGAndroidRenderer", "Nothing to render. Document is empty.");
                    } else {
                        SvgBox rootViewBox = documentRoot.viewBox;
                        AspectRatio aspectRatio = documentRoot.preserveAspectRatio;
                        // The renderer's state is rebuilt before drawing: a fresh state with the
                        // default style and no viewport is pushed as the base of the state stack,
                        // and the matrix and parent stacks start empty.
                        renderer.state = new RendererState();
                        renderer.stateStack = new Stack<>();
                        renderer.updateStyle(renderer.state, SvgStyle.defaultStyle());
                        RendererState state = renderer.state;
                        state.viewPort = null;
                        state.preserveSpace = false;
                        renderer.stateStack.push(new RendererState(state));
                        renderer.matrixStack = new Stack<>();
                        renderer.parentStack = new Stack<>();
                        Boolean preserveSpace = documentRoot.preserveSpace;
                        // The root's preserveSpace flag overrides the false default only when the
                        // document sets it.
                        if (preserveSpace != null) {
                            renderer.state.preserveSpace = preserveSpace;
                        }
                        // saveState and restoreState bracket the root render as a pair.
                        renderer.saveState();
                        SvgBox viewPort = new SvgBox(canvasBox);
                        SvgLength rootWidth = documentRoot.width;
                        if (rootWidth != null) {
                            // The root's 100% width and height resolve against the canvas size, so
                            // the viewport stays the size of the bitmap.
                            viewPort.width = rootWidth.resolve(renderer, viewPort.width);
                        }
                        SvgLength rootHeight = documentRoot.height;
                        if (rootHeight != null) {
                            viewPort.height = rootHeight.resolve(renderer, viewPort.height);
                        }
                        renderer.renderRoot(documentRoot, viewPort, rootViewBox, aspectRatio);
                        renderer.restoreState();
                    }
                    Resources resources = options.context.getResources();
                    // The bitmap is wrapped in a drawable that uses the request context's
                    // resources.
                    return new SignResult(new BitmapDrawable(resources, createBitmap), true);
                }
                case 9:
                    // Kind 9 creates an error type for a type parameter whose erased bound cannot
                    // be computed, using the parameter's text.
                    return ErrorTypeFactory.createErrorType(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, ((TypeParameter) this.value).toString());
                default:
                    // Any other kind, negative ones included, forces the lazy list and returns it
                    // as a List.
                    return (List) ((LazyListHolder) this.value).lazyItems.getValue();
            }
        } catch (Throwable throwable) {
            // The original throwable is rethrown as it is, never wrapped; the throw keyword only
            // satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is unchecked and cannot fail at run time. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
