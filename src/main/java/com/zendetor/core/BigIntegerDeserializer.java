/*
 * Jackson scalar deserializer that builds a BigInteger from the current token. Integer tokens are
 * read directly. Text goes through string coercion, then trimming and parsing. Token id 8 goes
 * through float-to-int coercion and is truncated through BigDecimal. Arrays use the standard array
 * unwrapping, and other tokens are reported as unexpected. Empty coercion and getEmptyValue both
 * give BigInteger.ZERO.
 */
package com.zendetor.core;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.cfg.CoercionAction;
import com.fasterxml.jackson.core.io.NumberInput;
import com.fasterxml.jackson.databind.type.LogicalType;

import java.math.BigInteger;

public final class BigIntegerDeserializer extends StdScalarDeserializer {

    public static final BigIntegerDeserializer BIG_INTEGER = new BigIntegerDeserializer(BigInteger.class);

    public BigIntegerDeserializer(Class class1) {
        super(class1);
    }

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt) {
        try {
            if (p.isExpectedNumberIntToken()) {
                return p.getBigIntegerValue();
            }
            int j = p.currentTokenId();
            // Id 1 is reported against the raw value class, while the fallthrough below reports
            // against getValueType(ctxt).
            if (j == 1) {
                return (BigInteger) ctxt.handleUnexpectedToken(this._valueClass, p);
            }
            if (j == 3) {
                return (BigInteger) this._deserializeFromArray(p, ctxt);
            }
            if (j == 6) {
                String text = p.getText();
                CoercionAction act = _checkFromStringCoercion(ctxt, text);
                if (act == CoercionAction.AsNull) {
                    return (BigInteger) getNullValue(ctxt);
                }
                if (act == CoercionAction.AsEmpty) {
                    return BigInteger.ZERO;
                }
                // The coercion check sees the untrimmed text; trimming happens only before the
                // textual-null check and the parse.
                String text2 = text.trim();
                if (_hasTextualNull(text2)) {
                    return (BigInteger) getNullValue(ctxt);
                }
                try {
                    return NumberInput.parseBigInteger(text2);
                } catch (IllegalArgumentException e) {
                    // Unparseable text such as "12a" goes to handleWeirdStringValue, which either
                    // returns a replacement from a problem handler or throws.
                    return (BigInteger) ctxt.handleWeirdStringValue(this._valueClass, text2, "not a valid representation");
                }
            }
            if (j != 8) {
                return (BigInteger) ctxt.handleUnexpectedToken(getValueType(ctxt), p);
            }
            CoercionAction act2 = _checkFloatToIntCoercion(p, ctxt, this._valueClass);
            if (act2 == CoercionAction.AsNull) {
                return (BigInteger) getNullValue(ctxt);
            }
            if (act2 == CoercionAction.AsEmpty) {
                return BigInteger.ZERO;
            }
            // toBigInteger drops the fraction toward zero, so 12.9 becomes 12 and -12.9 becomes
            // -12.
            return p.getDecimalValue().toBigInteger();
        } catch (Throwable thrown) {
            // deserialize declares no checked exceptions, so parser IOExceptions leave through
            // this catch unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final LogicalType logicalType() {
        return LogicalType.Integer;
    }

    @Override
    public final Object getEmptyValue(DeserializationContext ctxt) {
        return BigInteger.ZERO;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
