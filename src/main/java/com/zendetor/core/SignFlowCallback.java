/*
 * One function class serves seven unrelated callbacks, picking its behaviour from kind and casting
 * the captured target to whatever that branch needs. Branches 0 and 1 drive the sign screen's pay
 * mode: a null, true or false mode choice resets the password entry or signs by face or by
 * password, and a tap toggles the mode or switches the settings view to its back row. The
 * remaining branches compute values: a parameter type, an instance test, a substring, an erased
 * upper bound, a counter ticket, or the fixed target. Branches 0 and 1 return Unit; the others
 * return their computed value.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.zendetor.auth.data.UserData;
import com.zendetor.auth.databinding.AcFragmentSignBinding;
import com.zendetor.auth.ui.sign.fragment.SignFragment;
import com.zendetor.auth.ui.sign.widget.PasswordInputLayout;
import com.zendetor.auth.ui.sign.widget.SignSendContentView;
import com.zendetor.auth.ui.sign.widget.SignSettingView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

// Anonymous function
public final class SignFlowCallback extends Lambda implements Function1 {
    /**
     * Captured object whose type depends on kind; a mismatched pair fails with ClassCastException
     * on first invocation.
     */
    public final Object target;
    public final int kind;

    public SignFlowCallback(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override 
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Logger3.log("isFaceMode", String.valueOf(bool));
                SignFragment signFragment = (SignFragment) obj2;
                // Null means no mode was chosen yet, so the fragment enters the face-pay setup
                // state: typed digits are cleared, the dots redrawn, the error hidden, and the
                // enable-face title shown in place of the mode row.
                if (bool == null) {
                    signFragment.signState = SignState.OpenFacePay;
                    PasswordInputLayout passwordInputLayout = ((AcFragmentSignBinding) signFragment.getBinding()).signSendContentView.getBinding().passwordInputLayout;
                    passwordInputLayout.inputPwd.clear();
                    passwordInputLayout.refreshDots();
                    CollectionUtils.joinToString(passwordInputLayout.inputPwd, "", null, null, null, 62);
                    ((AcFragmentSignBinding) signFragment.getBinding()).signSendContentView.getBinding().tvPasswordInputError.setVisibility(View.INVISIBLE);
                    SignSendContentView signSendContentView = ((AcFragmentSignBinding) signFragment.getBinding()).signSendContentView;
                    signSendContentView.getBinding().rlEnableFaceIdTitle.setVisibility(View.VISIBLE);
                    signSendContentView.getBinding().llSignMode.setVisibility(View.GONE);
                } else if (bool.equals(Boolean.TRUE)) {
                    signFragment.signWithFacePay();
                } else {
                    signFragment.signWithPaymentPwd();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                UserData user = UserInfoStorage.getUserData();
                // Throws if no user data is stored, so this click handler requires a signed-in
                // user.
                Intrinsics.checkNotNull(user);
                // With face pay set up, the click flips between password and face mode and reports
                // the new password-mode flag; without it, the normal settings row is swapped for
                // the back row and the callback gets null.
                if (user.hasSetFacePay()) {
                    boolean toggled = !((SignSettingView) obj2).isPasswordMode;
                    ((SignSettingView) obj2).isPasswordMode = toggled;
                    ((SignSettingView) obj2).refreshPayMode();
                    Function1 payModeChangeCallback = ((SignSettingView) obj2).getPayModeChangeCallback();
                    if (payModeChangeCallback != null) {
                        payModeChangeCallback.invoke(Boolean.valueOf(((SignSettingView) obj2).isPasswordMode));
                    }
                } else {
                    ((SignSettingView) obj2).getBinding().rlSettingNormal.setVisibility(View.GONE);
                    ((SignSettingView) obj2).getBinding().rlSettingBack.setVisibility(View.VISIBLE);
                    Function1 payModeChangeCallback2 = ((SignSettingView) obj2).getPayModeChangeCallback();
                    if (payModeChangeCallback2 != null) {
                        payModeChangeCallback2.invoke(null);
                    }
                }
                break;
            case 2:
                CallableMember callable = (FunctionMember) obj;
                Intrinsics.checkNotNullParameter(callable, "it");
                // Uses the index stored in the captured parameter to pick the matching value
                // parameter of the given function and returns its declared type.
                TypeRef type = ((VariableMember) callable.getValueParameters().get(((ValueParameter) obj2).index)).getType();
                Intrinsics.checkNotNullExpressionValue(type, "it.valueParameters[p.index].type");
                return type;
            case 3:
                Intrinsics.checkNotNullParameter(obj, "it");
                return Boolean.valueOf(((InstanceFilter) obj2).targetClass.isInstance(obj));
            case 4:
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                return StringUtils.substring((CharSequence) obj2, range);
            case 5:
                UpperBoundRequest pair = (UpperBoundRequest) obj;
                TypeParameter typeParameter = pair.typeParameter;
                UpperBoundResolver resolver = (UpperBoundResolver) obj2;
                resolver.getClass();
                TypeAttributes attributes = pair.attributes;
                Set set = attributes.visitedParameters;
                // If the type parameter's original is already in the visited set, the bound
                // computation has come back to it, so the fallback type is returned instead of
                // expanding its bounds again.
                if (set == null || !set.contains(typeParameter.original())) {
                    IndicatorAnimatorListener metaApplicationInProgress = typeParameter.getDefaultType();
                    Intrinsics.checkNotNullExpressionValue(metaApplicationInProgress, "typeParameter.defaultType");
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    TypeParameterCollector.collect(metaApplicationInProgress, metaApplicationInProgress, linkedHashSet, set);
                    // Sized from the collected parameter count but never below 16.
                    int mapCapacity = MapSizes.capacity(CollectionSizes.sizeOf(linkedHashSet));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    for (TypeParameter parameter : (LinkedHashSet<TypeParameter>) linkedHashSet) {
                        TypeArgument projection = null;
                        // Parameters not yet visited get a projection from their own upper bound,
                        // computed with the current type parameter added to the visited set;
                        // already visited ones get a star projection, so the recursion cannot
                        // loop.
                        if (set == null || !set.contains(parameter)) {
                            TypeRef erasedBound = resolver.upperBoundOf(parameter, TypeAttributes.copy(attributes, null, false, attributes.visitedParameters != null ? SetUtils.plus(attributes.visitedParameters, typeParameter) : SetUtils.setOf(typeParameter), null, 47));
                            ((ProjectionComputer) resolver.projectionComputer).getClass();
                            projection = ProjectionComputer.compute(parameter, attributes, resolver, erasedBound);
                        } else {
                            projection = Projections.starOf(parameter, attributes);
                        }
                        // Entries keep the collected order because both collections are linked.
                        linkedHashMap.put(parameter.constructorKey(), projection);
                    }
                    Substitutor substitutor = Substitutor.create(new SubstitutionMap(linkedHashMap, false));
                    List upperBounds = typeParameter.getUpperBounds();
                    Intrinsics.checkNotNullExpressionValue(upperBounds, "typeParameter.upperBounds");
                    TypeSet bounds = resolver.substituteBounds(substitutor, upperBounds, attributes);
                    if (!bounds.items.isEmpty()) {
                        ((BoundsOptions) resolver.boundsOptions).getClass();
                        // Exactly one bound may remain after substitution; more throws
                        // IllegalArgumentException, and an empty result falls back just as a
                        // visited parameter does.
                        if (bounds.size() != 1) {
                            throw new IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds".toString());
                        }
                        return (TypeRef) CollectionUtils.first(bounds);
                    }
                    return resolver.fallbackType(attributes);
                }
                return resolver.fallbackType(attributes);
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Each call hands out the counter's current value and advances it; the string is
                // used only for the null check.
                return Integer.valueOf(((AtomicInteger) ((TypeHelperBridge) obj2).counter).getAndIncrement());
            default:
                Intrinsics.checkNotNullParameter((TypeSource) obj, "it");
                // Ignores the source after its null check and always returns the captured type.
                return (TypeRef) obj2;
        }
        return unit;
    }
}
