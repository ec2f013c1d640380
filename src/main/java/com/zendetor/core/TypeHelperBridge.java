/*
 * A catch-all bridge whose two untyped fields, primary and secondary, are set by whichever
 * constructor is used, and each method casts them to the types it needs. Most methods are
 * type-system queries that check a parameter for null and then delegate to TypeUtils. Other
 * methods do separate jobs: a Room lookup of smart-account rows, JSON persistence of an
 * installation record to a file, error-correction encoding over a Galois field, a locked value
 * cache, a JVM-signature table, inset padding, bulk failure of pending results, and dispatch of
 * call responses to named handlers. A method only works on an instance built by the constructor
 * that stores the types it casts to; a mismatch throws ClassCastException.
 */
package com.zendetor.core;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.zendetor.erc4337.infrastructure.db.table.SmartAccountInfoTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Which interface methods are usable depends on what the constructor stored. For example,
 * registerOperators and handleResponse share the HashMap of handlers in primary, and registerValue
 * and the getValue overloads share the ValueCache in primary.
 */
public final class TypeHelperBridge implements ForkingHandle, TypeContextOperations, OnApplyWindowInsetsListener, ResponseFactory, TaskContinuation {
    /**
     * Holds whatever the chosen constructor stored: a RoomDatabase, Resources, a handler HashMap,
     * a GaloisField, a ValueCache, an id ConcurrentHashMap, a weak map of pending results, or a
     * lazily created File.
     */
    public Object primary;
    /**
     * Holds the second piece of state, read and cast in the same way as primary, for example an
     * AppInstance, a generator list, an AtomicReference or a fallback handler.
     */
    public Object secondary;

    /**
     * Leaves primary null, which getInstallationFile expects: it fills primary on first use and
     * reads the AppInstance from secondary.
     */
    public TypeHelperBridge(Object secondary) {
        this.secondary = secondary;
    }

    /**
     * Empty lists all share AttributeMap.DEFAULT instead of allocating a new map; a null list
     * throws NullPointerException at isEmpty.
     */
    public static AttributeMap createAttributeMap(List attributeList) {
        return (attributeList.isEmpty()) ? AttributeMap.DEFAULT : new AttributeMap(attributeList);
    }

    /**
     * Returns the first row matching all four keys, or null when none match. The EOA address is
     * compared through upper() on both sides, so "0xAbC" matches a stored "0XABC". A null name or
     * version binds SQL NULL, and "= NULL" is never true in SQL, so that call finds no row.
     */
    public SmartAccountInfoTable findSmartAccount(long chainId, String eoaAddress, String name, String version) {
        // The argument count 4 must equal the number of placeholders; bind indexes start at 1 and
        // follow placeholder order (address, chainId, name, version).
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM smart_account_info_new WHERE upper(eoaAddress) = upper(?) and chainId=? and name=? and version=?",
                4);
        if (eoaAddress == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, eoaAddress);
        }
        query.bindLong(2, chainId);
        if (name == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, name);
        }
        if (version == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, version);
        }
        RoomDatabase database = (RoomDatabase) this.primary;
        // Room rejects this blocking read when it is called inside a suspending transaction; the
        // check runs before the cursor is opened.
        database.assertNotSuspendingTransaction();
        // Runs the query on the calling thread. The cursor and query are released in the finally
        // block below.
        Cursor cursor = DBUtil.query(database, query, false, null);
        SmartAccountInfoTable table;
        try {
            // Columns are found by name, so the order of SELECT * columns does not matter. A
            // missing column throws before any row is read, and the finally block still releases
            // the cursor and query.
            int chainIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chainId");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int entryPointAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entryPointAddress");
            int eoaAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eoaAddress");
            int factoryAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "factoryAddress");
            int fallBackHandlerAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fallBackHandlerAddress");
            int implementationAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "implementationAddress");
            int indexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "index");
            int isDeployedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeployed");
            int ownerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
            int smartAccountAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smartAccountAddress");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // Only the first row is read. Further matches are ignored, and an empty result leaves
            // table null.
            if (cursor.moveToFirst()) {
                long rowChainId = cursor.getLong(chainIdIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                // Text columns are checked with isNull so that SQL NULL becomes Java null instead
                // of being passed through getString.
                String entryPointAddress = cursor.isNull(entryPointAddressIndex) ? null : cursor.getString(entryPointAddressIndex);
                String rowEoaAddress = cursor.isNull(eoaAddressIndex) ? null : cursor.getString(eoaAddressIndex);
                String factoryAddress = cursor.isNull(factoryAddressIndex) ? null : cursor.getString(factoryAddressIndex);
                String fallBackHandlerAddress = cursor.isNull(fallBackHandlerAddressIndex) ? null : cursor.getString(fallBackHandlerAddressIndex);
                String implementationAddress = cursor.isNull(implementationAddressIndex) ? null : cursor.getString(implementationAddressIndex);
                int index = cursor.getInt(indexIndex);
                // The boolean is stored as an integer; any nonzero value reads as true.
                boolean isDeployed = cursor.getInt(isDeployedIndex) != 0;
                String owner = cursor.isNull(ownerIndex) ? null : cursor.getString(ownerIndex);
                String smartAccountAddress = cursor.isNull(smartAccountAddressIndex) ? null : cursor.getString(smartAccountAddressIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                String rowVersion = cursor.isNull(versionIndex) ? null : cursor.getString(versionIndex);
                String rowName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                table = new SmartAccountInfoTable(rowChainId, createdAt, entryPointAddress, rowEoaAddress, factoryAddress,
                        fallBackHandlerAddress, implementationAddress, index, isDeployed, owner, smartAccountAddress, updatedAt,
                        rowVersion, rowName);
            } else {
                table = null;
            }
        } finally {
            // Runs on success and on exception, closing the cursor and returning the query to
            // Room's pool; the query object must not be touched after release.
            cursor.close();
            query.release();
        }
        return table;
    }

    /**
     * Registers the same handler under the string form of each of its elements, in the HashMap
     * that handleResponse looks up. A name that is already registered is overwritten by the later
     * handler.
     */
    public void registerOperators(OperatorHandler handler) {
        for (ElementTransformDevice device : (ArrayList<ElementTransformDevice>) handler.elements) {
            String opname = device.toString();
            HashMap hashMap = (HashMap) this.primary;
            hashMap.put(opname, handler);
        }
    }

    @Override
    public boolean isStarProjection(TypeArgumentRef argument) {
        return TypeUtils.isStarProjection(argument);
    }

    @Override
    public boolean isDelegatingType(TypeRef type) {
        // Rejects a null receiver with the parameter name "$receiver", then answers by the runtime
        // class alone.
        NullChecks.checkParameter(type, "$receiver");
        return type instanceof DelegatingType;
    }

    @Override
    public BoundedTypeMarker asBoundedType(ForkingPoint type) {
        return TypeUtils.asBoundedType(type);
    }

    /**
     * Looks up a string resource by its name within the package named by secondary, with no
     * compile-time id.
     */
    public String getStringByName(String name) {
        Resources resources = (Resources) this.primary;
        String defType = "string";
        int id = resources.getIdentifier(name, defType, (String) this.secondary);
        // getIdentifier returns 0 when no such resource exists; that case yields null instead of
        // the not-found exception that getString(0) would throw.
        if (id == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(id);
    }

    @Override
    public ResolvedType argumentType(TypeArgumentRef argument) {
        return TypeUtils.argumentType(argument);
    }

    @Override
    public TypeRef prepareType(TypeRef type) {
        return TypeUtils.prepareType(this, type);
    }

    @Override
    public PlainType captureFromArguments(ForkingPoint type, CaptureMode captureStatus) {
        return TypeUtils.captureFromArguments(type, captureStatus);
    }

    @Override
    public boolean isClassConstructor(ConstructorRef constructor) {
        return TypeUtils.isClassConstructor(constructor);
    }

    @Override
    public TypeParameterRef parameterAt(ConstructorRef constructor, int index) {
        return TypeUtils.parameterAt(constructor, index);
    }

    @Override
    public CaptureMode captureMode(CapturedTypeRef capturedType) {
        return TypeUtils.captureModeOf(capturedType);
    }

    @Override
    public TypeArgumentRef argumentAt(TypeRef type, int index) {
        return TypeUtils.argumentAt(type, index);
    }

    /**
     * True when exactly one of the two bounds is marked nullable. For example, a bounded type with
     * lower String and upper String? gives false != true, so true. A plain type is its own lower
     * and upper bound, so it gives false.
     */
    @Override
    public boolean hasBoundedNullability(ResolvedType type) {
        NullChecks.checkParameter(type, "<this>");
        return TypeUtils.isMarkedNullable(lowerBoundOfType(type)) !=
                TypeUtils.isMarkedNullable(upperBoundOfType(type));
    }

    @Override
    public int argumentCount(TypeRef type) {
        return TypeUtils.argumentCount(type);
    }

    /**
     * Returns the upper bound when the type is bounded and that bound exists; otherwise returns
     * the input unchanged. For example, String..String? becomes String?, and plain Int stays Int.
     */
    @Override
    public ForkingPoint upperIfBounded(ForkingPoint type) {
        NullChecks.checkParameter(type, "<this>");
        BoundedTypeMarker bounded = TypeUtils.asBoundedType(type);
        if (bounded != null) {
            PlainType upper = TypeUtils.upperBoundOf(bounded);
            if (upper != null) {
                type = upper;
            }
        }
        return type;
    }

    /**
     * Serialises every field of the record under fixed keys that readInstallation reads back.
     * Status is stored as its enum ordinal, so reordering InstallationStatus constants changes the
     * meaning of files already written.
     */
    public void writeInstallation(InstallationRecord installationEntry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", installationEntry.fid);
            json.put("Status", installationEntry.status.ordinal());
            json.put("AuthToken", installationEntry.authToken);
            json.put("RefreshToken", installationEntry.refreshToken);
            json.put("TokenCreationEpochInSecs", installationEntry.tokenCreationEpochInSecs);
            json.put("ExpiresInSecs", installationEntry.expiresInSecs);
            json.put("FisError", installationEntry.fisError);
            AppInstance app = (AppInstance) this.secondary;
            app.ensureActive();
            Context context = app.context;
            // The temporary file is created in the same files directory as the target, so the
            // rename below stays within one directory.
            File tmpFile = File.createTempFile("PersistedInstallation", "tmp", context.getFilesDir());
            try (FileOutputStream fos = new FileOutputStream(tmpFile)) {
                fos.write(json.toString().getBytes("UTF-8"));
            }
            // The target is replaced by renaming the fully written temp file rather than being
            // written in place; if the rename fails, an IOException is thrown.
            if (!tmpFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
        }
    }

    @Override
    public ArgumentListMarker asArgumentList(ForkingPoint type) {
        return TypeUtils.asArgumentList(type);
    }

    @Override
    public VarianceMarker parameterVariance(TypeParameterRef typeParameter) {
        // Checks the receiver and then the variance it reports before converting it to a marker,
        // so a null variance fails here with the expression name "this.variance".
        NullChecks.checkParameter(typeParameter, "$receiver");
        VarianceKind variance = typeParameter.getVariance();
        NullChecks.checkExpressionValue(variance, "this.variance");
        return TypeUtils.toVarianceMarker(variance);
    }

    @Override
    public boolean isAnyConstructor(ConstructorRef constructor) {
        return TypeUtils.isAnyConstructor(constructor);
    }

    @Override
    public Collection supertypes(ConstructorRef constructor) {
        return TypeUtils.supertypesOf(constructor);
    }

    @Override
    public void inspectBoundedType(TypeRef type) {
        NullChecks.checkParameter(type, "<this>");
        TypeUtils.boundedTypeOf(type);
    }

    @Override
    public PlainType asPlainType(TypeRef type) {
        return TypeUtils.asPlainType(type);
    }

    /**
     * Accepts both argument-list forms. A ForkingPoint serves as its own list and is indexed
     * through TypeUtils, while an ArgumentList is indexed directly. Any other kind throws
     * IllegalStateException naming the value and its class.
     */
    @Override
    public TypeArgumentRef argumentInList(ArgumentListMarker arguments, int index) {
        NullChecks.checkParameter(arguments, "<this>");
        if (arguments instanceof ForkingPoint) {
            return TypeUtils.argumentAt((TypeRef) arguments, index);
        }
        if (arguments instanceof ArgumentList) {
            Object element = ((ArgumentList) arguments).get(index);
            NullChecks.checkExpressionValue(element, "get(index)");
            return (TypeArgumentRef) element;
        }
        throw new IllegalStateException(("unknown type argument list type: " + arguments + ", " + ReflectionSupport.INSTANCE.describe(arguments.getClass())).toString());
    }

    @Override
    public ResolvedType createBoundedType(ForkingPoint lowerBound, ForkingPoint upperBound) {
        return TypeUtils.createBoundedType(this, lowerBound, upperBound);
    }

    @Override
    public boolean identicalArguments(ForkingPoint first, ForkingPoint second) {
        return TypeUtils.identicalArguments(first, second);
    }

    @Override
    public VarianceMarker argumentVariance(TypeArgumentRef argument) {
        return TypeUtils.varianceOf(argument);
    }

    @Override
    public ResolvedType toNonNullable(TypeRef type) {
        return TypeUtils.toNonNullable(type);
    }

    @Override
    public PlainType upperBoundOf(BoundedTypeMarker bounded) {
        return TypeUtils.upperBoundOf(bounded);
    }

    @Override
    public PlainType upperBound(BoundedType bounded) {
        return TypeUtils.upperBound(bounded);
    }

    @Override
    public void verifyType(ForkingPoint type) {
        TypeUtils.verifyType(type);
    }

    /**
     * Both constructors must be TypeConstructorImpl, otherwise IllegalArgumentException is thrown.
     * They count as equal when TypeUtils finds them the same, or when the axioms in secondary say
     * so, or when the map in primary links one to the other.
     */
    @Override
    public boolean areEqualConstructors(ConstructorRef first, ConstructorRef second) {
        NullChecks.checkParameter(first, "c1");
        NullChecks.checkParameter(second, "c2");
        if (!(first instanceof TypeConstructorImpl)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        else if (!(second instanceof TypeConstructorImpl)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        else {
            if (!TypeUtils.sameConstructors(first, second)) {
                TypeConstructorImpl firstTypeConstructor = (TypeConstructorImpl) first;
                TypeConstructorImpl secondTypeConstructor = (TypeConstructorImpl) second;
                if (!((EqualityAxioms) this.secondary).areEqual(firstTypeConstructor, secondTypeConstructor)) {
                    // The map may be null. When it is, only the two checks above can give
                    // equality.
                    Map checkConstructor = (Map) this.primary;
                    if (checkConstructor != null) {
                        TypeConstructorImpl first2 = (TypeConstructorImpl) checkConstructor.get(firstTypeConstructor);
                        TypeConstructorImpl second2 = (TypeConstructorImpl) checkConstructor.get(secondTypeConstructor);
                        // The link is checked in both directions. With the map {A -> B}, comparing
                        // (A, B) succeeds because first2 is B, and comparing (B, A) succeeds
                        // because second2 is B, which equals the first argument. Comparing (A, C)
                        // fails.
                        return ((first2 == null || !first2.equals(secondTypeConstructor)) && (second2 == null || !second2.equals(firstTypeConstructor))) ? false : true;
                    }
                    else {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    /**
     * Intersects the given types: an empty list throws, and a single type is returned as is.
     * Several types combine into an error type if any is an error, into a plain intersection if
     * all are plain, and otherwise into a bounded type built from intersected lower bounds and
     * intersected upper bounds.
     */
    @Override
    public ResolvedType intersectTypes(ArrayList types) {
        int n = types.size();
        ResolvedType simpleType;
        if (n == 0) {
            throw new IllegalStateException(("Expected some types".toString()));
        }
        else {
            if (n == 1) {
                simpleType = (ResolvedType) CollectionUtils.single(types);
            }
            else {
                boolean hasErrorType = false;
                boolean hasFlexible = false;
                ArrayList approximatedIntersectionTypes = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(types));
                for (Object item : types) {
                    ResolvedType next = (ResolvedType) item;
                    // The error flag becomes true at the first error type and then stays true for
                    // the rest of the loop.
                    if (!hasErrorType && !TypeChecks.isErrorType(next)) {
                        hasErrorType = false;
                    } else {
                        hasErrorType = true;
                    }
                    PlainType approximated;
                    // Plain types are taken as they are. A bounded type contributes its lower
                    // bound and marks the result as needing a bounded form.
                    if (next instanceof PlainType) {
                        approximated = (PlainType) next;
                    } else if (next instanceof BoundedType) {
                        NullChecks.checkParameter(next, "<this>");
                        approximated = ((BoundedType) next).lowerBound;
                        hasFlexible = true;
                    } else {
                        // Any ResolvedType that is neither PlainType nor BoundedType stops the
                        // intersection here.
                        throw new NoWhenBranchMatchedException();
                    }
                    approximatedIntersectionTypes.add(approximated);
                }
                if (hasErrorType) {
                    // The error type's message is the string form of the original list, not of the
                    // approximated types.
                    simpleType = ErrorTypeFactory.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
                }
                else {
                    IntersectionBuilder intersectionBuilder = IntersectionBuilder.INSTANCE;
                    if (!hasFlexible) {
                        simpleType = intersectionBuilder.intersect(approximatedIntersectionTypes);
                    }
                    else {
                        // For example, [A, B..B?] gives the lower intersection of A and B and the
                        // upper intersection of A and B?, taking each element through
                        // upperIfBounded.
                        ArrayList upperApproximatedIntersectionTypes = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(types));
                        for (Object type : types) {
                            upperApproximatedIntersectionTypes.add(BoundHelpers.upperIfBounded((ResolvedType) type));
                        }
                        simpleType = BoundedTypeFactory.create(intersectionBuilder.intersect(approximatedIntersectionTypes), intersectionBuilder.intersect(upperApproximatedIntersectionTypes));
                    }
                }
            }
        }
        return simpleType;
    }

    @Override
    public PlainType lowerBound(BoundedType bounded) {
        return TypeUtils.lowerBound(bounded);
    }

    @Override
    public boolean isIntegerLiteralConstructor(ConstructorRef constructor) {
        return TypeUtils.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public ResponseMessage response(ResponseValue body) {
        // Adds the body to the result of copy() on the template in primary, not to the template
        // itself, under the key held in secondary.
        ResponseMessage response = ((ResponseMessage) this.primary).copy();
        response.put((String) this.secondary, body);
        return response;
    }

    @Override
    public boolean isProjectionNotNull(CapturedTypeRef capturedType) {
        return TypeUtils.isProjectionNotNull(capturedType);
    }

    @Override
    public CapturedTypeRef asCapturedType(ForkingPoint type) {
        return TypeUtils.asCapturedType(this, type);
    }

    @Override
    public boolean isCommonFinalConstructor(ConstructorRef constructor) {
        return TypeUtils.isCommonFinalConstructor(constructor);
    }

    @Override
    public ResolvedType lowerType(CapturedTypeRef capturedType) {
        return TypeUtils.lowerType(capturedType);
    }

    @Override
    public boolean isIntersectionConstructor(ConstructorRef constructor) {
        return TypeUtils.isIntersectionConstructor(constructor);
    }

    /**
     * Takes the same lock as both getValue overloads. When put reports that the key was new (a
     * null result), the AtomicReference in secondary is reset to null.
     */
    public void registerValue(Class cls, Value value) {
        synchronized (this) {
            ValueCache cache = (ValueCache) this.primary;
            TypeKey key = new TypeKey(cls, true);
            if (cache.entries.put(key, value, false) == null) {
                ((AtomicReference) this.secondary).set(null);
            }
        }
    }

    @Override
    public TypeArgumentRef createStarProjection(ProjectionTarget target) {
        return TypeUtils.createStarProjection(target);
    }

    /**
     * Uses the same two-way dispatch as argumentInList, so both methods accept exactly the same
     * argument-list kinds.
     */
    @Override
    public int argumentListSize(ArgumentListMarker arguments) {
        NullChecks.checkParameter(arguments, "<this>");
        if (arguments instanceof ForkingPoint) {
            return TypeUtils.argumentCount((TypeRef) arguments);
        }
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList) arguments).size();
        }
        throw new IllegalStateException(("unknown type argument list type: " + arguments + ", " + ReflectionSupport.INSTANCE.describe(arguments.getClass())).toString());
    }

    @Override
    public DefinitelyNotNullRef asDefinitelyNotNull(TypeRef type) {
        return TypeUtils.asDefinitelyNotNull(type);
    }

    /**
     * Reads the type's constructor and asks whether it is a class constructor.
     */
    @Override
    public boolean isClassType(ForkingPoint type) {
        NullChecks.checkParameter(type, "<this>");
        return TypeUtils.isClassConstructor(TypeUtils.constructorOf(type));
    }

    @Override
    public TypeConstructorImpl constructorOf(ForkingPoint type) {
        return TypeUtils.constructorOf(type);
    }

    /**
     * A bounded type gives its lower bound. Any other type must be plain, and checkNotNull fails
     * when it is neither.
     */
    @Override
    public PlainType lowerBoundOfType(TypeRef type) {
        NullChecks.checkParameter(type, "<this>");
        PlainType lower;
        BoundedType boundedType = TypeUtils.boundedTypeOf(type);
        if (boundedType != null && (lower = TypeUtils.lowerBound(boundedType)) != null) {
            return lower;
        }
        PlainType plainType = TypeUtils.asPlainType(type);
        NullChecks.checkNotNull(plainType);
        return plainType;
    }

    /**
     * Computes the error correction bytes for the data held in the first
     * {@code received.length - ecBytes} entries and writes them into the tail of {@code received}.
     */
    public void correctErrors(int ecBytes, int[] received) {
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = received.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Index d of this list holds the generator polynomial of degree d. The GaloisField
        // constructor seeds index 0 with the constant 1, so elementFromEnd always finds a
        // polynomial to extend.
        ArrayList cachedGenerators = (ArrayList) this.secondary;
        int size = cachedGenerators.size();
        GaloisField field = (GaloisField) this.primary;
        // Extend the cached generator polynomials up to the requested degree
        if (ecBytes >= size) {
            GaloisPoly lastPolynomial = (GaloisPoly) ErrorUtils.elementFromEnd(cachedGenerators, 1);
            // Each new degree multiplies the previous generator by the factor with coefficients
            // [1, expTable[d - 1 + generatorBase]]. For example, with only the seed cached and
            // ecBytes 2, d = 1 and d = 2 add two polynomials and index 2 becomes available.
            for (int d = cachedGenerators.size(); d <= ecBytes; d++) {
                int[] factor = new int[2];
                factor[0] = 1;
                int exponent = d - 1 + field.generatorBase;
                factor[1] = field.expTable[exponent];
                lastPolynomial = lastPolynomial.multiply(new GaloisPoly(field, factor));
                cachedGenerators.add(lastPolynomial);
            }
        }
        GaloisPoly generator = (GaloisPoly) cachedGenerators.get(ecBytes);
        int[] coefficients = new int[dataBytes];
        System.arraycopy(received, 0, coefficients, 0, dataBytes);
        if (dataBytes == 0) {
            throw new IllegalArgumentException();
        }
        // Strip leading zero coefficients
        if (dataBytes > 1 && coefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataBytes && coefficients[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == dataBytes) {
                coefficients = new int[]{0};
            } else {
                int remaining = dataBytes - firstNonZero;
                int[] trimmed = new int[remaining];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, remaining);
                coefficients = trimmed;
            }
        }
        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        // Shift the data polynomial by ecBytes positions
        int length = coefficients.length;
        // Coefficients run from highest degree down. Copying them to the front of an array that is
        // ecBytes longer leaves ecBytes zeros at the end, which multiplies the polynomial by
        // x^ecBytes.
        int[] shifted = new int[length + ecBytes];
        for (int i = 0; i < length; i++) {
            shifted[i] = field.multiply(coefficients[i], 1);
        }
        GaloisPoly info = new GaloisPoly(field, shifted);
        // The data and the generator must come from the same field, otherwise their coefficients
        // do not combine.
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        // Polynomial division; the remainder holds the error correction bytes
        int inverseLeading = field.inverse(generator.getCoefficient(generator.getDegree()));
        GaloisPoly quotient = field.zero;
        GaloisPoly term;
        // Each pass cancels the leading term of info by subtracting the generator shifted by
        // degreeDifference and scaled by leading(info) / leading(generator). The loop ends when
        // info's degree falls below the generator's degree or info reaches zero, leaving the
        // remainder in info.
        for (; info.getDegree() >= generator.getDegree() && !info.isZero(); info = info.addOrSubtract(term)) {
            int degreeDifference = info.getDegree() - generator.getDegree();
            int scale = field.multiply(info.getCoefficient(info.getDegree()), inverseLeading);
            term = generator.multiplyByMonomial(degreeDifference, scale);
            quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale));
        }
        // Element 1 of the pair is the remainder; its coefficients become the error-correction
        // bytes.
        int[] baseCoefficients = (new GaloisPoly[]{quotient, info})[1].coefficients;
        // The remainder can have fewer than ecBytes coefficients when its top terms are zero, so
        // the gap is filled with zeros first. For example, with ecBytes 4 and remainder [3, 9],
        // the tail becomes [0, 0, 3, 9].
        int numZeroCoefficients = ecBytes - baseCoefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            received[dataBytes + i] = 0;
        }
        System.arraycopy(baseCoefficients, 0, received, dataBytes + numZeroCoefficients, baseCoefficients.length);
    }

    /**
     * Reads the file written by writeInstallation. A missing file, a read error or malformed JSON
     * all fall back to an empty object, which gives an ATTEMPT_MIGRATION record with null strings
     * and zero times.
     */
    public InstallationRecord readInstallation() {
        int CHUNK_SIZE = 16384;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[CHUNK_SIZE];
        JSONObject json;
        try {
            try (FileInputStream fis = new FileInputStream(getInstallationFile())) {
                int count;
                // The loop stops when read returns -1 at end of file; each chunk is at most 16384
                // bytes.
                while ((count = fis.read(buffer, 0, CHUNK_SIZE)) >= 0) {
                    output.write(buffer, 0, count);
                }
            }
            json = new JSONObject(output.toString());
        } catch (IOException | JSONException e) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        InstallationStatus status = InstallationStatus.ATTEMPT_MIGRATION;
        int statusOrdinal = json.optInt("Status", status.ordinal());
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresIn = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        int defaultValue = InstallationRecord.DEFAULT_VALUE;
        InstallationRecordBuilder builder = new InstallationRecordBuilder(0);
        builder.tokenCreationEpochInSecs = 0L;
        builder.setStatus(status);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        // The stored ordinal indexes values() directly, so an ordinal outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        builder.setStatus(InstallationStatus.values()[statusOrdinal]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochInSecs = tokenCreationTime;
        builder.expiresInSecs = expiresIn;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Runs the lambda against a fresh MethodBuilder to collect parameter and return entries, then
     * records their qualifiers in the shared signature map under the key
     * "internalName.descriptor".
     */
    public void defineMethod(String name, Function1 method) {
        Map map = (LinkedHashMap) ((SignatureTable) this.secondary).signatures;
        MethodBuilder methodBuilder = new MethodBuilder(this, name);
        method.invoke(methodBuilder);
        ArrayList params = methodBuilder.parameters;
        ArrayList parameterDescriptors = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(params));
        for (IntPair intPair : (ArrayList<IntPair>) params) {
            parameterDescriptors.add((String) intPair.first);
        }
        String ret = (String) methodBuilder.returnInfo.first;
        String methodName = methodBuilder.name;
        NullChecks.checkParameter(methodName, "name");
        NullChecks.checkParameter(ret, "ret");
        // Parameter strings are joined with no separator and must already be JVM descriptors. A
        // return string longer than one character is treated as an internal class name and
        // wrapped. For example, name "get", parameters ["I"] and return "java/lang/Object" give
        // "get(I)Ljava/lang/Object;", while return "V" stays "V".
        String descriptor = new StringBuilder().append(methodName).append('(')
                .append(CollectionUtils.joinToString(parameterDescriptors, "", null, null, JoinTransforms.DEFAULT, 30))
                .append(')').append(ret.length() > 1 ? "L" + ret + ";" : ret).toString();
        String internalName = (String) this.primary;
        NullChecks.checkParameter(internalName, "internalName");
        NullChecks.checkParameter(descriptor, "jvmDescriptor");
        String methodId = internalName + "." + descriptor;
        TypeQualifiers returnQualifiers = (TypeQualifiers) methodBuilder.returnInfo.second;
        ArrayList parameterQualifiers = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(params));
        for (IntPair intPair : (ArrayList<IntPair>) params) {
            parameterQualifiers.add((TypeQualifiers) intPair.second);
        }
        // A second definition with the same key replaces the earlier signature.
        map.put(methodId, new EnhancedSignature(returnQualifiers, parameterQualifiers));
    }

    @Override
    public Set possibleIntegerTypes(ForkingPoint type) {
        return TypeUtils.possibleIntegerTypes(this, type);
    }

    @Override
    public boolean isMarkedNullable(ForkingPoint type) {
        return TypeUtils.isMarkedNullable(type);
    }

    @Override
    public void validateType(ForkingPoint type) {
        TypeUtils.validateType(type);
    }

    @Override
    public CapturedArgument capturedArgument(CapturedTypeRef capturedType) {
        return TypeUtils.capturedArgumentOf(capturedType);
    }

    /**
     * True only when the type is plain and that plain type is also bounded; a non-plain type gives
     * false without the second check.
     */
    @Override
    public boolean hasBoundedPlainType(TypeRef type) {
        NullChecks.checkParameter(type, "<this>");
        PlainType plainType = TypeUtils.asPlainType(type);
        return (plainType != null ? TypeUtils.asBoundedType(plainType) : null) != null;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The handler always gets a fresh copy of the initial padding held in secondary. It can
        // change that copy freely, and every later inset pass starts again from the original
        // values.
        PaddingSnapshot padding = new PaddingSnapshot();
        PaddingSnapshot initial = (PaddingSnapshot) this.secondary;
        padding.start = initial.start;
        padding.top = initial.top;
        padding.end = initial.end;
        padding.bottom = initial.bottom;
        return ((InsetsHandler) this.primary).apply(view, insets, padding);
    }

    @Override
    public BoundedType boundedTypeOf(TypeRef type) {
        return TypeUtils.boundedTypeOf(type);
    }

    /**
     * Performs the lookup under the same lock as registerValue, and returns null when nothing is
     * stored for the key.
     */
    public Value getValue(TypeDescriptor descriptor) {
        synchronized (this) {
            ValueCache cache = (ValueCache) this.primary;
            TypeKey key = new TypeKey(descriptor, false);
            return (Value) cache.entries.get(key);
        }
    }

    @Override
    public TypeArgumentRef argumentOrNull(ForkingPoint type, int index) {
        NullChecks.checkParameter(type, "<this>");
        // Indexes outside the range 0 to count - 1 return null instead of reaching argumentAt. For
        // example, index 2 on a type with two arguments gives null.
        if (0 <= index ? index < TypeUtils.argumentCount(type) : false) {
            return TypeUtils.argumentAt(type, index);
        }
        return null;
    }

    @Override
    public PlainType withNullability(ForkingPoint type, boolean hasQuestionMark) {
        return TypeUtils.withNullability(type, hasQuestionMark);
    }

    @Override
    public PlainType upperBoundOfType(TypeRef type) {
        NullChecks.checkParameter(type, "<this>");
        PlainType upper;
        BoundedType boundedType = TypeUtils.boundedTypeOf(type);
        if (boundedType != null && (upper = TypeUtils.upperBound(boundedType)) != null) {
            return upper;
        }
        PlainType plainType = TypeUtils.asPlainType(type);
        NullChecks.checkNotNull(plainType);
        return plainType;
    }

    @Override
    public boolean isIntegerLiteralType(ForkingPoint type) {
        NullChecks.checkParameter(type, "<this>");
        return TypeUtils.isIntegerLiteralConstructor(TypeUtils.constructorOf(type));
    }

    /**
     * Builds the installation file path once, from the files directory and the persistence key, as
     * "PersistedInstallation.<key>.json". The second null check inside the lock stops two threads
     * that both passed the first check from each assigning a File.
     */
    public File getInstallationFile() {
        if (((File) this.primary) == null) {
            synchronized (this) {
                if (((File) this.primary) == null) {
                    AppInstance app = (AppInstance) this.secondary;
                    app.ensureActive();
                    File filesDir = app.context.getFilesDir();
                    String fileName = "PersistedInstallation." + ((AppInstance) this.secondary).getPersistenceKey() + ".json";
                    this.primary = new File(filesDir, fileName);
                }
            }
        }
        return (File) this.primary;
    }

    @Override
    public boolean isNothingConstructor(ConstructorRef constructor) {
        return TypeUtils.isNothingConstructor(constructor);
    }

    @Override
    public void linkConstructor(ForkingPoint type, ConstructorRef constructor) {
    }

    @Override
    public boolean isDenotable(ConstructorRef constructor) {
        return TypeUtils.isDenotable(constructor);
    }

    /**
     * When the first task succeeded with a bundle that has the "google.messenger" key, the bundle
     * in secondary is sent again through the client and that chained task is returned. Failed
     * tasks and all other results are returned unchanged.
     */
    @Override
    public Object then(PendingTask task) {
        MessengerClient client = (MessengerClient) this.primary;
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                task = client.sendRequest((Bundle) this.secondary).continueWithTask(ExecutorHolder.DIRECT, ContinuationHolder.FORWARD);
            }
        }
        return task;
    }

    @Override
    public boolean hasCapturedPlainType(ForkingPoint type) {
        NullChecks.checkParameter(type, "<this>");
        PlainType plainType = TypeUtils.asPlainType(type);
        return (plainType != null ? TypeUtils.asCapturedType(this, plainType) : null) != null;
    }

    public Value getValue(Class cls) {
        synchronized (this) {
            ValueCache cache = (ValueCache) this.primary;
            TypeKey key = new TypeKey(cls, false);
            return (Value) cache.entries.get(key);
        }
    }

    /**
     * Returns the id for the class name, computing and storing one on first request. The lock-free
     * get serves known names; on a miss, the map is locked and checked again, so two threads
     * racing on the same new name share one computed value.
     */
    public int getOrPutId(ClassRef kClass) {
        NullChecks.checkParameter(kClass, "kClass");
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        String key = kClass.getName();
        NullChecks.checkNotNull(key);
        Function1 compute = new KeyFunction(this, 6);
        NullChecks.checkParameter(ids, "<this>");
        Integer existing = (Integer) ids.get(key);
        int id;
        if (existing == null) {
            synchronized (ids) {
                Number answer = (Integer) ids.get(key);
                if (answer == null) {
                    Object newValue = compute.invoke(key);
                    ids.putIfAbsent(key, ((Number) newValue).intValue());
                    answer = (Integer) newValue;
                }
                NullChecks.checkExpressionValue(answer, "this[key] ?: compute(key\u2026is.putIfAbsent(key, it) }");
                id = answer.intValue();
            }
        } else {
            id = existing;
        }
        return id;
    }

    @Override
    public boolean isNothingType(TypeRef type) {
        NullChecks.checkParameter(type, "<this>");
        // Only the non-nullable form counts, so a nullable type whose constructor is the nothing
        // constructor gives false.
        return TypeUtils.isNothingConstructor(constructorOfType(type)) && !TypeUtils.isNullable(type);
    }

    /**
     * Types that are not plain, such as bounded ones, are answered through their lower bound.
     */
    @Override
    public TypeConstructorImpl constructorOfType(TypeRef type) {
        NullChecks.checkParameter(type, "<this>");
        PlainType plainType = TypeUtils.asPlainType(type);
        if (plainType == null) {
            plainType = lowerBoundOfType(type);
        }
        return TypeUtils.constructorOf(plainType);
    }

    @Override
    public int parameterCount(ConstructorRef constructor) {
        return TypeUtils.parameterCount(constructor);
    }

    @Override
    public boolean isNewCapturedType(CapturedTypeRef capturedType) {
        NullChecks.checkParameter(capturedType, "$receiver");
        return capturedType instanceof CapturedTypeImpl;
    }

    @Override
    public SupertypePolicy supertypePolicy(ForkingPoint type) {
        return TypeUtils.supertypePolicy(this, type);
    }

    @Override
    public boolean isBoundedBy(TypeParameterRef typeParameter, ConstructorRef constructor) {
        return TypeUtils.isBoundedBy(typeParameter, constructor);
    }

    /**
     * Both maps are copied while holding their own locks, and the copies are then walked without
     * any lock. Entries whose Boolean value is true are failed; failAll fails every entry.
     */
    public void notifyFailure(boolean failAll, Status status) {
        HashMap pendingResults;
        // Synchronizing on the synchronized-map wrapper is required while copying, because the
        // copy iterates the map.
        synchronized ((Map) this.primary) {
            pendingResults = new HashMap<>((Map) this.primary);
        }
        HashMap pendingTasks;
        synchronized ((Map) this.secondary) {
            pendingTasks = new HashMap<>((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            // Pending results that are already complete are left as they are; the others are
            // forced to fail with the given status.
            if (failAll || (Boolean) entry.getValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
            if (!failAll && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletion) entry.getKey()).setException(new ApiException(status));
        }
    }

    @Override
    public boolean isStubType(ForkingPoint type) {
        return TypeUtils.isStubType(type);
    }

    /**
     * Validates the response first. A call body goes to the handler that registerOperators stored
     * under the call's name, or to the fallback handler in secondary when no name matches. Any
     * other body is returned unchanged.
     */
    public ResponseValue handleResponse(ResponseMessage response, ResponseValue responseBody) {
        IconUtils.checkResponse(response);
        if (responseBody instanceof CallValue) {
            CallValue callBody = (CallValue) responseBody;
            ArrayList values = callBody.arguments;
            HashMap handlers = (HashMap) this.primary;
            String name = callBody.name;
            return (handlers.containsKey(name) ?
                    (OperatorHandler) handlers.get(name) : (OperatorHandler) this.secondary)
                    .invoke(name, response, values);
        }
        return responseBody;
    }

    public TypeHelperBridge(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores the same two fields as the two-argument constructor, but takes the arguments in the
     * opposite order.
     */
    public TypeHelperBridge(Object secondary, Object primary, boolean reversed) {
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The constructor map may be null, which leaves the axioms as the last check in
     * areEqualConstructors. The refiner must not be null.
     */
    public TypeHelperBridge(HashMap typeConstructorMap, EqualityAxioms equalityAxioms, TypeRefiner kotlinTypeRefiner) {
        NullChecks.checkParameter(equalityAxioms, "equalityAxioms");
        NullChecks.checkParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        this.primary = typeConstructorMap;
        this.secondary = equalityAxioms;
    }

    /**
     * Seeds the generator cache with the degree-0 polynomial 1, which correctErrors extends on
     * demand and then reuses.
     */
    public TypeHelperBridge(GaloisField field) {
        this.primary = field;
        ArrayList generators = new ArrayList<>();
        this.secondary = generators;
        generators.add(new GaloisPoly(field, new int[]{1}));
    }

    /**
     * Kind 9 gives the ConcurrentHashMap used by getOrPutId. Kind 12 gives two synchronized weak
     * maps, whose keys notifyFailure reads as pending results and tasks; weak keys let entries go
     * once those objects are otherwise unreachable. Every other kind gives a ValueCache and an
     * AtomicReference for registerValue and getValue.
     */
    public TypeHelperBridge(int kind) {
        switch (kind) {
            case 9:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            case 12:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            default:
                {
                    // The minimum of 64 and 1000 is 64, so the cache is built with 64 and 4000.
                    int min = Math.min(64, 1000);
                    this.primary = new ValueCache(min, 4000);
                    this.secondary = new AtomicReference<>();
                    return;
                }
        }
    }

    /**
     * The table and the class's internal name become the map and key prefix that defineMethod
     * writes to.
     */
    public TypeHelperBridge(SignatureTable table, String className) {
        NullChecks.checkParameter(className, "className");
        this.secondary = table;
        this.primary = className;
    }

    /**
     * Leaves both fields null; they must be assigned before any method that casts them is called.
     */
    public TypeHelperBridge() {}
}
