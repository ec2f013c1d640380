/*
 * Bundles several unrelated jobs on one set of untyped Object fields. These are loading or
 * creating a Tink keyset stored as hex in SharedPreferences (optionally encrypted under an Android
 * Keystore key), wiring a WebSocket event stream onto a scheduler, feeding events to a state
 * machine, collecting annotation arguments into a map and emitting a descriptor, and assembling a
 * token entry with required-field checks. Each group casts the same fields to different types, so
 * an instance must be filled and used by one group only, or the casts throw ClassCastException.
 */
package com.zendetor.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.IOException;
import java.lang.reflect.Array;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class KeysetManager implements ValueWriter {
    /**
     * These fields are typed Object because each method group stores different things in them. For
     * keysets, keysetManagerStub ends up holding the loaded handle and keysetHandle a
     * KeyTemplateHolder. For annotations, keysetName is the argument HashMap and context an
     * AnnotationLoader. For tokens, context is the RegistrationStatus and masterKey the expiry.
     */
    public Object keysetManagerStub;
    public Object context;
    public Object keysetName;
    public Object prefsName;
    public Object masterKeyUri;
    public Object masterKey;
    public Object keysetHandle;

    /**
     * Starts with every field null; callers fill in the fields their method group needs
     * afterwards.
     */
    public KeysetManager() {
        this.context = null;
        this.keysetName = null;
        this.prefsName = null;
        this.masterKeyUri = null;
        this.masterKey = null;
        this.keysetHandle = null;
    }

    /**
     * Builds a matcher for MatchedEvent holding one predicate over primaryCondition. The sibling
     * below differs only in using secondaryCondition. The getClass call only forces a
     * NullPointerException for a null manager.
     */
    public static final StateMatcher access$buildAesSivRegistry(KeysetManager keysetManager) {
        keysetManager.getClass();
        StateMatcher matcher = new StateMatcher(MatchedEvent.class);
        MatcherConditions condition = MatcherConditions.primaryCondition;
        IndexedFunction predicate = new IndexedFunction(2, condition);
        matcher.predicates.add(predicate);
        return matcher;
    }

    public static final StateMatcher access$buildAesGcmRegistry(KeysetManager keysetManager) {
        keysetManager.getClass();
        StateMatcher matcher = new StateMatcher(MatchedEvent.class);
        MatcherConditions condition = MatcherConditions.secondaryCondition;
        IndexedFunction predicate = new IndexedFunction(2, condition);
        matcher.predicates.add(predicate);
        return matcher;
    }

    /**
     * Builds the event pipeline; keysetName must hold a StateMachineHolder and masterKeyUri a
     * TaskScheduler. Events from the provider are mapped through the new event handler, and a
     * peeking stage passes them to its handleWebSocketEvent method. The result is moved onto the
     * scheduler with the shared buffer size and subscribed by an EventSubscriber of kind 1. The
     * returned handle pairs the event handler with that subscriber.
     */
    public static final ConnectionHandle access$createEventStream(KeysetManager keysetManager) {
        StateMachineHolder holder = (StateMachineHolder) keysetManager.keysetName;
        holder.getClass();
        KeysetHandle handle;
        // The KeysetHandle(9) built inline acts as the stream source: its source field is read
        // below as a StreamProvider.
        WebSocketEventHandler eventHandler = new WebSocketEventHandler(
            new WebSocketConfig(),
            handle = new KeysetHandle(9),
            (StateMachine) holder.stateMachine
        );
        EventSubscriber subscriber = new EventSubscriber(keysetManager, 1);
        EventStream events = ((StreamProvider) handle.source).observe();
        IndexedCallback mapper = new IndexedCallback(eventHandler, 25);
        CallbackAdapter mapFunction = new CallbackAdapter(9,
            mapper);
        MappedStream mapped = new MappedStream(
            events,
            mapFunction
        );
        MethodReference reference = new MethodReference(
            1,
            eventHandler,
            WebSocketEventHandler.class,
            "handleWebSocketEvent",
            "handleWebSocketEvent(Lcom/tinder/scarlet/WebSocket$Event;)V",
            0,
            0
        );
        CallbackAdapter eventCallback = new CallbackAdapter(10, reference);
        PeekingStream peeking = new PeekingStream(
            mapped,
            eventCallback
        );
        StreamSource source = StreamSource.wrap(new PublisherStream(
            peeking
        ));
        source.getClass();
        TaskScheduler scheduler = (TaskScheduler) keysetManager.masterKeyUri;
        Checks.requireNonNull(scheduler, "scheduler is null");
        int bufferSize = StreamSource.bufferSize;
        // The shared buffer size must be positive; zero or a negative value is rejected before the
        // scheduled stage is built.
        Checks.requirePositive(bufferSize, "bufferSize");
        ScheduledStream scheduled = new ScheduledStream(
            source,
            scheduler,
            bufferSize
        );
        EmptyAction action = new EmptyAction();
        new ActionStream(scheduled, action, 1).subscribe(subscriber);
        return new ConnectionHandle(eventHandler, subscriber);
    }

    /**
     * Requests one more item only when nothing is pending, so repeated calls do not pile up
     * demand. With pending at 0, the first call raises it to 1 and requests 1; a second call sees
     * 1 and does nothing.
     */
    public static final void access$requestNextItem(KeysetManager keysetManager) {
        DemandTracker tracker = (DemandTracker) keysetManager.masterKey;
        AtomicInteger pending = tracker.pending;
        if (pending.get() == 0) {
            pending.incrementAndGet();
            ((Subscription) tracker.subscription.get()).request(1L);
        }
    }

    /**
     * Schedules a single delayed signal on the scheduler held in masterKeyUri and returns the
     * subscriber of kind 0 that receives it. Negative delays are clamped to 0, so -50 ms fires as
     * soon as the scheduler runs it.
     */
    public static final EventSubscriber access$delayedSignal(KeysetManager keysetManager, long delayMs) {
        keysetManager.getClass();
        EventSubscriber subscriber = new EventSubscriber(keysetManager, 0);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        int bufferSize = StreamSource.bufferSize;
        Checks.requireNonNull(unit, "unit is null");
        TaskScheduler scheduler = (TaskScheduler) keysetManager.masterKeyUri;
        Checks.requireNonNull(scheduler, "scheduler is null");
        TimerStream delayed = new TimerStream(
            Math.max(0L, delayMs),
            unit,
            scheduler
        );
        delayed.asStream().subscribe(subscriber);
        return subscriber;
    }

    /**
     * Wraps any Java array with its length and runtime class; Array.getLength throws
     * IllegalArgumentException for a non-array argument.
     */
    public static BottomSheetDialogFragment2 wrapArray(Object array) {
        int length = Array.getLength(array);
        Class cls = array.getClass();
        return new BottomSheetDialogFragment2(length, cls, 2, array);
    }

    /**
     * Returns the stored keyset bytes decoded from hex, or null when nothing is stored under
     * keysetName. A null prefsName selects the default shared preferences; otherwise the named
     * file is opened in private mode (0). A stored value that is not a String (ClassCastException)
     * or not valid hex is reported as CharConversionException.
     */
    public static byte[] readKeysetBytes(Context context, String keysetName, String prefsName) throws CharConversionException {
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = prefsName == null ? PreferenceManager.getDefaultSharedPreferences(applicationContext)
                : applicationContext.getSharedPreferences(prefsName, 0);
        try {
            String string = sharedPreferences.getString(keysetName, null);
            if (string == null) {
                return null;
            }
            return HexEncoding.decode(string);
        } catch (ClassCastException | IllegalArgumentException unused) {
            throw new CharConversionException(ErrorUtils.concat("can't read keyset; the pref value ", keysetName,
                    " is not a valid hex string"));
        }
    }

    /**
     * Parses raw, unencrypted keyset bytes, closing the stream in finally even when parsing fails.
     * The parsed keyset passes through InstanceRegistry.fromKeyset and is then copied into a fresh
     * builder for the returned handle.
     */
    public static KeysetHandle parseKeysetHandle(byte[] bArr) throws IOException, GeneralSecurityException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        KeysetProto instance;
        try {
            instance = KeysetProto.parseFromStream(byteArrayInputStream, ExtensionRegistryProvider.getEmpty());
        } finally {
            byteArrayInputStream.close();
        }
        InstanceRegistry registry = InstanceRegistry.fromKeyset(instance);
        return new KeysetHandle((KeysetBuilder) ((KeysetProto) registry.keyset).toBuilder());
    }

    /**
     * Leaves every field at its Java default of null; the int argument is ignored.
     */
    public KeysetManager(int i) {
    }

    public void setMasterKeyUri(String masterKeyUri) {
        if (!masterKeyUri.startsWith("android-keystore://")) {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        this.masterKeyUri = masterKeyUri;
    }

    /**
     * Expects initialize to have set context and keysetName. Holding the static Logger2.lock, it
     * takes one of three paths. With no stored keyset, it obtains a master key if a URI is set,
     * then generates and stores a new keyset. Stored bytes with a URI are decrypted through the
     * master key, and stored bytes without a URI are parsed as plaintext. Because the lock spans
     * both read and write, concurrent calls cannot interleave between finding no keyset and
     * storing one.
     */
    public synchronized Logger2 readOrCreateKeysetHandle() throws IOException, GeneralSecurityException {
        if ((String) this.keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Logger2 result;
        synchronized (Logger2.lock) {
            byte[] keysetBytes = readKeysetBytes((Context) this.context, (String) this.keysetName, (String) this.prefsName);
            if (keysetBytes == null) {
                if ((String) this.masterKeyUri != null) {
                    // getOrCreateMasterKey returns null when the Keystore is unusable;
                    // generateAndStoreKeyset then stores the keyset unencrypted.
                    this.masterKey = getOrCreateMasterKey();
                }
                this.keysetManagerStub = generateAndStoreKeyset();
            } else if ((String) this.masterKeyUri != null) {
                this.keysetManagerStub = readKeysetWithMasterKey(keysetBytes);
            } else {
                this.keysetManagerStub = parseKeysetHandle(keysetBytes);
            }
            result = new Logger2(this);
        }
        return result;
    }

    /**
     * Handles a nested annotation argument. It loads a visitor for the annotation class that
     * collects into a fresh list, then wraps that visitor with this manager as parent and the
     * argument name, so the parent can receive the finished value under that name.
     */
    @Override
    public ValueWriter visitField(ClassIdentifier annotationClassId, SimpleName argumentName) {
        ArrayList list = new ArrayList<>();
        NoSourceElement source = SourceElement.none;
        KeysetManager annotationVisitor = ((AnnotationLoader) this.context).loadAnnotation(annotationClassId, source, list);
        NestedAnnotationVisitor nestedVisitor = new NestedAnnotationVisitor();
        nestedVisitor.delegate = annotationVisitor;
        nestedVisitor.parent = this;
        nestedVisitor.argumentName = argumentName;
        nestedVisitor.elements = list;
        nestedVisitor.visitor = annotationVisitor;
        return nestedVisitor;
    }

    /**
     * Array-valued arguments get their own visitor, which reports back to this manager under name.
     */
    @Override
    public ArrayValueWriter visitMember(SimpleName name) {
        return new ArrayArgumentVisitor((AnnotationLoader) this.context, name, this);
    }

    /**
     * Stores a class-literal argument as a class-valued constant. Because keysetName is the
     * argument HashMap here, a later write with the same name replaces an earlier one; the two
     * writers below behave the same way.
     */
    @Override
    public void writeAnnotation(SimpleName parameterName, ClassLiteral annotation) {
        ClassValueConstant annotationVisitor = new ClassValueConstant(new NormalClassValue(annotation));
        ((HashMap) this.keysetName).put(parameterName, annotationVisitor);
    }

    @Override
    public void writeElement(SimpleName name, ClassIdentifier enumClassId, SimpleName entryName) {
        EnumValueConstant enumValue = new EnumValueConstant(enumClassId, entryName);
        ((HashMap) this.keysetName).put(name, enumValue);
    }

    @Override
    public void writeValue(SimpleName name, Object value) {
        ConstantValue constant = AnnotationLoader.createConstant((AnnotationLoader) this.context, name, value);
        ((HashMap) this.keysetName).put(name, constant);
    }

    /**
     * Finishes an annotation. Here prefsName holds the loader, masterKey the annotation class id,
     * masterKeyUri the descriptor source, keysetManagerStub the source element and keysetHandle
     * the output list. The annotation is dropped when the loader skips its class, or when it is
     * the special annotation whose value argument names a skipped class; otherwise a descriptor
     * with the collected arguments is appended.
     */
    @Override
    public void flush() {
        HashMap arguments = (HashMap) this.keysetName;
        AnnotationLoader possiblyEmptyVisitor = (AnnotationLoader) this.prefsName;
        possiblyEmptyVisitor.getClass();
        ClassIdentifier annotationClassId = (ClassIdentifier) this.masterKey;
        NullChecks.checkParameter(annotationClassId, "annotationClassId");
        NullChecks.checkParameter(arguments, "arguments");

        // The value argument is inspected only for the special annotation; any value that is not a
        // class constant wrapping a normal class value leaves shouldSkip false.
        boolean isSpecialAnnotation = annotationClassId.equals(KnownClassIds.specialAnnotation);
        boolean shouldSkip = false;
        if (isSpecialAnnotation) {
            Object value = arguments.get(SimpleName.identifier("value"));
            boolean isClassValue = value instanceof ClassValueConstant;
            NormalClassValue annotationValue2 = null;
            ConstantValue constant;
            if (isClassValue) {
                constant = (ClassValueConstant) value;
            } else {
                constant = null;
            }
            if (constant != null) {
                Object innerValue = constant.value;
                if (innerValue instanceof NormalClassValue) {
                    annotationValue2 = (NormalClassValue) innerValue;
                }
                if (annotationValue2 != null) {
                    shouldSkip = possiblyEmptyVisitor.shouldSkip(annotationValue2.literal.classId);
                }
            }
        }

        if (shouldSkip) {
            return;
        }
        if (possiblyEmptyVisitor.shouldSkip(annotationClassId)) {
            return;
        }

        AnnotationDescriptor lazyAnnotationDescriptor = new AnnotationDescriptor(
            ((DescriptorSource) this.masterKeyUri).getType(),
            arguments,
            (SourceElement) this.keysetManagerStub
        );
        ((List) this.keysetHandle).add(lazyAnnotationDescriptor);
    }

    public void putAnnotationValue(SimpleName name, ConstantValue constant) {
        ((HashMap) this.keysetName).put(name, constant);
    }

    /**
     * Checks three required values before building: context as the registration status, masterKey
     * as expiresInSecs and keysetHandle as tokenCreationEpochInSecs. The missing names are
     * gathered into one message; with only the expiry absent it throws "Missing required
     * properties: expiresInSecs". The other four values may be null.
     */
    public TokenEntry build() {
        String str;
        if (((RegistrationStatus) this.context) == null) {
            str = " registrationStatus";
        } else {
            str = "";
        }
        if (((Long) this.masterKey) == null) {
            str = str.concat(" expiresInSecs");
        }
        if (((Long) this.keysetHandle) == null) {
            str = ErrorUtils.append(str, " tokenCreationEpochInSecs");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new TokenEntry((String) this.keysetName, (RegistrationStatus) this.context, (String) this.prefsName, (String) this.masterKeyUri, (Long) this.masterKey, (Long) this.keysetHandle, (String) this.keysetManagerStub);
    }

    /**
     * Requires a key template in keysetHandle. It creates a keyset with one key from that
     * template, makes that key primary and writes the keyset as hex under keysetName. With a
     * master key, the keyset is encrypted, decrypted again and compared with the original before
     * anything is written, so a cipher that cannot round-trip fails with GeneralSecurityException
     * instead of storing unreadable data. Without a master key, the plaintext keyset is stored. A
     * failed commit throws IOException.
     */
    public KeysetHandle generateAndStoreKeyset() throws IOException, GeneralSecurityException {
        if ((KeyTemplateHolder) this.keysetHandle == null) {
            throw new GeneralSecurityException("cannot read or generate keyset");
        }
        KeysetHandle keysetHandle = new KeysetHandle(KeysetProto.createBuilder());
        KeyTemplateHolder templateHolder = (KeyTemplateHolder) this.keysetHandle;
        synchronized (keysetHandle) {
            keysetHandle.add(templateHolder.template);
        }
        // The newly added key becomes primary, with its id taken from the keyset info.
        keysetHandle.setPrimaryKeyId(KeysetInfoUtil.toInfo((KeysetProto) keysetHandle.getHandle().keyset).getKeyInfo().getKeyId());
        Context context = (Context) this.context;
        String keysetName = (String) this.keysetName;
        String prefsName = (String) this.prefsName;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        SharedPreferences.Editor edit;
        if (prefsName == null) {
            edit = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            edit = applicationContext.getSharedPreferences(prefsName, 0).edit();
        }
        if (((KeysetCipher) this.masterKey) != null) {
            InstanceRegistry p = keysetHandle.getHandle();
            KeysetCipher cipher = (KeysetCipher) this.masterKey;
            // Empty associated data; the check below decrypts with the same empty array.
            byte[] bArr = new byte[0];
            KeysetProto keysetProto = (KeysetProto) p.keyset;
            byte[] c = cipher.encrypt(keysetProto.toByteArray(), bArr);
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Round-trip check: decrypting the ciphertext must give back a keyset equal to the
                // one encrypted.
                if (!KeysetProto.parseFromBytes(cipher.decrypt(c, bArr), ExtensionRegistryProvider.getEmpty()).equals(keysetProto)) {
                    throw new GeneralSecurityException("cannot encrypt keyset");
                }
            } catch (InvalidProtocolBufferException unused) {
                throw new GeneralSecurityException("invalid keyset, corrupted key material");
            }
            EncryptedKeysetBuilder builder = EncryptedKeyset.newBuilder();
            // Copies the whole ciphertext, from offset 0 through its full length.
            ByteStringValue h = ByteStrings.copyFrom(0, c.length, c);
            // copyOnWrite runs before each setter so the builder's instance can be changed.
            builder.copyOnWrite();
            EncryptedKeyset.setEncryptedKeyset((EncryptedKeyset) builder.instance, h);
            KeysetInfo info = KeysetInfoUtil.toInfo(keysetProto);
            builder.copyOnWrite();
            EncryptedKeyset.setKeysetInfo((EncryptedKeyset) builder.instance, info);
            if (!edit.putString(keysetName, HexEncoding.encode(((EncryptedKeyset) builder.build()).toByteArray())).commit()) {
                throw new IOException("Failed to write to SharedPreferences");
            }
        } else if (!edit.putString(keysetName, HexEncoding.encode(((KeysetProto) keysetHandle.getHandle().keyset).toByteArray())).commit()) {
            throw new IOException("Failed to write to SharedPreferences");
        }
        return keysetHandle;
    }

    /**
     * Publishes the event to the subject in keysetHandle, then advances the state machine in
     * keysetManagerStub. The current state is read and the transition computed and applied while
     * holding the machine's lock; listeners and callbacks run after it is released. Every
     * transition, valid or not, goes to the graph listeners. Only a valid one runs the old state's
     * onExit callbacks and then the new state's onEnter callbacks, each given the event.
     */
    public void handleEvent(ConnectionEvent event) {
        ((EventSubject) this.keysetHandle).onNext(event);
        StateMachine stateMachine = (StateMachine) this.keysetManagerStub;
        stateMachine.getClass();
        Transition transition;
        synchronized (stateMachine) {
            Object fromState = ((AtomicReference) stateMachine.state).get();
            // A null current state is rejected before any transition is computed.
            NullChecks.checkValue(fromState, "fromState");
            transition = stateMachine.transition(fromState, event);
            if (transition instanceof ValidTransition) {
                ((AtomicReference) stateMachine.state).set(((ValidTransition) transition).to);
            }
        }
        for (TransitionCallback callback : (List<TransitionCallback>) ((StateGraph) stateMachine.graph).listeners) {
            callback.invoke(transition);
        }
        if (transition instanceof ValidTransition) {
            ValidTransition validTransition = (ValidTransition) transition;
            Object from = validTransition.from;
            for (StateCallback callback : (ArrayList<StateCallback>) stateMachine.definitionFor(from).onExit) {
                callback.invoke(from, event);
            }
            Object to = validTransition.to;
            for (StateCallback callback : (ArrayList<StateCallback>) stateMachine.definitionFor(to).onEnter) {
                callback.invoke(to, event);
            }
        }
    }

    /**
     * Opens stored bytes as a keyset encrypted under the Keystore key at masterKeyUri, falling
     * back to plaintext parsing. If no cipher can be obtained, the bytes are parsed as plaintext
     * and a warning is logged. If decryption fails, plaintext parsing is tried as well. In both
     * cases an IOException from that parse rethrows the original Keystore or decryption error. Any
     * cipher obtained is kept in masterKey.
     */
    public KeysetHandle readKeysetWithMasterKey(byte[] keysetObj) throws IOException, GeneralSecurityException {
        try {
            try {
                this.masterKey = new KeystoreKeyProvider().getCipher((String) this.masterKeyUri);
            } catch (GeneralSecurityException | ProviderException e) {
                Exception error = e;
                try {
                    KeysetHandle keysetHandle = parseKeysetHandle(keysetObj);
                    Object lock = Logger2.lock;
                    Log.w("II", "cannot use Android Keystore, it'll be disabled", error);
                    return keysetHandle;
                } catch (IOException unused) {
                    throw error;
                }
            }
            try {
                InstanceRegistry registry = InstanceRegistry.readEncrypted(new KeysetReaderAdapter(new ByteArrayInputStream(keysetObj), 9), (KeysetCipher) this.masterKey);
                return new KeysetHandle((KeysetBuilder) ((KeysetProto) registry.keyset).toBuilder());
            } catch (IOException | GeneralSecurityException e2) {
                Exception error = e2;
                try {
                    return parseKeysetHandle(keysetObj);
                } catch (IOException unused2) {
                    throw error;
                }
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the fallbacks are passed through unchanged by rethrow,
            // without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Ensures a Keystore key exists at masterKeyUri and returns a cipher for it, or null when the
     * Keystore cannot be used. If generation fails, it logs and returns null. If the cipher cannot
     * be obtained for a key just generated, it also logs and returns null. If the key already
     * existed but is unusable, it throws KeyStoreException, so an existing key is reported instead
     * of ignored.
     */
    public KeysetCipher getOrCreateMasterKey() throws KeyStoreException {
        try {
            Object lock = Logger2.lock;
            KeystoreKeyProvider keyProvider = new KeystoreKeyProvider();
            boolean generated;
            try {
                generated = KeystoreKeyProvider.generateIfMissing((String) this.masterKeyUri);
            } catch (GeneralSecurityException | ProviderException e) {
                Object sameLock = Logger2.lock;
                Log.w("II", "cannot use Android Keystore, it'll be disabled", e);
                return null;
            }
            try {
                return keyProvider.getCipher((String) this.masterKeyUri);
            } catch (GeneralSecurityException | ProviderException e) {
                Exception error = e;
                if (!generated) {
                    throw new KeyStoreException(ErrorUtils.concat("the master key ", (String) this.masterKeyUri, " exists but is unusable"), error);
                }
                Object sameLock = Logger2.lock;
                Log.w("II", "cannot use Android Keystore, it'll be disabled", error);
                return null;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rejects null with NullPointerException; the status is kept in context, where build checks
     * for it.
     */
    public void setRegistrationStatus(RegistrationStatus registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.context = registrationStatus;
    }

    /**
     * Prepares the keyset group: context and keysetName are required, and a null prefsName means
     * the default preferences.
     */
    public void initialize(Context context, String keysetName, String prefsName) {
        if (context == null) {
            throw new IllegalArgumentException("need an Android context");
        }
        if (keysetName == null) {
            throw new IllegalArgumentException("need a keyset name");
        }
        this.context = context;
        this.keysetName = keysetName;
        this.prefsName = prefsName;
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
