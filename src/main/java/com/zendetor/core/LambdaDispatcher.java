/*
 * Packs many no-argument lambda bodies into one Function0. The constructor stores a case number
 * and two captured objects; invoke switches on the number, casts target and argument to the types
 * that case expects, and returns that case's value. The cases open databases and compile
 * statements through a SQLiteOpenHelper, format an annotation-style string, and decode a drawable
 * with ImageDecoder. Others build descriptors and types from the captured objects, and queue or
 * lazily create state. Any throwable a case raises leaves invoke unchanged through sneakyThrow,
 * and a captured object of the wrong type fails at its cast.
 */
package com.zendetor.core;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/** Holds several zero-argument lambda bodies; {@link #kind} selects the one that {@link #invoke()} runs. */
public final class LambdaDispatcher extends Lambda implements Function0 {
    /**
     * Any value outside 0–21 falls to the default branch.
     */
    public final int kind;
    /**
     * target and argument are untyped; each case casts them, so the pair must match the kind or
     * invoke throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public LambdaDispatcher(int i, Object obj, Object obj2) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        try {
            Object result;
            switch (this.kind) {
                case 0:
                    result = DaoFactory.b((DaoFactory) this.target, (QueryParams) this.argument);
                    return result;
                case 1: {
                    SupportSQLiteOpenHelper openHelper = ((w6) this.target).a;
                    SupportSQLiteDatabase writableDatabase;
                    // Prefers the writable database from the open helper held in the w6 target's
                    // a. If the helper or its database is null, it falls back to the database
                    // captured as argument, and checkNotNull makes a null fallback fail at once.
                    if (openHelper != null) {
                        writableDatabase = openHelper.getWritableDatabase();
                        if (writableDatabase != null) {
                            return writableDatabase;
                        }
                    }
                    writableDatabase = (SupportSQLiteDatabase) this.argument;
                    Intrinsics.checkNotNull(writableDatabase);
                    return writableDatabase;
                }
                case 2: {
                    // Compiles the captured SQL text against the database returned by J() and
                    // wraps the statement in an n6.
                    SupportSQLiteStatement statement = ((w6) this.target).J().compileStatement((String) this.argument);
                    return new n6(statement);
                }
                case 3: {
                    // Example: target String.class gives "@java.lang.String(", then the map
                    // entries, each rendered by y2.g and separated by ", ", then ")".
                    StringBuilder builder = new StringBuilder();
                    builder.append('@');
                    builder.append(((Class) this.target).getCanonicalName());
                    CollectionsKt.V0(((Map) this.argument).entrySet(), builder, ", ", "(", ")", y2.g, 48);
                    String text = builder.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
                    return text;
                }
                case 4: {
                    // Cases 4 and 5 make the same call. Case 4 takes the annotations from an xl
                    // argument, while case 5 receives them directly. The Lazy in d is computed on
                    // first access.
                    KeySet annotations = ((xl) this.argument).getAnnotations();
                    Km context = (Km) this.target;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    Intrinsics.checkNotNullParameter(annotations, "additionalAnnotations");
                    return ((NP) context.a).q.b((cQ) ((Lazy) context.d).getValue(), annotations);
                }
                case 5: {
                    Km context = (Km) this.target;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    KeySet additionalAnnotations = (KeySet) this.argument;
                    Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                    return ((NP) context.a).q.b((cQ) ((Lazy) context.d).getValue(), additionalAnnotations);
                }
                case 6: {
                    Fv owner = (Fv) this.target;
                    u7 lookup = ((rv) owner.l.a).e;
                    Vf0 key = (Vf0) this.argument;
                    return CollectionsKt.q1((Iterable) lookup.l(owner.v, key));
                }
                case 7: {
                    // decoderRef goes to the lM callback. The finally block closes whatever
                    // ImageDecoder decoderRef.a holds when decoding ends, and the source too, even
                    // if decodeDrawable throws.
                    Bk0 decoderRef = new Bk0();
                    nM decoder = (nM) this.target;
                    yM source = decoder.a;
                    // Only when flag c is set and either rg.a check (with CI.b or CI.a) passes is
                    // the source rewrapped in a gy0 before decoding; otherwise the original source
                    // is decoded.
                    if (decoder.c) {
                        Rg rg = source.I();
                        if (rg.a(0L, CI.b) || rg.a(0L, CI.a)) {
                            Object companion = SG.c;
                            Rg rg1 = source.I();
                            Lj0 wrapped = e8.g(new SG(rg1));
                            Context context = decoder.b.a;
                            Qm qm = new Qm(context, 4);
                            source = new gy0(wrapped, qm, null);
                        }
                    }
                    Drawable drawable;
                    try {
                        ImageDecoder.Source decoderSource = nM.b(decoder, source);
                        yk0 options = (yk0) this.argument;
                        drawable = ImageDecoder.decodeDrawable(decoderSource, new lM(decoderRef, decoder, options));
                        Intrinsics.checkNotNullExpressionValue(drawable, "crossinline action: Imag\u2026ction(info, source)\n    }");
                    } finally {
                        ImageDecoder imageDecoder = (ImageDecoder) decoderRef.a;
                        if (imageDecoder != null) {
                            imageDecoder.close();
                        }
                        // By now source may be the gy0 wrapper, and that is the object closed
                        // here.
                        source.close();
                    }
                    return drawable;
                }
                case 8: {
                    // checkNotNullExpressionValue makes a null default type from this call chain
                    // fail here instead of at the caller.
                    kx0 defaultType = ((NP) ((Km) this.target).a).o.j().i(((vP) this.argument).a).m();
                    Intrinsics.checkNotNullExpressionValue(defaultType, "c.module.builtIns.getBui\u2026qName(fqName).defaultType");
                    return defaultType;
                }
                case 9: {
                    gS gs = (gS) this.target;
                    Function1 b = gs.b;
                    Q50 module = gs.a;
                    // Builds an ml from the Ws that function b returns for module a, with
                    // D50.ABSTRACT and tl.INTERFACE. Its collection comes from the module's
                    // j().e(). The same hA0 argument is then used to make the Vl passed to r.
                    Ws ws = (Ws) b.invoke(module);
                    P60 g = gS.g;
                    Collection collection = (Collection) CAC.D(module.j().e());
                    hA0 storage = (hA0) this.argument;
                    ml descriptor = new ml(ws, g, D50.ABSTRACT, tl.INTERFACE, collection, storage);
                    Object companion = Vl.e;
                    hA0 storageManager = (hA0) this.argument;
                    Intrinsics.checkNotNullParameter(storageManager, "storageManager");
                    descriptor.r(new Vl(storageManager, descriptor), Cy.a, null);
                    return descriptor;
                }
                case 10: {
                    Object companion = qS.g;
                    zW owner = (lS) this.target;
                    R50 module = owner.k();
                    Intrinsics.checkNotNullExpressionValue(module, "builtInsModule");
                    // Builds a qS from the owner's built-ins module, the OZ argument and an x2
                    // made from the owner with 19.
                    x2 factory = new x2(owner, 19);
                    return new qS(module, (OZ) this.argument, factory);
                }
                case 11: {
                    pl h = gS.h;
                    return e8.q(((qS) this.target).c().a, h, new Yt0((hA0) this.argument, ((qS) this.target).c().a)).m();
                }
                case 12: {
                    // Builds a fresh NP from the current NP's field values. It wraps that NP in a
                    // new Km with the old b and c, then returns a new HX with the same containing
                    // declaration and i, plus the jl argument.
                    Km km = ((HX) this.target).k;
                    NP np = new NP(((NP) km.a).a, ((NP) km.a).b, ((NP) km.a).c, ((NP) km.a).d, ((NP) km.a).e, ((NP) km.a).f, ((NP) km.a).h, ((NP) km.a).i, ((NP) km.a).j, ((NP) km.a).k, ((NP) km.a).l, ((NP) km.a).m, ((NP) km.a).n, ((NP) km.a).o, ((NP) km.a).p, ((NP) km.a).q, ((NP) km.a).r, ((NP) km.a).s, ((NP) km.a).t, ((NP) km.a).u, ((NP) km.a).v, ((NP) km.a).w);
                    Object companion = Km.f;
                    Km km2 = new Km(np, (YF0) km.b, (Lazy) km.c);
                    Ws containingDeclaration = ((HX) this.target).getContainingDeclaration();
                    Intrinsics.checkNotNullExpressionValue(containingDeclaration, "containingDeclaration");
                    return new HX(km2, containingDeclaration, ((HX) this.target).i, (jl) this.argument);
                }
                case 13: {
                    JT jt = (JT) this.target;
                    GT gt = jt.f;
                    gt.getClass();
                    String name = (String) this.argument;
                    Intrinsics.checkNotNullParameter(name, "name");
                    String str = jt.g;
                    Intrinsics.checkNotNullParameter(str, "signature");
                    // The name "<init>" takes every member from gt.m(); any other name is looked
                    // up through gt.n. A candidate is kept only when its do0.c(...).f() string
                    // equals the signature jt.g.
                    Iterable<zH> n = (Iterable<zH>) (name.equals("<init>") ? (Collection) CollectionsKt.q1((Iterable) gt.m()) : gt.n(P60.e(name)));
                    ArrayList arrayList = new ArrayList();
                    for (zH zHVar : n) {
                        if (Intrinsics.areEqual(do0.c(zHVar).f(), str)) {
                            arrayList.add(zHVar);
                        }
                    }
                    // Exactly one match is returned. Zero or several throw fB with the name, the
                    // signature and gt, followed by all candidates for the name one per line, or "
                    // no members found" when there were none.
                    if (arrayList.size() == 1) {
                        return (zH) CollectionsKt.g1(arrayList);
                    }
                    String joined = CollectionsKt.W0(n, "\n", null, null, fS.h, 30);
                    throw new fB("Function '" + ((Object) name) + "' (JVM signature: " + str + ") not resolved in " + gt + ':' + (joined.length() == 0 ? " no members found" : "\n" + joined));
                }
                case 14: {
                    QU qu = (QU) this.target;
                    List arguments = qu.a.r();
                    Object mapped;
                    // With no type arguments the result is yy.a. Otherwise each projection maps,
                    // in order, to one WU.
                    if (arguments.isEmpty()) {
                        mapped = yy.a;
                    } else {
                        // lazyType is created once, before the loop, and every t6 built below
                        // shares it.
                        Lazy lazyType = NC.A(qY.PUBLICATION, new PU(qu, 0));
                        Iterable<bG0> iterable = arguments;
                        ArrayList arrayList2 = new ArrayList(CollectionSizeHelper.x0(iterable));
                        int i = 0;
                        for (bG0 projection : iterable) {
                            int next = i + 1;
                            t6 typeSource = null;
                            if (i < 0) {
                                fn.w0();
                                throw null;
                            }
                            WU wu;
                            // When c() is true the entry is WU.c. Otherwise the projected type is
                            // wrapped in a QU, and XU.INVARIANT, IN or OUT is picked from the
                            // projection's a().
                            if (projection.c()) {
                                wu = WU.c;
                            } else {
                                Object companion = QU.e;
                                NW type = projection.b();
                                Intrinsics.checkNotNullExpressionValue(type, "typeProjection.type");
                                // A t6 source, holding qu, the index i and the shared lazy type,
                                // is attached only when the captured Function0 is non-null;
                                // otherwise the QU gets null.
                                if (((Function0) this.argument) != null) {
                                    typeSource = new t6(qu, i, lazyType);
                                }
                                QU qu2 = new QU(type, typeSource);
                                switch (projection.a()) {
                                    case INVARIANT: {
                                        Object companion2 = WU.c;
                                        wu = new WU(XU.INVARIANT, qu2);
                                        break;
                                    }
                                    case IN_VARIANCE: {
                                        Object companion3 = WU.c;
                                        wu = new WU(XU.IN, qu2);
                                        break;
                                    }
                                    case OUT_VARIANCE: {
                                        Object companion4 = WU.c;
                                        wu = new WU(XU.OUT, qu2);
                                        break;
                                    }
                                    default:
                                        // Any other a() constant throws
                                        // NoWhenBranchMatchedException.
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                            arrayList2.add(wu);
                            i = next;
                        }
                        mapped = arrayList2;
                    }
                    return mapped;
                }
                case 15: {
                    Object companion = OX.q;
                    Km context = ((PX) this.target).a;
                    return new OX(context, (al0) this.argument);
                }
                case 16: {
                    CB finder = ((NP) ((Km) this.target).a).b;
                    KG packageFqName = ((UX) this.argument).o.i;
                    finder.getClass();
                    Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
                    return null;
                }
                case 17: {
                    // Invokes the argument's c to get the type, then passes it to the target's a.
                    RW type = (RW) ((rY) this.argument).c.invoke();
                    return ((TW) this.target).a(type);
                }
                case 18: {
                    // A null list from e is replaced by yy.a. Each LH0 maps through p0 with the TW
                    // argument, so the output keeps the input order and size.
                    List value = (List) ((E70) this.target).e.getValue();
                    Iterable iterable = (Iterable) (value == null ? yy.a : value);
                    ArrayList list = new ArrayList(CollectionSizeHelper.x0(iterable));
                    for (LH0 item : (Iterable<LH0>) iterable) {
                        list.add(item.p0((TW) this.argument));
                    }
                    return list;
                }
                // Case 19 adds the argument at the front of the target's deque h and returns Unit.
                case 19:
                    ((KoinScope) this.target).h.addFirst((PendingAction) this.argument);
                    return Unit.a;
                case 20: {
                    qx0 holder = (qx0) this.target;
                    // b is created from the argument only while it is null; later calls leave the
                    // existing value in place.
                    if (holder.b == null) {
                        holder.b = holder.a((jC) this.argument);
                    }
                    return Unit.a;
                }
                case 21: {
                    Object companion = eF0.L;
                    eF0 owner = (eF0) this.target;
                    hA0 storage = owner.I;
                    fl constructor = (fl) this.argument;
                    KeySet annotations = ((k7) constructor).getAnnotations();
                    BH underlying = (BH) constructor;
                    Mi kind = underlying.getKind();
                    Intrinsics.checkNotNullExpressionValue(kind, "underlyingConstructorDescriptor.kind");
                    Tv typeAlias = owner.J;
                    fy0 source = ((Zs) typeAlias).getSource();
                    Intrinsics.checkNotNullExpressionValue(source, "typeAliasDescriptor.source");
                    // A new eF0 is built first, with the alias's annotations, kind and source.
                    BH typeAliasConstructor = new eF0(storage, owner.J, constructor, owner, annotations, kind, source);
                    eF0.L.getClass();
                    jl classDescriptor = typeAlias.T0();
                    oG0 substitutor;
                    if (classDescriptor == null) {
                        substitutor = null;
                    } else {
                        substitutor = oG0.d(typeAlias.U0());
                    }
                    // Without a substitutor, as when T0() returns null, the candidate is dropped
                    // and null is returned.
                    if (substitutor == null) {
                        typeAliasConstructor = null;
                    } else {
                        zX dispatchReceiver = underlying.n;
                        // The dispatch receiver and each context receiver are substituted; a null
                        // dispatch receiver stays null.
                        zX substitutedReceiver = dispatchReceiver != null ? dispatchReceiver.e(substitutor) : null;
                        List contextReceivers = underlying.d0();
                        Intrinsics.checkNotNullExpressionValue(contextReceivers, "underlyingConstructorDes\u2026contextReceiverParameters");
                        ArrayList substitutedContextReceivers = new ArrayList(CollectionSizeHelper.x0((Iterable) contextReceivers));
                        for (zX receiver : (Iterable<zX>) contextReceivers) {
                            substitutedContextReceivers.add(receiver.e(substitutor));
                        }
                        List typeParameters = typeAlias.p();
                        List valueParameters = owner.O();
                        NW returnType = owner.k;
                        // checkNotNull makes a missing return type k fail here, before Y0 is
                        // called.
                        Intrinsics.checkNotNull(returnType);
                        typeAliasConstructor.Y0(null, substitutedReceiver, substitutedContextReceivers, typeParameters, valueParameters, returnType, D50.FINAL, typeAlias.i);
                    }
                    return typeAliasConstructor;
                }
                default:
                    // Kinds outside 0–21 go through the target's Jb to call r with the argument
                    // and Jb's b.
                    result = ((rv) ((Jb) ((BF0) this.target).a).a).e.r((sg0) this.argument, (Q60) ((Jb) ((BF0) this.target).a).b);
                    return result;
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown unchanged, so checked exceptions escape even though
            // invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
