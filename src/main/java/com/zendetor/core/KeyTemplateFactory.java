/*
 * Implements several single-method callback interfaces in one class, with the int given at
 * construction choosing the branch each method runs. parseKey turns proto-serialized key data into
 * AES-CMAC, AES-EAX, AES-GCM, AES-GCM-SIV or ChaCha20-Poly1305 key objects after checking the type
 * URL, the version and the sizes. constructPrimitive builds an AES-CMAC MAC from a CMAC key. apply
 * unwraps payloads from events and outcomes, test classifies task states and outcomes, extract
 * reads app and device facts from a Context as strings, and create builds components from a
 * ComponentResolver.
 */
package com.zendetor.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared implementation of several callback interfaces; {@code type} selects the behaviour of each call.
 */
public final class KeyTemplateFactory implements PrimitiveMaker, KeyParseFunction, ReportTransformer, ComponentCreator,
        ValuePredicate, ValueFunction, TaskContinuation, ContextVersionExtractor {
    /**
     * Fixed branch choice for parseKey, apply, extract, create, test and then. Each method's
     * default branch takes any value it has no case for, so one number means different things per
     * method. For example, 13 reaches the DataEvent branch of apply and the default branch of
     * create.
     */
    public final int type;

    public KeyTemplateFactory(int i) {
        this.type = i;
    }

    /**
     * Each branch parses the proto bytes with an empty extension registry, accepts only version 0,
     * and copies the key bytes and the id requirement into the result.
     */
    @Override
    public AbstractKey parseKey(KeySerialization serialization) throws GeneralSecurityException {
        int type = this.type;
        ProtoKeyData keyData = (ProtoKeyData) serialization;
        switch (type) {
            case 1:
                // The type URL check sits outside the try, so a mismatch leaves as
                // IllegalArgumentException rather than GeneralSecurityException, even though this
                // branch's catch covers IllegalArgumentException.
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    AesCmacKeyProto proto = AesCmacKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Collects the CMAC parameters: key size from the key bytes, tag size from the
                    // proto params, and the variant from the output prefix, which replaces the
                    // default variant set just before.
                    KeyBuilder paramsBuilder = new KeyBuilder(4, false);
                    paramsBuilder.params = null;
                    paramsBuilder.secret = null;
                    paramsBuilder.option = KeyVariant.DEFAULT_VARIANT;
                    paramsBuilder.setKeySizeBytes(proto.getKeyValue().size());
                    paramsBuilder.setTagSizeBytes(proto.getParams().getTagSize());
                    paramsBuilder.option = CmacVariantConverter.toVariant(keyData.outputPrefix);
                    CmacParameters parameters = paramsBuilder.buildCmacParameters();
                    // Joins those parameters with the secret bytes and the id requirement. Any
                    // IllegalArgumentException from either builder or from the variant conversion
                    // is turned into GeneralSecurityException by the catch below.
                    KeyBuilder keyBuilder = new KeyBuilder(3, false);
                    keyBuilder.secret = null;
                    keyBuilder.option = null;
                    keyBuilder.params = parameters;
                    ByteArrayCopy bytes = ByteArrayCopy.copyFrom(proto.getKeyValue().i());
                    keyBuilder.secret = new KeyMaterial(bytes, 12);
                    keyBuilder.option = keyData.idRequirement;
                    return keyBuilder.buildCmacKey();
                } catch (InvalidProtocolBufferException | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            case 2:
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                try {
                    AesEaxKeyProto proto = AesEaxKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Key size is the length of the raw key bytes, so a 20-byte key fails with
                    // "Invalid key size 20". InvalidAlgorithmParameterException is a
                    // GeneralSecurityException, so callers catching the latter also see it.
                    int size = proto.getKeyValue().size();
                    if (size != 16 && size != 24 && size != 32) {
                        String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                Integer.valueOf(size));
                        throw new InvalidAlgorithmParameterException(message);
                    }
                    int ivSize = proto.getParams().getIvSize();
                    if (ivSize != 12 && ivSize != 16) {
                        String message = String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                                Integer.valueOf(ivSize));
                        throw new GeneralSecurityException(message);
                    }
                    PrefixVariant variant = EaxVariantConverter.toVariant(keyData.outputPrefix);
                    // Key and IV sizes come from the proto; the third argument is fixed at 16
                    // rather than read from the key data.
                    EaxParameters parameters = new EaxParameters(size, ivSize, 16, variant);
                    KeyBuilder keyBuilder = new KeyBuilder(5, false);
                    keyBuilder.secret = null;
                    keyBuilder.option = null;
                    keyBuilder.params = parameters;
                    ByteArrayCopy bytes = ByteArrayCopy.copyFrom(proto.getKeyValue().i());
                    keyBuilder.secret = new KeyMaterial(bytes, 12);
                    keyBuilder.option = keyData.idRequirement;
                    return keyBuilder.buildEaxKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                }
            case 3:
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                try {
                    AesGcmKeyProto proto = AesGcmKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = proto.getKeyValue().size();
                    if (size != 16 && size != 24 && size != 32) {
                        String message = String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                                Integer.valueOf(size));
                        throw new InvalidAlgorithmParameterException(message);
                    }
                    KeyVariant variant = GcmVariantConverter.toVariant(keyData.outputPrefix);
                    // No IV size is read from the GCM proto; the fixed arguments 12 and 16 are
                    // passed along with the proto's key size.
                    GcmParameters parameters = new GcmParameters(size, 12, 16, variant);
                    KeyBuilder keyBuilder = new KeyBuilder(6, false);
                    keyBuilder.secret = null;
                    keyBuilder.option = null;
                    keyBuilder.params = parameters;
                    ByteArrayCopy bytes = ByteArrayCopy.copyFrom(proto.getKeyValue().i());
                    keyBuilder.secret = new KeyMaterial(bytes, 12);
                    keyBuilder.option = keyData.idRequirement;
                    return keyBuilder.buildGcmKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmKey failed");
                }
            case 4:
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                try {
                    AesGcmSivKeyProto proto = AesGcmSivKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    int size = proto.getKeyValue().size();
                    // Only 16 or 32 byte keys are accepted here, so a 24-byte key that the EAX and
                    // GCM branches allow is rejected.
                    if (size != 16 && size != 32) {
                        String message = String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                                Integer.valueOf(size));
                        throw new InvalidAlgorithmParameterException(message);
                    }
                    PrefixVariant variant = GcmSivVariantConverter.toVariant(keyData.outputPrefix);
                    GcmSivParameters parameters = new GcmSivParameters(size, variant);
                    KeyBuilder keyBuilder = new KeyBuilder(7, false);
                    keyBuilder.secret = null;
                    keyBuilder.option = null;
                    keyBuilder.params = parameters;
                    ByteArrayCopy bytes = ByteArrayCopy.copyFrom(proto.getKeyValue().i());
                    keyBuilder.secret = new KeyMaterial(bytes, 12);
                    keyBuilder.option = keyData.idRequirement;
                    return keyBuilder.buildGcmSivKey();
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                }
            // Any type other than 1 to 4 lands here, including the numbers used for apply or
            // create. No key size check is done in this branch before ChaChaKeyFactory.create.
            default:
                if (!keyData.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    ChaChaKeyProto proto = ChaChaKeyProto.parseFrom(keyData.value, ProtoExtensions.empty());
                    if (proto.getVersion() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    PrefixVariant variant = ChaChaVariantConverter.toVariant(keyData.outputPrefix);
                    ByteArrayCopy bytes = ByteArrayCopy.copyFrom(proto.getKeyValue().i());
                    return ChaChaKeyFactory.create(variant, new KeyMaterial(bytes, 12), keyData.idRequirement);
                } catch (InvalidProtocolBufferException e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
        }
    }

    /**
     * Types 6, 10, 11 and 12 have their own branches, and every other type reads DataEvent.data.
     * Each event branch casts before the null check, so an object of the wrong type fails with
     * ClassCastException first.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 6:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
            case 10:
                {
                    Outcome outcome = (Outcome) obj;
                    KotlinChecks.checkNotNullParameter(outcome, "it");
                    // The cast to SuccessOutcome throws ClassCastException for any other Outcome;
                    // the default branch of test checks for exactly that subtype.
                    return ((SuccessOutcome) outcome).value;
                }
            case 11:
                {
                    PayloadEvent event = (PayloadEvent) obj;
                    KotlinChecks.checkNotNullParameter(event, "it");
                    return event.payload;
                }
            case 12:
                {
                    ValueEvent event = (ValueEvent) obj;
                    KotlinChecks.checkNotNullParameter(event, "it");
                    return event.value;
                }
            default:
                {
                    // EventMapper builds this factory with type 13, which has no case here, so its
                    // mapped stream takes this branch.
                    DataEvent event = (DataEvent) obj;
                    KotlinChecks.checkNotNullParameter(event, "it");
                    return event.data;
                }
        }
    }

    /**
     * Branches 20 to 22 return an empty string instead of null when the value is not available.
     * The default branch returns an empty string only when no installer package is recorded.
     */
    public String extract(Context context) {
        switch (this.type) {
            case 20:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                }
            case 21:
                {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    // ApplicationInfo has minSdkVersion only from API 24, so older devices get an
                    // empty string even when ApplicationInfo is present.
                    return applicationInfo != null && Build.VERSION.SDK_INT >= 24
                            ? String.valueOf(applicationInfo.minSdkVersion) : "";
                }
            case 22:
                {
                    int sdk = Build.VERSION.SDK_INT;
                    // Features are checked in the order television, watch, automotive, embedded,
                    // and the first match wins, so a device reporting both television and watch
                    // gives "tv". Embedded is queried only on API 26 or newer.
                    return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                            : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                            : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                            : sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                            ? "embedded" : "";
                }
            default:
                {
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                }
        }
    }

    /**
     * The type is not used here. The key is cast to CmacKey and wrapped in a CmacMac, and the FIPS
     * compatibility check runs only after that construction, so a construction error surfaces
     * before the FIPS-mode error.
     */
    @Override
    public Object constructPrimitive(AbstractKey key) throws GeneralSecurityException {
        Object compatibility = CmacMac.FIPS_COMPATIBILITY;
        CmacKey cmacKey = (CmacKey) key;
        CmacMac mac = new CmacMac(cmacKey);
        if (!CmacMac.FIPS_COMPATIBILITY.isCompatible()) {
            throw new GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.");
        }
        return mac;
    }

    @Override
    public Object create(ComponentResolver container) {
        switch (this.type) {
            case 7:
                {
                    // The shared VersionRegistrar is created lazily with a check, a lock on the
                    // class and a second check. The second check under the lock stops two threads
                    // that both saw null from each constructing one. The VersionEntry set is
                    // gathered on every call.
                    Set set = container.setOf(VersionEntry.class);
                    VersionRegistrar registrar = VersionRegistrar.instance;
                    if (registrar == null) {
                        synchronized (VersionRegistrar.class) {
                            registrar = VersionRegistrar.instance;
                            if (registrar == null) {
                                registrar = new VersionRegistrar(0);
                                VersionRegistrar.instance = registrar;
                            }
                        }
                    }
                    return new AgentPublisher(set, registrar);
                }
            // Types 14 to 16 return values read from three ExecutorsRegistrar fields, cast to
            // ScheduledExecutorService. Type 17 returns MainThreadExecutor.INSTANCE.
            case 14:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 15:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 16:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 17:
                {
                    LazyValue lazy = ExecutorsRegistrar.a;
                    return MainThreadExecutor.INSTANCE;
                }
            case 24:
                // Types 24, 27 and 28 delegate to registrar methods with the container. Any
                // unlisted type, such as 13, goes to the default branch rather than failing the
                // switch.
                return FirebaseInstallationsRegistrar.a(container);
            case 27:
                return FirebaseSessionsRegistrar.f(container);
            case 28:
                return FirebaseSessionsRegistrar.e(container);
            default:
                return FirebaseSessionsRegistrar.d(container);
        }
    }

    /**
     * Type 8 is true only for a FinishedStatus, and every other type is true only for a
     * SuccessOutcome. A null argument is rejected by the null check, and the Boolean is unboxed to
     * the primitive result.
     */
    @Override
    public boolean test(Object obj) {
        switch (this.type) {
            case 8:
                {
                    TaskStatus status = (TaskStatus) obj;
                    KotlinChecks.checkNotNullParameter(status, "it");
                    return Boolean.valueOf(status instanceof FinishedStatus);
                }
            default:
                {
                    Outcome outcome = (Outcome) obj;
                    KotlinChecks.checkNotNullParameter(outcome, "it");
                    return Boolean.valueOf(outcome instanceof SuccessOutcome);
                }
        }
    }

    /**
     * The task is not read: type 18 returns 403 and every other type returns -1, boxed as Integer.
     */
    @Override
    public Object then(PendingTask task) {
        switch (this.type) {
            case 18:
                return 403;
            default:
                return -1;
        }
    }
}
