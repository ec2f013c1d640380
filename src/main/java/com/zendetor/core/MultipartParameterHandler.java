/*
 * Adds the multipart parts for one method parameter to a request being assembled. Mode 0 adds one
 * part with fixed headers; mode 1 takes a map and adds a part for each entry. The method and
 * parameter index are kept only to name the parameter in error messages.
 */
package com.zendetor.core;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class MultipartParameterHandler extends ParamHandler {
    public final int mode;
    public final Method method;
    public final int parameterIndex;
    public final RequestBodyConverter converter;
    /**
     * Holds PartHeaders in mode 0 and the transfer-encoding string in mode 1, and each branch
     * casts it to match.
     */
    public final Object partValue;

    /**
     * Used for a map of parts; the string becomes each part's Content-Transfer-Encoding value.
     */
    public MultipartParameterHandler(Method method, int parameterIndex, RequestBodyConverter converter, String partValue) {
        super();
        this.mode = 1;
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.converter = converter;
        this.partValue = partValue;
    }

    @Override
    public final void apply(RequestAssembler requestBuilder, Object obj) {
        final RequestBodyConverter converter = this.converter;
        final Object partValue = this.partValue;
        final Method method = this.method;
        final int parameterIndex = this.parameterIndex;
        switch (this.mode) {
            case 0:
                // A null value in mode 0 adds no part and raises no error.
                if (obj != null) {
                    RequestContent body;
                    try {
                        // convert declares no checked exception; this keeps the IOException handler valid
                        if (false) {
                            throw (IOException) null;
                        }
                        body = (RequestContent) converter.convert(obj);
                    } catch (IOException e) {
                        // The message names the parameter, e.g. "Unable to convert 5 to
                        // RequestBody" together with the method and index.
                        throw Checks.parameterError(method, parameterIndex, "Unable to convert " + obj + " to RequestBody", e);
                    }
                    requestBuilder.addPart((PartHeaders) partValue, body);
                }
                return;
            default:
                {
                    Map map = (Map) obj;
                    // A null map, a null key and a null value are each rejected before any later
                    // entry is converted.
                    if (map == null) {
                        throw Checks.parameterError(method, parameterIndex, "Part map was null.");
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        final String str = (String) entry.getKey();
                        if (str == null) {
                            throw Checks.parameterError(method, parameterIndex, "Part map contained null key.");
                        }
                        final Object value = entry.getValue();
                        if (value == null) {
                            throw Checks.parameterError(method, parameterIndex, ErrorUtils.concat("Part map contained null value for key '", str, "'."));
                        }
                        // For the key "photo", the part gets Content-Disposition form-data;
                        // name="photo" plus the stored transfer encoding, and its body is the
                        // converted value.
                        requestBuilder.addPart(HeaderFactory.of("Content-Disposition", ErrorUtils.concat("form-data; name=\"", str, "\""),
                                "Content-Transfer-Encoding", (String) partValue), (RequestContent) converter.convert(value));
                    }
                    return;
                }
        }
    }

    /**
     * Used for a single part whose headers are fixed in advance.
     */
    public MultipartParameterHandler(Method method, int parameterIndex, PartHeaders partValue, RequestBodyConverter converter) {
        super();
        this.mode = 0;
        this.method = method;
        this.parameterIndex = parameterIndex;
        this.partValue = partValue;
        this.converter = converter;
    }
}
